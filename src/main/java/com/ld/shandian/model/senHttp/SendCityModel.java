/*
 * Holds the two parameters of an area lookup, a parent code as text and an area type as an int,
 * which stays 0 until it is set.
 */
package com.ld.shandian.model.senHttp;

import java.io.Serializable;

public class SendCityModel implements Serializable {

    private String parenCode;
    private int areaType;

    public String getParenCode() {
        return parenCode;
    }

    public void setParenCode(String parenCode) {
        this.parenCode = parenCode;
    }

    public int getAreaType() {
        return areaType;
    }

    public void setAreaType(int areaType) {
        this.areaType = areaType;
    }
}
