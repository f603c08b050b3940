package com.ld.shandian.model;

import com.ld.shandian.util.SpDataUtil;

/**
 * Body of sendVcode.
 */
public class SendVcodeModel {
    private String mobile;//手机号码
    private String type;//1注册，2找回密码/换手机号
    /**
     * Read from SpDataUtil when the object is built, like SendRegisterModel.
     */
    private String topNum = SpDataUtil.getCode();

    public SendVcodeModel(String mobile, String type) {
        this.mobile = mobile;
        this.type = type;
    }
}
