// Stand-in for the Baidu map SDK (com.baidu.mapapi): keeps the application context and the centre of the map last moved, which the search stand-ins use.
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.model.LatLng;

public class SDKInitializer {
    private static Context sContext;
    private static LatLng sMapCenter;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    /** Stand-in only: the application context given to initialize, null before. */
    public static Context getContext() {
        return sContext;
    }

    /** Stand-in only: the centre of the map whose status was set last (BaiduMap sets it), null before any. */
    public static LatLng getMapCenter() {
        return sMapCenter;
    }

    /** Stand-in only: called by BaiduMap whenever its status changes. */
    public static void setMapCenter(LatLng center) {
        sMapCenter = center;
    }
}
