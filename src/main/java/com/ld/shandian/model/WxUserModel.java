package com.ld.shandian.model;

import com.ld.shandian.base.http.HttpRes;

/**
 * WeChat sns/userinfo reply. Like WxModel, the HttpRes code is derived from errcode, which
 * WeChat sends only on failure.
 */
public class WxUserModel implements HttpRes {

    private Integer errcode;
    private String errmsg;
    private String openid;
    private String nickname;
    private String headimgurl;

    @Override
    public String getCode() {
        return errcode == null || errcode == 0 ? "0" : String.valueOf(errcode);
    }

    @Override
    public String getMsg() {
        return errmsg;
    }

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
