/*
 * Checks whether the device can provide a location, and opens the system location settings. Both
 * methods go through the application context from MyAppcation.getInstance(), so neither one needs
 * an Activity.
 */
package com.ld.shandian.util;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.ld.shandian.base.MyAppcation;

/**
 * 定位开关
 */
public class LocationUtils {

    /**
     * GPS 或网络定位是否打开
     */
    public static boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) MyAppcation.getInstance().getSystemService(Context.LOCATION_SERVICE);
        // If the location service cannot be obtained, this returns false. Otherwise either the GPS
        // provider or the network provider being on is enough.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * 打开系统定位设置
     */
    public static void openGpsSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The context here is the application, not an Activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an Activity from such a context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyAppcation.getInstance().startActivity(intent);
    }
}
