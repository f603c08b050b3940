// Stand-in for the Baidu location SDK (com.baidu.location): what LocationClient reports and how often.
package com.baidu.location;

public class LocationClientOption {
    boolean isNeedAddress;
    boolean openGps;
    int scanSpan;

    /** Fill BDLocation's address (from Android's Geocoder). */
    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    /** The stand-in's BDLocation has no location description. */
    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
    }

    /** Also use the GPS provider. */
    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** The stand-in reports Android's coordinates unchanged. */
    public void setCoorType(String coorType) {
    }

    /** Milliseconds between fixes; below 1000 there is one fix per start(). */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
