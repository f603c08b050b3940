/*
 * Holds one user record as a flat mutable bean, with an int uid and the mobile, month, history and
 * exName values all kept as Strings, each read and written through its own getter and setter.
 */
package com.ld.shandian.model;

public class BusUserInfoModel {

    /**
     * uid reads 0 until setUid is called, and every String field starts as null, so callers must
     * handle null before using the month and history price text as numbers.
     */
    private int uid;
    private String mobile;
    private String monthGoods;
    private String monthPrice;
    private String historyGoods;
    private String historyPrice;
    private String exName;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMonthGoods() {
        return monthGoods;
    }

    public void setMonthGoods(String monthGoods) {
        this.monthGoods = monthGoods;
    }

    public String getMonthPrice() {
        return monthPrice;
    }

    public void setMonthPrice(String monthPrice) {
        this.monthPrice = monthPrice;
    }

    public String getHistoryGoods() {
        return historyGoods;
    }

    public void setHistoryGoods(String historyGoods) {
        this.historyGoods = historyGoods;
    }

    public String getHistoryPrice() {
        return historyPrice;
    }

    public void setHistoryPrice(String historyPrice) {
        this.historyPrice = historyPrice;
    }

    public String getExName() {
        return exName;
    }

    public void setExName(String exName) {
        this.exName = exName;
    }
}
