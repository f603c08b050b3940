/*
 * Drives the register, forgot-password and password screens against the test backend through the
 * shared host, then proves each outcome by logging in again. Every code typed into 验证码 is read
 * back with server.lastCode for the phone the screen just sent to, so each code step depends on
 * the send before it. host.close() ends the open screens before each logIn.
 * SpDataUtil.removeLogin() drops the saved session whenever a later login must start from the
 * login screen.
 */
package com.ld.shandian.view.login;

import android.content.Intent;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.ld.shandian.AppTest;
import com.ld.shandian.R;
import com.ld.shandian.util.Constants;
import com.ld.shandian.util.SpDataUtil;
import com.ld.shandian.view.mian.MainShActivity;
import com.ld.shandian.view.mian.MainUserActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class AccountRegisterTest extends AppTest {

    /**
     * Class of the foreground screen; host.top() must not be null, and it is only called while a
     * screen is open.
     */
    private Class<?> topClass() {
        return host.top().getClass();
    }

    /** The code screen as StartActivityUtil.startSendCode opens it, through to the password screen. */
    private void codeScreen(String phone, String type) throws Exception {
        // Opening the activity directly skips the phone screen and its agreement and
        // existing-phone checks; type "1" takes the register path and "2" the reset path, as the
        // tests below show.
        host.start(new Intent(RuntimeEnvironment.getApplication(), RegisterCodeActivity.class)
                .putExtra("intent_Res", phone).putExtra("intent_Type", type));
        host.type("验证码", server.lastCode(phone));
        host.tap("下一步");
        // The screen text is the failure message here and below, so a wrong screen reports what it
        // showed.
        assertEquals(host.screen(), RegisterPasswordActivity.class, topClass());
    }

    /**
     * Sets edit_password directly and submits with 完成; any length is passed through, and the
     * screen itself must refuse bad ones.
     */
    private void setPassword(String password) throws Exception {
        ((EditText) host.top().findViewById(R.id.edit_password)).setText(password);
        host.tap("完成");
    }

    @Test
    public void registersANewPhoneThatThenLogsIn() throws Exception {
        launch();
        host.tap("我已阅读");
        host.tap("微信登录");
        host.weChat("wxC");
        // A WeChat account unknown to the backend gets a provisional account with no phone, so the
        // app asks for one.
        assertEquals(host.screen(), RegisterPhoneActivity.class, topClass());
        host.back();
        // The WeChat bind left above is not what a plain registration makes.
        host.tap("立即注册");
        host.type("手机号", "13700000000");
        host.tap("下一步");
        // The agreement ticked on the login screen does not carry over, because the register
        // screen needs its own tick.
        assertEquals("请同意隐私协议！", toast());
        host.tap("我已阅读");
        host.type("13700000000", "13800000001");
        host.tap("下一步");
        // 13800000001 is a seeded account, so it is refused and the phone screen stays open.
        assertEquals("此手机已经注册过！", toast());
        assertEquals(RegisterPhoneActivity.class, topClass());
        host.type("13800000001", "13700000000");
        host.tap("下一步");
        assertEquals(RegisterCodeActivity.class, topClass());
        host.type("验证码", server.lastCode("13700000000"));
        host.tap("下一步");
        setPassword("abc123");
        assertEquals("注册成功！", toast());
        assertEquals(host.screen(), LoginActivity.class, topClass());
        host.close();

        // A plain registration creates a customer, which is why the user main screen opens.
        logIn("13700000000", "abc123", false);
        assertEquals(host.screen(), MainUserActivity.class, topClass());
    }

    @Test
    public void resetsAForgottenPassword() throws Exception {
        launch();
        host.tap("忘记密码");
        host.type("手机号", "13800000002");
        host.tap("下一步");
        host.type("验证码", server.lastCode("13800000002"));
        host.tap("下一步");
        setPassword("654321");
        assertEquals("重置密码成功！", toast());
        assertEquals(LoginActivity.class, topClass());
        host.close();

        // The seeded password 123456 must fail after the reset.
        logIn("13800000002", "123456", false);
        assertEquals("密码错误", toast());
        host.close();
        logIn("13800000002", "654321", false);
        assertEquals(MainUserActivity.class, topClass());
    }

    @Test
    public void passwordScreenRegistersForType1WithTheStoredRoleAndResetsForType2() throws Exception {
        // With the stored role set to false, the type 1 password step registers a business
        // account, so logIn with true lands on MainShActivity.
        SPUtils.getInstance().put(Constants.sp_IsUser, false);
        codeScreen("13700000003", "1");
        setPassword("abc123");
        assertEquals("注册成功！", toast());
        host.close();
        logIn("13700000003", "abc123", true);
        assertEquals(host.screen(), MainShActivity.class, topClass());
        host.close();
        // Cleared so the next logIn starts without the business session.
        SpDataUtil.removeLogin();

        codeScreen("13700000004", "2");
        setPassword("abc123");
        // Type 2 resets by phone, and 13700000004 was never registered, so nothing is created and
        // the later login fails as well.
        assertEquals("该手机号未注册", toast());
        assertEquals(RegisterPasswordActivity.class, topClass());
        host.close();
        logIn("13700000004", "abc123", false);
        assertEquals("该手机号未注册", toast());
    }

    @Test
    public void passwordScreenTakesOnly6To8Characters() throws Exception {
        codeScreen("13800000001", "2");
        // The count is taken first, so the test shows that the 5- and 9-character attempts raise
        // no toast at all.
        int toasts = ShadowToast.shownToastCount();
        setPassword("12345");
        setPassword("123456789");
        assertEquals(host.screen(), RegisterPasswordActivity.class, topClass());
        assertEquals(toasts, ShadowToast.shownToastCount());
        // Eight characters is the longest length accepted; with type 2 this resets the seeded
        // 13800000001.
        setPassword("12345678");
        assertEquals("重置密码成功！", toast());
        host.close();
        logIn("13800000001", "12345678", false);
        assertEquals(MainUserActivity.class, topClass());
    }
}
