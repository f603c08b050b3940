// Stand-in for the Baidu location SDK (com.baidu.location): one position fix, delivered by LocationClient.
package com.baidu.location;

public class BDLocation {
    double latitude;
    double longitude;
    float radius;
    float direction;
    Address address = new Address("", "", "");

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return radius;
    }

    /** Degrees clockwise from north. */
    public float getDirection() {
        return direction;
    }

    public String getCity() {
        return address.city;
    }

    public Address getAddress() {
        return address;
    }
}
