/*
 * Carries a response whose status code and message are read through the HttpRes methods, plus
 * eight int counters. Each counter is stored and returned unchanged through its own accessor pair,
 * with no derived values.
 */
package com.ld.shandian.model;

import com.ld.shandian.base.http.HttpRes;

public class OrderListNumModel implements HttpRes {

    /**
     * code and msg are Strings that start as null; getCode and getMsg return them unchanged, so a
     * caller checking status must handle null.
     */
    private String code;
    private String msg;
    /**
     * Every counter defaults to 0 when unset. Nothing here checks that orderAll equals the sum of
     * the others, or that any count is non-negative.
     */
    private int queation;
    private int orderAll;
    private int waitPush;
    private int alreDele;
    private int alrePush;
    private int waitOrder;
    private int waitHuiLu;
    private int alreBack;

    @Override
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getQueation() {
        return queation;
    }

    public void setQueation(int queation) {
        this.queation = queation;
    }

    public int getOrderAll() {
        return orderAll;
    }

    public void setOrderAll(int orderAll) {
        this.orderAll = orderAll;
    }

    public int getWaitPush() {
        return waitPush;
    }

    public void setWaitPush(int waitPush) {
        this.waitPush = waitPush;
    }

    public int getAlreDele() {
        return alreDele;
    }

    public void setAlreDele(int alreDele) {
        this.alreDele = alreDele;
    }

    public int getAlrePush() {
        return alrePush;
    }

    public void setAlrePush(int alrePush) {
        this.alrePush = alrePush;
    }

    public int getWaitOrder() {
        return waitOrder;
    }

    public void setWaitOrder(int waitOrder) {
        this.waitOrder = waitOrder;
    }

    public int getWaitHuiLu() {
        return waitHuiLu;
    }

    public void setWaitHuiLu(int waitHuiLu) {
        this.waitHuiLu = waitHuiLu;
    }

    public int getAlreBack() {
        return alreBack;
    }

    public void setAlreBack(int alreBack) {
        this.alreBack = alreBack;
    }
}
