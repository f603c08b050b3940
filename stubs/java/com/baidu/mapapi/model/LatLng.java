// Stand-in for the Baidu map SDK (com.baidu.mapapi.model): a point, latitude and longitude in degrees.
package com.baidu.mapapi.model;

import java.util.Locale;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "latitude: %.6f, longitude: %.6f", latitude, longitude);
    }
}
