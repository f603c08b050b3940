// Stand-in for the JPush Android client (cn.jpush.android.api): the notification handed to JPushMessageReceiver.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationContent;
}
