package com.ld.shandian.model;

import com.ld.shandian.base.http.HttpRes;

public class RePhoneModel implements HttpRes {

    private String code;
    private String msg;
    /**
     * "false" means the number is already registered; any other value lets registration go on.
     */
    private String result;

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }
}
