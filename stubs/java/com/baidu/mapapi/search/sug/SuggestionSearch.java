// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.sug): suggests the keyword itself as a place in the given city, located by Android's Geocoder when it knows it, else at the map's centre; the point keeps that name (city + keyword) for GeoCoder.
package com.baidu.mapapi.search.sug;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener mListener;
    private boolean mDestroyed;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        mListener = listener;
    }

    /** Answers the listener on the main thread; false (no answer) after destroy(). */
    public boolean requestSuggestion(SuggestionSearchOption option) {
        final String city = option.mCity;
        final String keyword = option.mKeyword;
        if (mDestroyed) {
            return false;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mDestroyed) {
                    mListener.onGetSuggestionResult(suggest(city, keyword));
                }
            }
        });
        return true;
    }

    public void destroy() {
        mDestroyed = true;
        mListener = null;
    }

    private static SuggestionResult suggest(String city, String keyword) {
        SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
        info.key = keyword;
        Address found = lookUp((city == null ? "" : city) + keyword);
        if (found != null) {
            info.pt = new LatLng(found.getLatitude(), found.getLongitude());
        } else {
            info.pt = SDKInitializer.getMapCenter();
        }
        if (info.pt != null) {
            SDKInitializer.setPlaceName(info.pt, (city == null ? "" : city) + keyword);
        }
        List<SuggestionResult.SuggestionInfo> list = new ArrayList<>();
        list.add(info);
        return new SuggestionResult(list);
    }

    private static Address lookUp(String place) {
        Context context = SDKInitializer.getContext();
        if (context == null || !Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> found = new Geocoder(context).getFromLocationName(place, 1);
            if (found != null && !found.isEmpty() && found.get(0).hasLatitude() && found.get(0).hasLongitude()) {
                return found.get(0);
            }
        } catch (IOException e) {
            // No geocoding service reachable: the caller falls back to the map's centre.
        }
        return null;
    }
}
