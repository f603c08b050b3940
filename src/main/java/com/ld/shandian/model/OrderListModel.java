/*
 * Holds one order summary as a flat mutable bean: int orderId and orderStatus, a double
 * freightPrice, and Strings for the order number, addresses, nicknames and exSendTime, each
 * exposed through a plain getter and setter. Unlike OrderInfoModel and GetOrderNumModel, it does
 * not implement HttpRes, so it carries no code or msg of its own.
 */
package com.ld.shandian.model;

public class OrderListModel {

    private int orderId;
    private String orderNum;
    /**
     * freightPrice is a double that reads 0.0 when unset, so a missing price and a zero price look
     * the same; sums of these values carry binary floating-point rounding.
     */
    private double freightPrice;
    private int orderStatus;
    private String sendAddress;
    private String sendNickName;
    private String putAddress;
    private String putNickName;
    private String exSendTime;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public double getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(double freightPrice) {
        this.freightPrice = freightPrice;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public String getSendNickName() {
        return sendNickName;
    }

    public void setSendNickName(String sendNickName) {
        this.sendNickName = sendNickName;
    }

    public String getPutAddress() {
        return putAddress;
    }

    public void setPutAddress(String putAddress) {
        this.putAddress = putAddress;
    }

    public String getPutNickName() {
        return putNickName;
    }

    public void setPutNickName(String putNickName) {
        this.putNickName = putNickName;
    }

    public String getExSendTime() {
        return exSendTime;
    }

    public void setExSendTime(String exSendTime) {
        this.exSendTime = exSendTime;
    }
}
