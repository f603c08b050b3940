/*
 * Reply carrying one channel in info, reusing QuDaoModel.ChannelListBean so that this channel and
 * the listed ones share a type; code and msg answer HttpRes.
 */
package com.ld.shandian.model;

import com.ld.shandian.base.http.HttpRes;

/**
 * The default send channel.
 */
public class MoRenQDModel implements HttpRes {

    private String code;
    private String msg;
    private QuDaoModel.ChannelListBean info;

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    public QuDaoModel.ChannelListBean getInfo() {
        return info;
    }
}
