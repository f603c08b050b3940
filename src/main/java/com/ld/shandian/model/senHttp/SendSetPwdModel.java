package com.ld.shandian.model.senHttp;

/**
 * Body of setPassword: a reset carries mobile and vcode, a new registration carries the uid.
 */
public class SendSetPwdModel {
    private String password;
    private String mobile;
    private String vcode;
    private int uid;
    private boolean userType;//true用户 false商户

    public SendSetPwdModel(String password, String mobile, String vcode) {
        this.password = password;
        this.mobile = mobile;
        this.vcode = vcode;
    }

    public SendSetPwdModel(String password, int uid) {
        this.password = password;
        this.uid = uid;
    }

    public void setUserType(boolean userType) {
        this.userType = userType;
    }
}
