// Stand-in for the Baidu map SDK (com.baidu.mapapi): keeps the application context, the centre of the map last moved and the names suggested at points, which the search stand-ins use.
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.model.LatLng;

import java.util.HashMap;
import java.util.Map;

public class SDKInitializer {
    private static Context sContext;
    private static LatLng sMapCenter;
    private static final Map<String, String> sPlaceNames = new HashMap<>();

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

    /** Stand-in only: the suggestion search names the point of each place it suggests; a later name at the same point replaces it. */
    public static void setPlaceName(LatLng point, String name) {
        sPlaceNames.put(point.toString(), name);
    }

    /** Stand-in only: the name suggested last at the point, null when none was. */
    public static String getPlaceName(LatLng point) {
        return sPlaceNames.get(point.toString());
    }
}
