// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.geocode): describes a point by the place the suggestion search named there, else with Android's Geocoder when it knows one, else with the point's coordinates.
package com.baidu.mapapi.search.geocode;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GeoCoder {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener mListener;
    private boolean mDestroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    /** Answers the listener on the main thread; false (no answer) after destroy(). */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final LatLng point = option.mLocation;
        if (mDestroyed) {
            return false;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mDestroyed) {
                    mListener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(describe(point)));
                }
            }
        });
        return true;
    }

    public void destroy() {
        mDestroyed = true;
        mListener = null;
    }

    private static String describe(LatLng point) {
        String named = SDKInitializer.getPlaceName(point);
        if (named != null) {
            return named;
        }
        Context context = SDKInitializer.getContext();
        if (context != null && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(point.latitude, point.longitude, 1);
                if (found != null && !found.isEmpty() && found.get(0).getMaxAddressLineIndex() >= 0) {
                    return found.get(0).getAddressLine(0);
                }
            } catch (IOException e) {
                // No geocoding service reachable: fall back to the coordinates.
            }
        }
        return String.format(Locale.US, "%.6f,%.6f", point.latitude, point.longitude);
    }
}
