/*
 * Wraps a response whose status code and message are reached through the HttpRes methods, with a
 * single DetailInfoBean holding the full detail of one order. The bean groups a sending side and a
 * receiving side (nickname, top number, mobile, address, person id and type for each), along with
 * counts, weights, prices, times and two lists. Every value is only stored and returned by plain
 * accessors, with no checks or conversions, so any validation rests with the code that fills or
 * reads it. orderNumList reuses WuLiuModel's OrderNumListBean, which ties this model's tracking
 * entries to the same type as the tracking detail model.
 */
package com.ld.shandian.model;

import com.ld.shandian.base.http.HttpRes;

import java.util.List;

public class OrderInfoModel implements HttpRes {

    private String code;
    private String msg;
    /**
     * Null until setDetailInfo runs; nothing here creates a default bean, so callers reading order
     * fields must check it first.
     */
    private DetailInfoBean detailInfo;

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

    public DetailInfoBean getDetailInfo() {
        return detailInfo;
    }

    public void setDetailInfo(DetailInfoBean detailInfo) {
        this.detailInfo = detailInfo;
    }

    /**
     * Static nested, so it can be built without an OrderInfoModel; it does not implement
     * Serializable, unlike the beans in GetOrderNumModel.
     */
    public static class DetailInfoBean {

        /**
         * orderId is an int that reads 0 when unset, while orderNum is a String that reads null,
         * so the two cannot be treated as the same identifier.
         */
        private int orderId;
        private String orderNum;
        private String sendNickName;
        /**
         * sendTopNum and putTopNum are Strings, not numbers, so leading zeros or other characters
         * in them are kept exactly as stored.
         */
        private String sendTopNum;
        private String sendMobile;
        private String sendAddress;
        private String putNickName;
        private String putTopNum;
        private String putMobile;
        private String putAddress;
        /**
         * sendProductNum, productType, baoQingGuan and sendNumber are ints, so an absent value
         * cannot be told apart from a real 0.
         */
        private int sendProductNum;
        private int productType;
        private int baoQingGuan;
        /**
         * parcelWeight and calWeight are Strings, while freightPrice and sendCountPrice below are
         * doubles. Any arithmetic mixing weights with prices needs a parse step first, and that
         * step can fail on empty or non-numeric text.
         */
        private String parcelWeight;
        private int sendNumber;
        private String calWeight;
        /**
         * Held as a double, so amounts carry binary floating-point precision; for example, 0.1
         * plus 0.2 does not come out as exactly 0.3 without rounding.
         */
        private double freightPrice;
        private double sendCountPrice;
        private String remark;
        private String exPutTime;
        /**
         * exUserId is a String here, while ids such as orderId are ints, so matching it against a
         * numeric id requires a conversion.
         */
        private String exUserName;
        private String exUserId;
        /**
         * inputDetail, enteringType and orderStatus are ints that default to 0; no code in this
         * class limits them to a fixed set of values.
         */
        private int inputDetail;
        private String productImg;
        /**
         * The person ids and types are Strings, and the two type fields are spelled sendPeoType
         * and putPeopType, so accessors and any name-based mapping must use each name exactly as
         * written.
         */
        private String putPeopId;
        private String sendPeopId;
        private String putPeopType;
        private String sendPeoType;
        private String sendTime;
        /**
         * sendType is a String here but an int in WuLiuModel.DetailInfoBean, so a value copied
         * between the two models must be converted.
         */
        private String sendType;
        /**
         * Entries are WuLiuModel.DetailInfoBean.OrderNumListBean objects, so any change to that
         * nested class also changes what this list holds.
         */
        private List<WuLiuModel.DetailInfoBean.OrderNumListBean> orderNumList;
        private int enteringType;
        private int orderStatus;
        /**
         * productList, like orderNumList, is returned as the same list object that was set, so
         * edits made through the getter change this bean; both read null when unset.
         */
        private List<ProductListBean> productList;
        /**
         * productDraft and the two sendChannel fields are declared last but have their accessors
         * first; accessor order is free and does not affect behaviour.
         */
        private String productDraft;
        private String sendChannel;
        private String sendChannelName;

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

        public String getSendPeoType() {
            return sendPeoType;
        }

