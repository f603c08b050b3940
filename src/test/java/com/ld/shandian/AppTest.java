package com.ld.shandian;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.ld.shandian.view.login.StartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Runs the app under Robolectric against the backend stand-in, started afresh for each test on the
 * port that RxHttp's base-URL setting names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static int port;
    protected BackendServer server;
    protected final Host host = new Host();

    @Before
    public void startBackend() {
        server = BackendServer.start(port);
        port = server.getPort();
        System.setProperty("shandian.baseUrl", server.getBaseUrl());
        SPUtils.getInstance().clear();
    }

    @After
    public void stopBackend() {
        host.close();
        server.stop();
    }

    /** Starts the app from its launcher, as a user does. */
    protected Host launch() throws Exception {
        return host.start(new Intent(RuntimeEnvironment.getApplication(), StartActivity.class));
    }

    /** Logs in on the login screen with the password, as a customer or as a merchant. */
    protected Host logIn(String phone, String password, boolean merchant) throws Exception {
        launch();
        if (merchant) {
            host.tap("我是商户");
        }
        host.type("手机号", phone);
        host.type("密码", password);
        host.tap("我已阅读");
        host.tap("登录");
        return host;
    }

    protected static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }
}
