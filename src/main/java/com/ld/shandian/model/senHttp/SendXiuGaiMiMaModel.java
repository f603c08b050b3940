/*
 * Bundles a password-change request: the current user's id together with the original, new and
 * confirmation passwords, all held as strings.
 */
package com.ld.shandian.model.senHttp;

import com.ld.shandian.util.SpDataUtil;

public class SendXiuGaiMiMaModel {
    private String uid;//用户id
    private String newPassword;
    private String orgPassword;
    private String confPassword;

    public SendXiuGaiMiMaModel(String newPassword, String orgPassword, String confPassword) {
        // Requires a stored login at construction, because getUid() is called on it directly, and
        // the id becomes text by concatenating an empty string.
        uid=SpDataUtil.getLogin().getUid()+"";
        this.newPassword = newPassword;
        this.orgPassword = orgPassword;
        // The three passwords are stored exactly as given, and nothing here compares the new
        // password with the confirmation.
        this.confPassword = confPassword;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getOrgPassword() {
        return orgPassword;
    }

    public void setOrgPassword(String orgPassword) {
        this.orgPassword = orgPassword;
    }

    public String getConfPassword() {
        return confPassword;
    }

    public void setConfPassword(String confPassword) {
        this.confPassword = confPassword;
    }
}
