/*
 * Reply listing system messages: HttpRes reads code and msg, and each ListBean carries a message
 * text, its time, a read flag and a linked order id.
 */
package com.ld.shandian.model;

import com.ld.shandian.base.http.HttpRes;

import java.util.List;

public class MessageModel implements HttpRes {

    private String code;
    private String msg;
    private List<ListBean> list;

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String createTime;
        private String sysInfo;
        private int readStatus;//1已读
        /**
         * A missing key also parses as 0, so such a message reads as having no linked order.
         */
        private int orderId;//0 无关联订单

        public String getCreateTime() {
            return createTime;
        }

        public String getSysInfo() {
            return sysInfo;
        }

        public int getReadStatus() {
            return readStatus;
        }

        public int getOrderId() {
            return orderId;
        }
    }
}
