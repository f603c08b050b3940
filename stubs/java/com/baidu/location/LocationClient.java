// Stand-in for the Baidu location SDK (com.baidu.location): reports the newest last known location of Android's LocationManager providers, addressed by Android's Geocoder.
package com.baidu.location;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    private final Runnable mFix = new Runnable() {
        @Override
        public void run() {
            requestLocation();
            if (mStarted && mOption.scanSpan >= 1000) {
                mHandler.postDelayed(this, mOption.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        mListeners.add(listener);
    }

    /** Fixes are delivered on the main thread: the first one right away, then every scan span until stop(). */
    public void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        mHandler.post(mFix);
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mFix);
    }

    /** Delivers a fix now, if a provider has one (and the location permission is granted). */
    private void requestLocation() {
        Location location = lastKnownLocation();
        if (location == null) {
            return;
        }
        BDLocation fix = toBDLocation(location);
        for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
            listener.onReceiveLocation(fix);
        }
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            if (!mOption.openGps && LocationManager.GPS_PROVIDER.equals(provider)) {
                continue;
            }
            Location location;
            try {
                location = manager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                // Location permission not granted: no fix.
                continue;
            }
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    private BDLocation toBDLocation(Location location) {
        BDLocation fix = new BDLocation();
        fix.latitude = location.getLatitude();
        fix.longitude = location.getLongitude();
        fix.radius = location.getAccuracy();
        fix.direction = location.getBearing();
        if (mOption.isNeedAddress && Geocoder.isPresent()) {
            try {
                List<android.location.Address> found = new Geocoder(mContext)
                        .getFromLocation(fix.latitude, fix.longitude, 1);
                if (found != null && !found.isEmpty()) {
                    android.location.Address a = found.get(0);
                    // Android's address has no town level.
                    fix.address = new Address(text(a.getLocality()), "", text(a.getThoroughfare()));
                }
            } catch (IOException e) {
                // No geocoding service reachable: the fix has no address.
            }
        }
        return fix;
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
