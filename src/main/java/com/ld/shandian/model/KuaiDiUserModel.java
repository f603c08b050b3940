package com.ld.shandian.model;

import com.ld.shandian.base.http.HttpRes;

/**
 * Same endpoint as ShInfoModel (business/getUserInfo), read here only for the courier's mobile.
 */
public class KuaiDiUserModel implements HttpRes {

    private String code;
    private String msg;
    private BusUserInfoModel userInfo;

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    public BusUserInfoModel getUserInfo() {
        return userInfo;
    }
}
