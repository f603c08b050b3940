package com.ld.shandian.model;

import java.io.Serializable;

/**
 * A product row of an order: read in detailInfo.productList and sent in productDetailList.
 * Serializable because SendAddOrderModel, which holds a list of these, travels in an Intent.
 * Amounts are kept as the text typed or received.
 */
public class ProductListBean implements Serializable {

    private String productName;
    private String productNum;
    private String productWeight;
    private String productPrice;
    private String productPriceTotal;
    private String unitName;
    private String unitId;

    /**
     * The title row shown above the products of an order detail.
     */
    public static ProductListBean newInstance() {
        ProductListBean bean = new ProductListBean();
        bean.productName = "商品名称";
        bean.productNum = "数量";
        bean.productWeight = "重量";
        bean.productPrice = "单价";
        bean.productPriceTotal = "总价";
        return bean;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public String getProductWeight() {
        return productWeight;
    }

    public void setProductWeight(String productWeight) {
        this.productWeight = productWeight;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductPriceTotal() {
        return productPriceTotal;
    }

    public void setProductPriceTotal(String productPriceTotal) {
        this.productPriceTotal = productPriceTotal;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
