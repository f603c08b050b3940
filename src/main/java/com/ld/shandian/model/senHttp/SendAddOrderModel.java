/*
 * Carries the fields of an add-order request as a plain bean: freight, weight, entry method,
 * product lines, transfer tracking numbers, sender and recipient ids and types, send time and
 * channel. Every scalar is held as a String, so price and weight are stored as text and nothing
 * here parses or checks them. The two lists are held by reference: each setter stores the caller's
 * list and each getter hands back that same list, so a change made on either side shows on both.
 * setTrackingNum is the only setter with logic, and it rebuilds orderTranNum instead of storing a
 * field of its own.
 */
package com.ld.shandian.model.senHttp;

import com.ld.shandian.model.ProductListBean;
import com.ld.shandian.model.WuLiuModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SendAddOrderModel  implements Serializable {
    private String freightPrice;                        //运费
    private String parcelWeight;                          //包裹重量
    private String enteringType;                          //入库方式
    private List<ProductListBean> productDetailList;                          //商品明细
    /**
     * Each entry wraps one tracking number, and setTrackingNum replaces this whole list.
     */
    private List<WuLiuModel.DetailInfoBean.OrderNumListBean> orderTranNum;                          //转运单号
    private String remark;                          //备注
    private String butType;                          //购物方式
    private String orderId;                          //订单ID
    private String sendType;                          //发货类型
    private String putPeopId;                          //收件人id
    private String putPeopType;                          //收件人类型
    private String sendPeopId;                          //发件人id
    private String sendPeoType;                          //发件人类型
    private String sendTime;                          //发货时间
    private String orderNum;                          //单号
    private String productType;                          //产品大小
    private String baoQingGuan;


    private String sendChannel;//渠道
    private String sendChannelName;//渠道名称
    private String productImg;
    private String productDraft;

    public String getProductDraft() {
        return productDraft;
    }

    public void setProductDraft(String productDraft) {
        this.productDraft = productDraft;
    }

    public String getSendChannel() {
        return sendChannel;
    }

    public void setSendChannel(String sendChannel) {
        this.sendChannel = sendChannel;
    }

    public String getSendChannelName() {
        return sendChannelName;
    }

    public void setSendChannelName(String sendChannelName) {
        this.sendChannelName = sendChannelName;
    }

    public List<WuLiuModel.DetailInfoBean.OrderNumListBean> getOrderTranNum() {
        return orderTranNum;
    }

    /**
     * Stores the caller's list itself, not a copy, so a later setTrackingNum swaps out this
     * reference.
     */
    public void setOrderTranNum(List<WuLiuModel.DetailInfoBean.OrderNumListBean> orderTranNum) {
        this.orderTranNum = orderTranNum;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getEnteringType() {
        return enteringType;
    }

    public void setEnteringType(String enteringType) {
        this.enteringType = enteringType;
    }

    public List<ProductListBean> getProductDetailList() {
        return productDetailList;
    }

    /**
     * Stores the caller's list by reference, and nothing here copies it or checks it for null.
     */
    public void setProductDetailList(List<ProductListBean> productDetailList) {
        this.productDetailList = productDetailList;
    }

    public String getButType() {
        return butType;
    }

    public void setButType(String butType) {
        this.butType = butType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getBaoQingGuan() {
        return baoQingGuan;
    }

    public void setBaoQingGuan(String baoQingGuan) {
        this.baoQingGuan = baoQingGuan;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public String getRemark() {

        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(String freightPrice) {
        this.freightPrice = freightPrice;
    }

    public String getParcelWeight() {
        return parcelWeight;
    }

    public void setParcelWeight(String parcelWeight) {
        this.parcelWeight = parcelWeight;
    }

    /**
     * Replaces any existing list with a new one that holds a single entry, so calling it twice
     * keeps only the second number, and it also discards a list given earlier to setOrderTranNum.
     * The class has no trackingNum field, so the value lives only inside that entry. Example:
     * setTrackingNum("A1") and then setTrackingNum("B2") leaves orderTranNum with one entry whose
     * tracking number is B2.
     */
    public void setTrackingNum(String trackingNum) {
        // Builds a fresh list instead of calling clear(), so a list the caller passed in before is
        // left unchanged.
        orderTranNum = new ArrayList<>();
        WuLiuModel.DetailInfoBean.OrderNumListBean orderNumListBean=new WuLiuModel.DetailInfoBean.OrderNumListBean();
        orderNumListBean.setTrackingNum(trackingNum);
        orderTranNum.add(orderNumListBean);
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getSendPeoType() {
        return sendPeoType;
    }

    public void setSendPeoType(String sendPeoType) {
        this.sendPeoType = sendPeoType;
    }

    public String getSendPeopId() {
        return sendPeopId;
    }

    public void setSendPeopId(String sendPeopId) {
        this.sendPeopId = sendPeopId;
    }

    public String getPutPeopType() {
        return putPeopType;
    }

    public void setPutPeopType(String putPeopType) {
        this.putPeopType = putPeopType;
    }

    public String getPutPeopId() {
        return putPeopId;
    }

    public void setPutPeopId(String putPeopId) {
        this.putPeopId = putPeopId;
    }
}
