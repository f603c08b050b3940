package com.ld.shandian.model;

/**
 * The logged-in user, stored as JSON by SpDataUtil. It arrives as RegisterModel.userInfo; token
 * and user are set on the client before it is stored.
 */
public class UserInfoModel {

    private int uid;
    private String token;
    private String nickName;
    private String portUrl;
    private String mobile;
    private int mbBind;//1已绑定微信
    /**
     * true for a customer (用户), false for a merchant/courier (商户).
     */
    private boolean user;

    public int getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPortUrl() {
        return portUrl;
    }

    public void setPortUrl(String portUrl) {
        this.portUrl = portUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public int getMbBind() {
        return mbBind;
    }

    public void setMbBind(int mbBind) {
        this.mbBind = mbBind;
    }

    public boolean isUser() {
        return user;
    }

    public void setUser(boolean user) {
        this.user = user;
    }
}
