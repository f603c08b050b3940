/*
 * Request body that carries nothing but a uid.
 */
package com.ld.shandian.model.senHttp;

public class SendInfoModel {
    private int uid;

    public SendInfoModel(int uid) {
        this.uid = uid;
    }
}
