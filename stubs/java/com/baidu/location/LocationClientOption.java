// Stand-in for the Baidu location SDK (com.baidu.location): what LocationClient reports and how often.
package com.baidu.location;

public class LocationClientOption {
    boolean isNeedAddress;
    boolean isNeedLocationDescribe;
    boolean openGps;
    String coorType = "gcj02";
    int scanSpan;

    /** Fill BDLocation's address (from Android's Geocoder). */
    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    /** Fill BDLocation's location description (the address line). */
    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
        this.isNeedLocationDescribe = isNeedLocationDescribe;
    }

    /** Also use the GPS provider. */
    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** Only recorded in BDLocation.getCoorType(): the stand-in reports Android's coordinates unchanged. */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** Milliseconds between fixes; below 1000 there is one fix per start(). */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
