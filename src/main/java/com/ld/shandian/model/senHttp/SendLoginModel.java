package com.ld.shandian.model.senHttp;

import com.ld.shandian.util.SpDataUtil;

/**
 * Body of login. loginType 1 logs in with mobile and password, 2 with mobile and SMS code, 3 with a
 * WeChat openid (always as a customer).
 */
public class SendLoginModel {
    private String mobile;//手机号码
    private String password;//密码
    private String vcode;//验证码
    /**
     * Read from SpDataUtil when the object is built, like SendRegisterModel.
     */
    private String topNum = SpDataUtil.getCode();
    private int loginType;//1密码 2验证码 3微信
    private boolean userType;//true用户 false商户
    private String openid;//微信openid
    private String nickName;//微信昵称
    private String portUrl;//微信头像

    /**
     * @param loginType 1 (key is the password) or 2 (key is the SMS code)
     */
    public SendLoginModel(int loginType, String mobile, String key, boolean userType) {
        this.loginType = loginType;
        this.mobile = mobile;
        if (loginType == 1) {
            password = key;
        } else {
            vcode = key;
        }
        this.userType = userType;
    }

    /**
     * WeChat login, as a customer.
     */
    public SendLoginModel(String openid, String nickName, String portUrl) {
        loginType = 3;
        userType = true;
        this.openid = openid;
        this.nickName = nickName;
        this.portUrl = portUrl;
    }
}
