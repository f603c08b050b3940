/*
 * Handles JPush notification callbacks. When a notification arrives, it sets the launcher icon
 * badge and logs the text. When a notification is opened, it starts the main screen that matches
 * the stored login.
 */
package com.ld.shandian.push;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.ld.cool_library.util.LogUtil;
import com.ld.shandian.base.MyAppcation;
import com.ld.shandian.util.SpDataUtil;
import com.ld.shandian.view.login.StartActivity;
import com.ld.shandian.view.mian.MainShActivity;
import com.ld.shandian.view.mian.MainUserActivity;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MyJgReceiver extends JPushMessageReceiver {
    private int notificationId = 0;
    private NotificationManager mNotificationManager;
    private static final String NOTIFICATION_CHANNEL = "me.leolin.shortcutbadger.example";

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);

        // Passes the application instance instead of the context the callback received.
        addBadger(MyAppcation.getInstance());
        LogUtil.e("收到通知" + notificationMessage.notificationContent);
    }

    private void addBadger(Context context) {
        // Sets the badge to a fixed count of 1 instead of adding to it, so three notifications
        // still show 1.
        ShortcutBadger.applyCount(context, 1);

    }


    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        LogUtil.e("点击通知" + notificationMessage.notificationContent);
        SpDataUtil.setCaoGao("123123");
        Intent intent;
        // Chooses the main screen by role; with no stored login the start screen asks for one.
        if (SpDataUtil.getLogin() == null) {
            intent = new Intent(context, StartActivity.class);
        } else if (SpDataUtil.getLogin().isUser()){
            intent = new Intent(context, MainUserActivity.class);
        }else {
            intent = new Intent(context, MainShActivity.class);
        }
        // CLEAR_TASK together with NEW_TASK empties the existing task first, so the chosen screen
        // becomes the only activity. NEW_TASK is also needed because a receiver's context is not
        // an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @TargetApi(26)
    private void setupNotificationChannel() {
        NotificationChannel notificationChannel = new NotificationChannel(
                NOTIFICATION_CHANNEL, "ShortcutBadger Sample", NotificationManager.IMPORTANCE_DEFAULT);
        mNotificationManager.createNotificationChannel(notificationChannel);
    }
}
