// Stand-in for the Baidu location SDK (com.baidu.location): the address parts of a BDLocation ("" when unknown).
package com.baidu.location;

public class Address {
    public final String city;
    public final String district;
    public final String town;
    public final String street;
    /** The whole address in one line. */
    public final String address;

    Address(String city, String district, String town, String street, String address) {
        this.city = city;
        this.district = district;
        this.town = town;
        this.street = street;
        this.address = address;
    }
}
