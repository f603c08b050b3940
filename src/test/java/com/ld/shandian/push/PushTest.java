/*
 * Drives the app through a test host to check a web page screen and push messages. The profile
 * tab's waybill query opens H5Activity, whose WebView must load the expected address. A push
 * updates the launcher badge. Opening its notification leads to the merchant main screen when
 * logged in, or to the login screen when not.
 */
package com.ld.shandian.push;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ld.shandian.AppTest;
import com.ld.shandian.R;
import com.ld.shandian.view.login.LoginActivity;
import com.ld.shandian.view.mian.MainShActivity;
import com.ld.shandian.view.wode.H5Activity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PushTest extends AppTest {

    @Test
    public void webPageLoadsItsAddressAndNotificationBadgesThenOpensMainScreen() throws Exception {
        logIn("13900000001", "123456", true);
        host.tap("我的");
        host.tap("运单查询");
        assertEquals(H5Activity.class, host.top().getClass());
        assertTrue(host.screen(), host.screen().contains("运单查询"));
        // The WebView is taken as child 0 of layout_webview, so the cast only holds while the
        // WebView is that group's first child.
        WebView web = (WebView) ((ViewGroup) host.top().findViewById(R.id.layout_webview)).getChildAt(0);
        assertEquals("http://www.express.example/webhtml/track.html", web.getUrl());

        // Only the last intent the push produced is checked. It must be the badge update carrying
        // a count of 1 for this package.
        List<Intent> sent = host.push("订单已发货");
        Intent badge = sent.get(sent.size() - 1);
        assertEquals("android.intent.action.BADGE_COUNT_UPDATE", badge.getAction());
        assertEquals(1, badge.getIntExtra("badge_count", 0));
        assertEquals("com.ld.shandian", badge.getStringExtra("badge_count_package_name"));

        host.openNotification("订单已发货");
        assertEquals(host.screen(), MainShActivity.class, host.top().getClass());
        assertTrue(host.screen(), host.screen().contains("系统设置"));
    }

    @Test
    public void notificationOpenedLoggedOutAsksForALogin() throws Exception {
        // launch() without logIn leaves no saved session, which is why opening the notification
        // ends on LoginActivity.
        launch();
        host.push("订单已发货");
        host.openNotification("订单已发货");
        assertEquals(host.screen(), LoginActivity.class, host.top().getClass());
    }
}
