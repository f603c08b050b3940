/*
 * Covers signing in: password login as customer and as merchant, refusal of a wrong password, and
 * login by SMS code. It also covers the chosen country code, WeChat login that binds a new phone,
 * and SpDataUtil's stored login and area code. logIn's boolean picks the role: true leads to
 * MainShActivity with isUser false, false to MainUserActivity with isUser true. Between logins the
 * tests close the host and remove the saved login, so the next launch starts signed out.
 */
package com.ld.shandian.view.login;

import android.widget.EditText;

import com.ld.shandian.AppTest;
import com.ld.shandian.model.UserInfoModel;
import com.ld.shandian.util.SpDataUtil;
import com.ld.shandian.view.mian.MainShActivity;
import com.ld.shandian.view.mian.MainUserActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AccountLoginTest extends AppTest {

    private Class<?> topClass() {
        return host.top().getClass();
    }

    @Test
    public void logsInWithPasswordAsCustomerAndMerchantAndRefusesAWrongOne() throws Exception {
        logIn("13800000001", "123456", false);
        assertEquals(MainUserActivity.class, topClass());
        assertTrue(SpDataUtil.getLogin().isUser());
        host.close();
        SpDataUtil.removeLogin();
        launch();
        // After the login is removed, the login screen still fills in the last phone number used.
        assertEquals("remembered", "13800000001", host.find("手机号", EditText.class).getText().toString());
        host.close();

        logIn("13900000001", "123456", true);
        assertEquals(MainShActivity.class, topClass());
        assertFalse(SpDataUtil.getLogin().isUser());
        host.close();
        SpDataUtil.removeLogin();

        logIn("13800000001", "654321", false);
        assertEquals("密码错误", toast());
        assertEquals(host.screen(), LoginActivity.class, topClass());
        // A wrong password shows the server's message, keeps LoginActivity on top and stores no
        // login.
        assertFalse(SpDataUtil.isLogin());
    }

    @Test
    public void logsInWithAnSmsCode() throws Exception {
        launch();
        host.tap("验证码登录");
        host.tap("我是商户");
        host.type("手机号", "13900000001");
        host.tap("获取验证码");
        assertEquals("发送成功！", toast());
        // server.lastCode returns the code the test server issued for that number.
        host.type("验证码", server.lastCode("13900000001"));
        host.tap("我已阅读");
        host.tap("登录");
        assertEquals(host.screen(), MainShActivity.class, topClass());
        assertEquals("13900000001", SpDataUtil.getLogin().getMobile());
    }

    @Test
    public void chosenCountryCodeShowsOnThePhoneScreens() throws Exception {
        launch();
        host.tap("+86");
        assertEquals(SelectGuoJiaActivity.class, topClass());
        host.tap("(日本)");
        assertEquals(LoginActivity.class, topClass());
        // Picking a country stores its dialing code. The login screen shows it with a plus sign,
        // the registration screen without.
        assertEquals("81", SpDataUtil.getCode());
        assertEquals("+81", host.find("+81").getText().toString());
        host.tap("立即注册");
        assertEquals("81", host.find("81").getText().toString());
    }

    @Test
    public void weChatLogsInABoundAccountAndSendsANewOneToBindAPhone() throws Exception {
        launch();
        host.tap("我已阅读");
        host.tap("微信登录");
        host.weChat("wxB");
        // An unbound WeChat account lands on phone binding, which needs an SMS code and a new
        // password before the customer screen opens.
        assertEquals(host.screen(), RegisterPhoneActivity.class, topClass());
        host.find("绑定手机号");
        host.tap("我已阅读");
        host.type("手机号", "13700000001");
        host.tap("下一步");
        host.type("验证码", server.lastCode("13700000001"));
        host.tap("下一步");
        host.type("登录密码", "wx1234");
        host.tap("完成");
        assertEquals(host.screen(), MainUserActivity.class, topClass());
        UserInfoModel bound = SpDataUtil.getLogin();
        assertEquals("13700000001", bound.getMobile());
        // Binding sets mbBind to 1 and leaves no pending WeChat login stored.
        assertEquals(1, bound.getMbBind());
        assertNull(SpDataUtil.getLogin_wx());
        host.close();
        SpDataUtil.removeLogin();

        launch();
        // The same WeChat account now logs straight in to the same user id.
        host.weChat("wxB");
        assertEquals(host.screen(), MainUserActivity.class, topClass());
        assertEquals(bound.getUid(), SpDataUtil.getLogin().getUid());
        host.close();
        SpDataUtil.removeLogin();

        // The password chosen while binding also works for an ordinary phone login.
        logIn("13700000001", "wx1234", false);
        assertEquals(MainUserActivity.class, topClass());
    }

    @Test
    public void spDataUtilKeepsTheLoginAndTheAreaCode() throws Exception {
        assertFalse(SpDataUtil.isLogin());
        assertEquals("86", SpDataUtil.getCode());
        logIn("13900000001", "123456", true);
        UserInfoModel u = SpDataUtil.getLogin();
        // The merchant account logs in as uid 3 with a non-empty token.
        assertEquals(3, u.getUid());
        assertFalse(u.getToken().isEmpty());
        SpDataUtil.removeLogin();
        assertNull(SpDataUtil.getLogin());
        assertFalse(SpDataUtil.isLogin());
        SpDataUtil.setCode("81");
        assertEquals("81", SpDataUtil.getCode());
        // Setting an empty code makes getCode return the default 86 again.
        SpDataUtil.setCode("");
        assertEquals("86", SpDataUtil.getCode());
    }
}
