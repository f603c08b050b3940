package com.ld.shandian.push;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import cn.jpush.android.api.JPushInterface;

import com.ld.shandian.AppTest;
import com.ld.shandian.R;
import com.ld.shandian.view.mian.MainShActivity;
import com.ld.shandian.view.wode.H5Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends AppTest {
    private static final String BADGE = "android.intent.action.BADGE_COUNT_UPDATE";

    @Test
    public void webPageLoadsItsAddressAndNotificationBadgesThenOpensMainScreen() throws Exception {
        logIn("13900000001", "123456", true);
        host.tap("我的");
        host.tap("运单查询");
        assertEquals(H5Activity.class, host.top().getClass());
        assertTrue(host.screen(), host.screen().contains("运单查询"));
        WebView web = (WebView) ((ViewGroup) host.top().findViewById(R.id.layout_webview)).getChildAt(0);
        assertEquals("http://www.express.example/webhtml/track.html", web.getUrl());

        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.example.launcher";
        launcher.activityInfo.name = "com.example.launcher.BadgeReceiver";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(BADGE), launcher);
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_ALERT, "订单已发货"));
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent badge = sent.get(sent.size() - 1);
        assertEquals(BADGE, badge.getAction());
        assertEquals(1, badge.getIntExtra("badge_count", 0));
        assertEquals("com.ld.shandian", badge.getStringExtra("badge_count_package_name"));

        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_ALERT, "订单已发货"));
        host.settle();
        assertEquals(host.screen(), MainShActivity.class, host.top().getClass());
        assertTrue(host.screen(), host.screen().contains("系统设置"));
    }
}
