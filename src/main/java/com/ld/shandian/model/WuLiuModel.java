/*
 * Wraps a response whose code and message come through the HttpRes methods, with one
 * DetailInfoBean that holds an order number, two int counts, an int sendType and three lists.
 * orderNumList holds OrderNumListBean entries, each pairing two company code/name pairs with the
 * trackingNum and transhiNum strings. trackingNumList and transhiNumList hold WuLiuListModel
 * entries. OrderNumListBean is also the element type of OrderInfoModel's orderNumList, so both
 * models share it.
 */
package com.ld.shandian.model;

import com.ld.shandian.base.http.HttpRes;

import java.io.Serializable;
import java.util.List;

public class WuLiuModel implements HttpRes {

    private String code;
    private String msg;
    /**
     * Null until setDetailInfo is called; nothing creates a default, so readers must check it
     * before reaching the lists.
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
     * Static nested and not Serializable, while its nested OrderNumListBean is; the entries can be
     * written through Java serialization on their own, but this bean cannot.
     */
    public static class DetailInfoBean {

        private String orderNum;
        private int sendProductNum;
        private int sendNumber;
        /**
         * sendType is an int here and reads 0 when unset, while OrderInfoModel keeps a String of
         * the same name.
         */
        private int sendType;
        private List<OrderNumListBean> orderNumList;
        /**
         * The two WuLiuListModel lists are separate fields. Each getter returns the list object
         * that was set, not a copy, and reads null when it was never set.
         */
        private List<WuLiuListModel> trackingNumList;
        private List<WuLiuListModel> transhiNumList;

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public int getSendProductNum() {
            return sendProductNum;
        }

        public void setSendProductNum(int sendProductNum) {
            this.sendProductNum = sendProductNum;
        }

        public int getSendNumber() {
            return sendNumber;
        }

        public void setSendNumber(int sendNumber) {
            this.sendNumber = sendNumber;
        }

        public int getSendType() {
            return sendType;
        }

        public void setSendType(int sendType) {
            this.sendType = sendType;
        }

        public List<OrderNumListBean> getOrderNumList() {
            return orderNumList;
        }

        public void setOrderNumList(List<OrderNumListBean> orderNumList) {
            this.orderNumList = orderNumList;
        }

        public List<WuLiuListModel> getTrackingNumList() {
            return trackingNumList;
        }

        public void setTrackingNumList(List<WuLiuListModel> trackingNumList) {
            this.trackingNumList = trackingNumList;
        }

        public List<WuLiuListModel> getTranshiNumList() {
            return transhiNumList;
        }

        public void setTranshiNumList(List<WuLiuListModel> transhiNumList) {
            this.transhiNumList = transhiNumList;
        }

        /**
         * Static nested inside a static nested class, so it is created without any outer instance.
         * Its six Strings all start as null, and it carries no orderId or lid, unlike
         * GetOrderNumModel's OrderTranNumBean.
         */
        public static class OrderNumListBean implements Serializable {

            private String trackCpyCode;
            private String trackCpyName;
            private String transCpyCode;
            private String transCpyName;
            private String trackingNum;
            private String transhiNum;

            public String getTrackCpyName() {
                return trackCpyName;
            }

            public void setTrackCpyName(String trackCpyName) {
                this.trackCpyName = trackCpyName;
            }

            public String getTrackCpyCode() {
                return trackCpyCode;
            }

            public void setTrackCpyCode(String trackCpyCode) {
                this.trackCpyCode = trackCpyCode;
            }

            public String getTransCpyName() {
                return transCpyName;
            }

            public void setTransCpyName(String transCpyName) {
                this.transCpyName = transCpyName;
            }

            public String getTransCpyCode() {
                return transCpyCode;
            }

            public void setTransCpyCode(String transCpyCode) {
                this.transCpyCode = transCpyCode;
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
        }

    }
}
