package com.ld.shandian.model;

import com.ld.shandian.base.http.HttpRes;

/**
 * WeChat sns/oauth2/access_token reply. WeChat sends errcode/errmsg only on failure, so the
 * HttpRes code is derived from them: no errcode or 0 gives "0".
 */
public class WxModel implements HttpRes {

    private Integer errcode;
    private String errmsg;
    private String access_token;
    private String openid;

    @Override
    public String getCode() {
        return errcode == null || errcode == 0 ? "0" : String.valueOf(errcode);
    }

    @Override
    public String getMsg() {
        return errmsg;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
