package com.ld.cool_library.base;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Application base: keeps the application for the library utilities and initialises utilcode.
 */
public class BaseCoolApplication extends Application {
    private static BaseCoolApplication app;

    /**
     * Debug switch; LogUtil writes only while it is true.
     */
    public boolean isDebug() {
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        Utils.init(this);
    }

    /**
     * The running application (utilcode's, when the application is not a BaseCoolApplication).
     */
    public static Context getAppContext() {
        return app != null ? app : Utils.getApp();
    }
}
