// Stand-in for the Baidu location SDK (com.baidu.location): the address parts of a BDLocation ("" when unknown).
package com.baidu.location;

public class Address {
    public final String city;
    public final String town;
    public final String street;

    Address(String city, String town, String street) {
        this.city = city;
        this.town = town;
        this.street = street;
    }
}
