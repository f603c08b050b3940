/*
 * Covers the customer settings screen reached through 我的 and 系统设置: binding and unbinding WeChat,
 * changing the phone with codes for both numbers, and changing the password, including its length
 * and confirmation checks. Each result is checked twice: once on screen and once in the saved
 * login from SpDataUtil, or by logging in again with the old and the new credentials. Codes come
 * from server.lastCode for the number the screen just sent to.
 */
package com.ld.shandian.view.wode;

import android.widget.Switch;

import com.ld.shandian.AppTest;
import com.ld.shandian.R;
import com.ld.shandian.util.SpDataUtil;
import com.ld.shandian.view.login.LoginActivity;
import com.ld.shandian.view.login.RegisterPhoneActivity;
import com.ld.shandian.view.mian.MainUserActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AccountSettingsTest extends AppTest {

    private Class<?> topClass() {
        return host.top().getClass();
    }

    /**
     * Logs in with the false flag these tests use for customer accounts and opens
     * ChangeUserActivity, failing at once if another screen opens.
     */
    private void settings(String phone, String password) throws Exception {
        logIn(phone, password, false);
        host.tap("我的");
        host.tap("系统设置");
        assertEquals(host.screen(), ChangeUserActivity.class, topClass());
    }

    private void flipWeChat() throws Exception {
        // One tap toggles the switch: turning it on asks WeChat for authorization, and turning it
        // off unbinds without asking, as the test shows.
        host.tap("绑定微信");
    }

    private boolean weChatShown() {
        return ((Switch) host.top().findViewById(R.id.switch_weixin)).isChecked();
    }

    @Test
    public void bindsAndUnbindsWeChatInTheProfile() throws Exception {
        settings("13800000001", "123456");
        assertFalse(weChatShown());
        flipWeChat();
        host.weChat("wxA");
        assertEquals(host.screen(), ChangeUserActivity.class, topClass());
        assertEquals("修改成功", toast());
        assertTrue(weChatShown());
        // The saved login's mbBind becomes 1 once an openid is bound to the account.
        assertEquals(1, SpDataUtil.getLogin().getMbBind());
        host.close();
        SpDataUtil.removeLogin();

        launch();
        // A fresh WeChat login with the same wxA account now finds the bound customer and skips
        // registration.
        host.weChat("wxA");
        assertEquals(host.screen(), MainUserActivity.class, topClass());
        assertEquals("13800000001", SpDataUtil.getLogin().getMobile());
        host.tap("我的");
        host.tap("系统设置");
        assertTrue(weChatShown());
        flipWeChat();
        assertEquals("修改成功", toast());
        assertFalse(weChatShown());
        // Unbinding sets mbBind back to 0.
        assertEquals(0, SpDataUtil.getLogin().getMbBind());
        host.close();
        SpDataUtil.removeLogin();

        launch();
        host.weChat("wxA");
        // With no account bound any more, the same wxA gets a provisional account and is sent to
        // enter a phone.
        assertEquals(host.screen(), RegisterPhoneActivity.class, topClass());
    }

    @Test
    public void changesThePhoneWithBothCodes() throws Exception {
        settings("13800000001", "123456");
        host.tap("手机号");
        host.type("旧手机号", "13800000001");
        host.tap("获取验证码");
        // The old number and the new number each need their own code from this flow.
        host.type("验证码", server.lastCode("13800000001"));
        host.tap("下一步");
        host.type("新手机号", "13700000005");
        host.tap("获取验证码");
        host.type("验证码", server.lastCode("13700000005"));
        host.tap("提交");
        assertEquals("修改成功！请重新登录！", toast());
        assertEquals(host.screen(), LoginActivity.class, topClass());
        // Changing the phone ends the session, so the user must log in again.
        assertFalse(SpDataUtil.isLogin());
        host.close();

        logIn("13800000001", "123456", false);
        // The old number no longer belongs to any account.
        assertEquals("该手机号未注册", toast());
        host.close();
        logIn("13700000005", "123456", false);
        assertEquals(MainUserActivity.class, topClass());
        // It is the same account under the new number: 13800000001 was the first seeded account,
        // so its uid is 1.
        assertEquals(1, SpDataUtil.getLogin().getUid());
    }

    @Test
    public void changesThePassword() throws Exception {
        settings("13800000002", "123456");
        host.tap("修改密码");
        host.type("旧密码", "123456");
        host.type("至少6位", "abcdef");
        host.type("再次输入", "abcdef");
        host.tap("保存");
        assertEquals("修改成功！", toast());
        assertEquals(ChangeUserActivity.class, topClass());
        host.close();
        SpDataUtil.removeLogin();

        // The old password must fail after the change.
        logIn("13800000002", "123456", false);
        assertEquals("密码错误", toast());
        host.close();
        logIn("13800000002", "abcdef", false);
        assertEquals(MainUserActivity.class, topClass());
    }

    @Test
    public void newPasswordNeeds6CharactersTypedTwice() throws Exception {
        settings("13800000002", "123456");
        host.tap("修改密码");
        host.type("旧密码", "123456");
        host.type("至少6位", "abcde");
        host.type("再次输入", "abcde");
        // Five characters are refused without any toast.
        int toasts = ShadowToast.shownToastCount();
        host.tap("保存");
        assertEquals(toasts, ShadowToast.shownToastCount());
        // The new-password field changes first, so the next call with the same text reaches the
        // confirm field, leaving abcdef and abcdeg.
        host.type("abcde", "abcdef");
        host.type("abcde", "abcdeg");
        host.tap("保存");
        assertEquals("新密码两次输入不正确！", toast());
        // A mismatch keeps the password screen open.
        assertEquals(XiuGaiMiMaActivity.class, topClass());
        host.type("abcdeg", "abcdef");
        host.tap("保存");
        assertEquals("修改成功！", toast());
    }
}
