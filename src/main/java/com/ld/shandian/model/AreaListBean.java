package com.ld.shandian.model;

import java.io.Serializable;

/**
 * One area level (country, province, city or district). Serializable because it travels in a
 * Bundle and an Intent.
 */
public class AreaListBean implements Serializable {

    private String name;
    private String adcode;

    public AreaListBean() {
    }

    public AreaListBean(String name, String adcode) {
        this.name = name;
        this.adcode = adcode;
    }

    public String getName() {
        return name;
    }

    public String getAdcode() {
        return adcode;
    }
}
