package com.ld.shandian.model;

import com.ld.shandian.base.http.HttpRes;

/**
 * The plain reply of calls whose callers read nothing but code and msg.
 */
public class HttpResStringModel implements HttpRes {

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
