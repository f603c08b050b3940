package com.ld.shandian.model;

import com.ld.shandian.base.http.HttpRes;

/**
 * Reply of jbrorderinfo/getOrderNum. No screen calls it.
 */
public class GetOrderNumberMode implements HttpRes {

    private String code;
    private String msg;

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getCode() {
        return code;
    }
}
