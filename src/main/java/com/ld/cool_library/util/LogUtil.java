/*
 * Debug-gated wrappers over android.util.Log that write every line under one fixed tag.
 */
package com.ld.cool_library.util;

import android.content.Context;
import android.util.Log;

import com.ld.cool_library.base.BaseCoolApplication;

/**
 * Log lines, written only while the application's isDebug() is true.
 */
public class LogUtil {
    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    /**
     * Logging stays on when the application is not a BaseCoolApplication; only a
     * BaseCoolApplication can turn it off.
     */
    private static boolean isDebug() {
        Context context = BaseCoolApplication.getAppContext();
        return !(context instanceof BaseCoolApplication) || ((BaseCoolApplication) context).isDebug();
    }

    public static void e(String message) {
        if (isDebug()) {
            // String.valueOf logs a null message as "null" instead of passing null to Log.
            Log.e(TAG, String.valueOf(message));
        }
    }

    public static void w(String message) {
        if (isDebug()) {
            Log.w(TAG, String.valueOf(message));
        }
    }
}
