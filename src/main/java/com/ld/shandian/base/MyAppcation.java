/*
 * Application subclass that publishes itself as a static instance. At startup it sets popup
 * animations to 200 ms, initializes the Baidu map SDK, creates and registers a WeChat API client,
 * and starts JPush in debug mode. getApi hands the WeChat client to the rest of the app.
 */
package com.ld.shandian.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.ld.cool_library.base.BaseCoolApplication;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MyAppcation extends BaseCoolApplication {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;

    @Override
    public boolean isDebug() {
        return true;
    }


    private static MyAppcation instance;

    public static MyAppcation getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this assignment runs in onCreate.
        instance = this;


        XPopup.setAnimationDuration(200);


        SDKInitializer.initialize(this);

        // The client registers once here; the receiver below registers it again each time the
        // refresh broadcast arrives.
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);

        // The anonymous receiver reads the api field, which is already assigned at this point, so
        // the callback never sees null.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp(APP_ID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

    }
    public IWXAPI getApi(){
        return api;
    }
}
