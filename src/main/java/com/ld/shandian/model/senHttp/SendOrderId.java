/*
 * Request body carrying one order id as text, unlike the Integer orderId of SendMoerModel.
 */
package com.ld.shandian.model.senHttp;

public class SendOrderId {
    private String orderId;

    public SendOrderId(String orderId) {
        this.orderId = orderId;
    }
}
