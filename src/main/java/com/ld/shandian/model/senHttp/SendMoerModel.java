/*
 * One mutable object is filled through setters and passed as the body. The int setters box into
 * the Integer fields, so a value set to 0 is still sent while an unset field is not. The string
 * getters let callers read back the current filters.
 */
package com.ld.shandian.model.senHttp;

/**
 * Shared body and filter object of many list and action calls. Every field is a wrapper or a
 * String and stays null until set, so Gson leaves it out: an empty model sends no filters.
 */
public class SendMoerModel {
    /**
     * SendYunFeiListModel counts its pages from 0, so a page index cannot move between the two
     * unchanged.
     */
    private Integer limit;//页码（从1开始）
    private Integer orderId;
    private Integer detailType;//1物流 2发货详情
    private Integer uid;
    private Integer optionType;//200发货 400确认收货
    private Integer orderType;//1寄件 2收件
    private Integer addressType;//1境内 2境外
    private String orderStatus;
    private String userKeyWord;
    private String orderNum;
    private String startTime;
    private String endTime;
    private String productName;
    private String keyWord;
    /**
     * The old* fields and the new* fields each form a set of mobile, vcode and topNum, one set per
     * number.
     */
    private String oldMobile;
    private String oldVcode;
    private String oldTopNum;
    private String newMobile;
    private String newVcode;
    private String newTopNum;

    /**
     * Every field stays null, so the body goes out as an empty object.
     */
    public SendMoerModel() {
    }

    /**
     * @param limit the page to load, as the refresh callback gives it
     */
    public SendMoerModel(int limit) {
        // The int is boxed, so even a page of 0 is sent rather than left out.
        this.limit = limit;
    }

    /**
     * Loading the next page with the same model needs only this call; the other filters stay as
     * they were.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * Passing null clears this filter, since a null field is left out of the body.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getUserKeyWord() {
        return userKeyWord;
    }

    public void setUserKeyWord(String userKeyWord) {
        this.userKeyWord = userKeyWord;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setOldMobile(String oldMobile) {
        this.oldMobile = oldMobile;
    }

    public void setOldVcode(String oldVcode) {
        this.oldVcode = oldVcode;
    }

    public void setOldTopNum(String oldTopNum) {
        this.oldTopNum = oldTopNum;
    }

    public void setNewMobile(String newMobile) {
        this.newMobile = newMobile;
    }

    public void setNewVcode(String newVcode) {
        this.newVcode = newVcode;
    }

    public void setNewTopNum(String newTopNum) {
        this.newTopNum = newTopNum;
    }
}
