// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): a FrameLayout holding a BaiduMap; it shows the map's centre, zoom and my position as text instead of a map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Locale;

public class MapView extends FrameLayout {
    private final BaiduMap mMap = new BaiduMap(this);
    private final TextView mStateText;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStateText = new TextView(context);
        addView(mStateText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        showState();
    }

    public BaiduMap getMap() {
        return mMap;
    }

    /** Nothing is rendered, so there is nothing to resume. */
    public void onResume() {
    }

    /** Nothing is rendered, so there is nothing to pause. */
    public void onPause() {
    }

    public void onDestroy() {
        removeAllViews();
    }

    void showState() {
        MapStatus status = mMap.getMapStatus();
        StringBuilder text = new StringBuilder(String.format(Locale.US, "%.6f, %.6f  zoom %.0f",
                status.target.latitude, status.target.longitude, status.zoom));
        MyLocationData me = mMap.getLocationData();
        if (mMap.isMyLocationEnabled() && me != null) {
            text.append(String.format(Locale.US, "\nme: %.6f, %.6f  ±%.0f m",
                    me.latitude, me.longitude, me.accuracy));
        }
        mStateText.setText(text);
    }
}
