package com.ld.shandian.model.senHttp;

/**
 * Body of optionWechat. optionType is "1" to bind the given openid and "2" to unbind.
 */
public class SendWxModel {
    private String optionType;
    private String openid;

    public SendWxModel() {
        optionType = "2";
    }

    public SendWxModel(String openid) {
        optionType = "1";
        this.openid = openid;
    }

    public String getOptionType() {
        return optionType;
    }
}
