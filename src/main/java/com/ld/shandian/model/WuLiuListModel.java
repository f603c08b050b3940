package com.ld.shandian.model;

import java.util.List;

/**
 * The tracking timeline of one waybill number.
 */
public class WuLiuListModel {

    /**
     * Overwritten on the client with the row label ("运单号" or "转运单号").
     */
    private String message;
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String context;
        private String time;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }
    }
}
