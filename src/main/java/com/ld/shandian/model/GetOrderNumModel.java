/*
 * Carries a response whose status code and message are read through the HttpRes methods getCode
 * and getMsg, plus an int orderId and a list of OrderTranNumBean entries. Each entry pairs an
 * orderId and lid with two company code/name pairs and the trackingNum and transhiNum strings.
 * Both the outer class and the nested class implement Serializable, so an instance and its entries
 * can be written through Java serialization as long as the list object held in orderTranNum is
 * itself serializable.
 */
package com.ld.shandian.model;

import com.ld.shandian.base.http.HttpRes;

import java.io.Serializable;
import java.util.List;

public class GetOrderNumModel implements HttpRes, Serializable {

    private String code;
    private String msg;
    private int orderId;
    /**
     * The getter hands back this same list object, not a copy, so edits made through it change the
     * model; it stays null until setOrderTranNum is called.
     */
    private List<OrderTranNumBean> orderTranNum;

    @Override
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public List<OrderTranNumBean> getOrderTranNum() {
        return orderTranNum;
    }

    public void setOrderTranNum(List<OrderTranNumBean> orderTranNum) {
        this.orderTranNum = orderTranNum;
    }

    /**
     * Static nested, so it is created without an outer GetOrderNumModel instance; its orderId is a
     * separate field from the outer one, and nothing here keeps the two equal.
     */
    public static class OrderTranNumBean implements Serializable{

        private int orderId;
        private int lid;
        private String trackCpyCode;
        private String trackCpyName;
        private String transCpyCode;
        private String transCpyName;
        private String trackingNum;
        private String transhiNum;

        public String getTransCpyName() {
            return transCpyName;
        }

        public void setTransCpyName(String transCpyName) {
            this.transCpyName = transCpyName;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getTrackingNum() {
            return trackingNum;
        }

        public void setTrackingNum(String trackingNum) {
            this.trackingNum = trackingNum;
        }

        public String getTranshiNum() {
            return transhiNum;
        }

        public void setTranshiNum(String transhiNum) {
            this.transhiNum = transhiNum;
        }

        public int getLid() {
            return lid;
        }

        public void setLid(int lid) {
            this.lid = lid;
        }

        public String getTrackCpyCode() {
            return trackCpyCode;
        }

        public void setTrackCpyCode(String trackCpyCode) {
            this.trackCpyCode = trackCpyCode;
        }

        public String getTrackCpyName() {
            return trackCpyName;
        }

        public void setTrackCpyName(String trackCpyName) {
            this.trackCpyName = trackCpyName;
        }

        public String getTransCpyCode() {
            return transCpyCode;
        }

        public void setTransCpyCode(String transCpyCode) {
            this.transCpyCode = transCpyCode;
        }

    }
}
