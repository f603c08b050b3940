/*
 * Reply of one page of a freight-price history. orderCount and historyPrice come beside the rows
 * in orderList, and each row gives a time, an order number, a sender, a freight price and an order
 * id. code and msg answer HttpRes.
 */
package com.ld.shandian.model;

import com.ld.shandian.base.http.HttpRes;

import java.util.List;

public class YunfeiListModel implements HttpRes {

    private String code;
    private String msg;
    private int orderCount;
    /**
     * Text rather than a number, so the amount is shown just as the server formats it.
     */
    private String historyPrice;
    private List<OrderListBean> orderList;

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public String getHistoryPrice() {
        return historyPrice;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public static class OrderListBean {

        private String createTime;
        private String orderNum;
        private String sendNickName;
        private String sendMobile;
        private String freightPrice;
        /**
         * A missing key also parses as 0, so such a row is handled like one marked not clickable.
         */
        private int orderId;//0 不可点击

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getSendNickName() {
            return sendNickName;
        }

        public String getSendMobile() {
            return sendMobile;
        }

        public String getFreightPrice() {
            return freightPrice;
        }

        public int getOrderId() {
            return orderId;
        }
    }
}
