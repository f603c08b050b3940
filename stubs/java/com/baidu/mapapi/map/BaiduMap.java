// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): the state of a MapView (centre, zoom, my position); no tiles are drawn.
package com.baidu.mapapi.map;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    /** Where a map starts before anything moves it: the centre of Beijing. */
    static final LatLng DEFAULT_CENTER = new LatLng(39.915, 116.404);

    private final MapView mMapView;
    private MapStatus mMapStatus = new MapStatus(DEFAULT_CENTER, 12f);
    private boolean mMyLocationEnabled;
    private MyLocationData mLocationData;

    BaiduMap(MapView mapView) {
        mMapView = mapView;
    }

    public void setMapStatus(MapStatusUpdate update) {
        mMapStatus = update.applyTo(mMapStatus);
        SDKInitializer.setMapCenter(mMapStatus.target);
        mMapView.showState();
    }

    public MapStatus getMapStatus() {
        return mMapStatus;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
        mMapView.showState();
    }

    public boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        mLocationData = data;
        mMapView.showState();
    }

    public MyLocationData getLocationData() {
        return mLocationData;
    }
}
