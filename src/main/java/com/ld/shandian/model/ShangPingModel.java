package com.ld.shandian.model;

import com.ld.shandian.base.http.HttpRes;

import java.util.List;

public class ShangPingModel implements HttpRes {

    private String code;
    private String msg;
    private List<ProductListBean> productList;

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    /**
     * A catalogue product found by search. Not the same type as the top-level ProductListBean of
     * an order row; the picked values are copied over field by field.
     */
    public static class ProductListBean {

        private String productName;
        private String productEnName;
        private String productWeight;
        private String productPrice;
        private String unitName;
        private String unitId;

        public String getProductName() {
            return productName;
        }

        public String getProductEnName() {
            return productEnName;
        }

        public String getProductWeight() {
            return productWeight;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getUnitId() {
            return unitId;
        }
    }
}