        public void setSendPeoType(String sendPeoType) {
            this.sendPeoType = sendPeoType;
        }

        public String getPutPeopType() {
            return putPeopType;
        }

        public void setPutPeopType(String putPeopType) {
            this.putPeopType = putPeopType;
        }

        public String getSendPeopId() {
            return sendPeopId;
        }

        public void setSendPeopId(String sendPeopId) {
            this.sendPeopId = sendPeopId;
        }

        public String getPutPeopId() {
            return putPeopId;
        }

        public void setPutPeopId(String putPeopId) {
            this.putPeopId = putPeopId;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getSendType() {
            return sendType;
        }

        public void setSendType(String sendType) {
            this.sendType = sendType;
        }

        public List<WuLiuModel.DetailInfoBean.OrderNumListBean> getOrderNumList() {
            return orderNumList;
        }

        public void setOrderNumList(List<WuLiuModel.DetailInfoBean.OrderNumListBean> orderNumList) {
            this.orderNumList = orderNumList;
        }

        public int getEnteringType() {
            return enteringType;
        }

        public void setEnteringType(int enteringType) {
            this.enteringType = enteringType;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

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

        public String getSendNickName() {
            return sendNickName;
        }

        public void setSendNickName(String sendNickName) {
            this.sendNickName = sendNickName;
        }

        public String getSendTopNum() {
            return sendTopNum;
        }

        public void setSendTopNum(String sendTopNum) {
            this.sendTopNum = sendTopNum;
        }

        public String getSendMobile() {
            return sendMobile;
        }

        public void setSendMobile(String sendMobile) {
            this.sendMobile = sendMobile;
        }

        public String getSendAddress() {
            return sendAddress;
        }

        public void setSendAddress(String sendAddress) {
            this.sendAddress = sendAddress;
        }

        public String getPutNickName() {
            return putNickName;
        }

        public void setPutNickName(String putNickName) {
            this.putNickName = putNickName;
        }

        public String getPutTopNum() {
            return putTopNum;
        }

        public void setPutTopNum(String putTopNum) {
            this.putTopNum = putTopNum;
        }

        public String getPutMobile() {
            return putMobile;
        }

        public void setPutMobile(String putMobile) {
            this.putMobile = putMobile;
        }

        public String getPutAddress() {
            return putAddress;
        }

        public void setPutAddress(String putAddress) {
            this.putAddress = putAddress;
        }

        public int getSendProductNum() {
            return sendProductNum;
        }

        public void setSendProductNum(int sendProductNum) {
            this.sendProductNum = sendProductNum;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public int getBaoQingGuan() {
            return baoQingGuan;
        }

        public void setBaoQingGuan(int baoQingGuan) {
            this.baoQingGuan = baoQingGuan;
        }

        public String getParcelWeight() {
            return parcelWeight;
        }

        public void setParcelWeight(String parcelWeight) {
            this.parcelWeight = parcelWeight;
        }

        public int getSendNumber() {
            return sendNumber;
        }

        public void setSendNumber(int sendNumber) {
            this.sendNumber = sendNumber;
        }

        public String getCalWeight() {
            return calWeight;
        }

        public void setCalWeight(String calWeight) {
            this.calWeight = calWeight;
        }

        public double getFreightPrice() {
            return freightPrice;
        }

        public void setFreightPrice(double freightPrice) {
            this.freightPrice = freightPrice;
        }

        public double getSendCountPrice() {
            return sendCountPrice;
        }

        public void setSendCountPrice(double sendCountPrice) {
            this.sendCountPrice = sendCountPrice;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getExPutTime() {
            return exPutTime;
        }

        public void setExPutTime(String exPutTime) {
            this.exPutTime = exPutTime;
        }

        public String getExUserName() {
            return exUserName;
        }

        public void setExUserName(String exUserName) {
            this.exUserName = exUserName;
        }

        public String getExUserId() {
            return exUserId;
        }

        public void setExUserId(String exUserId) {
            this.exUserId = exUserId;
        }

        public int getInputDetail() {
            return inputDetail;
        }

        public void setInputDetail(int inputDetail) {
            this.inputDetail = inputDetail;
        }

        public String getProductImg() {
            return productImg;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }
    }
}
