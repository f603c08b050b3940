package com.ld.shandian.model;

import com.ld.shandian.base.http.HttpRes;

/**
 * Reply of register and login. The token comes beside userInfo; callers copy it into userInfo
 * before storing the login.
 */
public class RegisterModel implements HttpRes {

    private String code;
    private String msg;
    private String token;
    private UserInfoModel userInfo;

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }

    public UserInfoModel getUserInfo() {
        return userInfo;
    }
}
