package com.ld.shandian.model;

/**
 * Remembered login name and password, stored as JSON by SpDataUtil.
 */
public class UserPwdModel {

    private String name;
    private String pwd;

    public UserPwdModel(String name, String pwd) {
        this.name = name;
        this.pwd = pwd;
    }

    public String getName() {
        return name;
    }

    public String getPwd() {
        return pwd;
    }
}
