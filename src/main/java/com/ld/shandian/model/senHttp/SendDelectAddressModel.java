/*
 * Request body carrying an address id and its region type.
 */
package com.ld.shandian.model.senHttp;

public class SendDelectAddressModel {
    private int did;//地址id
    private int type;//1境内 2境外

    public SendDelectAddressModel(int did, int type) {
        this.did = did;
        this.type = type;
    }
}
