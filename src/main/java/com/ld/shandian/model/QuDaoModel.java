package com.ld.shandian.model;

import com.ld.shandian.base.http.HttpRes;

import java.util.List;

public class QuDaoModel implements HttpRes {

    private String code;
    private String msg;
    private List<ChannelListBean> channelList;

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    public List<ChannelListBean> getChannelList() {
        return channelList;
    }

    /**
     * A send channel. Also the payload of MoRenQDModel, and built by hand from a stored order's
     * sendChannel/sendChannelName when an order is edited.
     */
    public static class ChannelListBean {

        private String chId;
        private String chName;

        public String getChId() {
            return chId;
        }

        public void setChId(String chId) {
            this.chId = chId;
        }

        public String getChName() {
            return chName;
        }

        public void setChName(String chName) {
            this.chName = chName;
        }
    }
}
