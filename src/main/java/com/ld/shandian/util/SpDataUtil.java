/*
 * Persists login data in the default SPUtils preferences. User models are stored as Gson JSON
 * under fixed keys and parsed again on each read, so every getter returns a new object. Clearing
 * writes an empty string rather than deleting the key, and the getters treat empty as absent,
 * which is what isLogin relies on.
 */
package com.ld.shandian.util;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.ld.shandian.model.UserInfoModel;
import com.ld.shandian.model.UserPwdModel;

public class SpDataUtil {

    public static void setLogin(UserInfoModel userInfoModel) {
        SPUtils.getInstance().put("sp_User", new Gson().toJson(userInfoModel));
    }

    public static void removeLogin() {
        SPUtils.getInstance().put("sp_User", "");
    }

    public static UserInfoModel getLogin() {
        String userString = SPUtils.getInstance().getString("sp_User", "");
        // An empty string marks both a login that was never saved and one that was cleared; either
        // way null is returned. Malformed stored JSON makes Gson throw instead.
        if (StringUtils.isEmpty(userString)) {
            return null;
        }
        UserInfoModel userInfoModel = new Gson().fromJson(userString, UserInfoModel.class);
        return userInfoModel;
    }


    /**
     * Stored under its own key. isLogin does not read this key, so it can hold a value while the
     * user still counts as logged out.
     */
    public static void setLogin_wx(UserInfoModel userInfoModel) {
        SPUtils.getInstance().put("sp_User_wx", new Gson().toJson(userInfoModel));
    }

    public static void removeLogin_wx() {
        SPUtils.getInstance().put("sp_User_wx", "");
    }

    public static UserInfoModel getLogin_wx() {

        String userString = SPUtils.getInstance().getString("sp_User_wx", "");
        if (StringUtils.isEmpty(userString)) {
            return null;
        }
        UserInfoModel userInfoModel = new Gson().fromJson(userString, UserInfoModel.class);
        return userInfoModel;
    }


    public static boolean isLogin() {
        if (getLogin() != null) {
            return true;
        } else {
            return false;
        }
    }


    public static void setCode(String code) {
        SPUtils.getInstance().put("sp_Code", code);
    }


    public static void setCaoGao(String caoGao) {
        SPUtils.getInstance().put("sp_CaoGao", caoGao);
    }


    public static String getCaoGao() {
        return SPUtils.getInstance().getString("sp_CaoGao", "");
    }

    public static String getCode() {
        String code = SPUtils.getInstance().getString("sp_Code", "");
        // Falls back to 86 both when nothing has been saved and when an empty code was stored.
        if (StringUtils.isEmpty(code)) {
            code = "86";
        }
        return code;

    }


    public static void setUser(String name, String pwd) {
        // A null name clears the saved credentials by storing an empty string, and pwd is then
        // ignored.
        if (name == null) {
            SPUtils.getInstance().put("sp_pwd", "");
        } else {
            UserPwdModel userPwdModel = new UserPwdModel(name, pwd);
            SPUtils.getInstance().put("sp_pwd", new Gson().toJson(userPwdModel));
        }

    }

    public static UserPwdModel getUser() {
        String userString = SPUtils.getInstance().getString("sp_pwd", "");
        // There is no empty check here. Gson returns null for empty input, so the result is null
        // before any save or after setUser(null, ...).
        UserPwdModel userPwdModel = new Gson().fromJson(userString, UserPwdModel.class);

        return userPwdModel;
    }


}
