/*
 * Builds a registration request from a mobile number and a verification code, and fills the invite
 * code, registration type and WeChat uid from stored data when the object is constructed.
 */
package com.ld.shandian.model.senHttp;

import com.ld.shandian.util.SpDataUtil;

public class SendRegisterModel  {
    private String mobile;//手机号码
    private String vcode;//验证码
    /**
     * Read once at creation, before the constructor body runs, and the class offers no getter or
     * setter for it.
     */
    private String topNum= SpDataUtil.getCode();//邀请码
    private int regType;//注册类型（1微信，2普通）
    private int uid;//微信注册uid

    public SendRegisterModel(String mobile, String vcode) {
        this.mobile = mobile;
        this.vcode = vcode;
        // Reads the stored WeChat login twice. If one is present, regType becomes 1 and uid is
        // copied from it. Otherwise regType becomes 2 and uid stays 0.
        if (SpDataUtil.getLogin_wx()!=null){
            regType=1;
            uid=SpDataUtil.getLogin_wx().getUid();
        }else {
            regType=2;
        }
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public int getRegType() {
        return regType;
    }

    public void setRegType(int regType) {
        this.regType = regType;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
