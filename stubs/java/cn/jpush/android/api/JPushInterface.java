// Stand-in for the JPush Android client (cn.jpush.android.api): no push server; the alias is kept on the device, and notifications arrive as the broadcasts named here.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class JPushInterface {
    /** Broadcast: a notification arrived. Extra: EXTRA_ALERT. */
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    /** Broadcast: the user opened a notification. Same extras as ACTION_NOTIFICATION_RECEIVED. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** String extra: the notification text. */
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    private static final String TAG = "JPush";
    private static final String PREFS = "cn.jpush.android.standin";
    private static final String KEY_ALIAS = "alias";
    private static boolean sDebug;

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void init(Context context) {
        log("init " + context.getPackageName());
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
        log("setAlias seq=" + sequence + " alias=" + alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove(KEY_ALIAS).apply();
        log("deleteAlias seq=" + sequence);
    }

    /** The alias last set on this device, null after deleteAlias or before any setAlias. */
    public static String getAlias(Context context) {
        return prefs(context).getString(KEY_ALIAS, null);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void log(String msg) {
        if (sDebug) {
            Log.d(TAG, msg);
        }
    }
}
