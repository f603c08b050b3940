// Stand-in for the backend's account calls (codes, register, login, profile) and the WeChat sns API.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.Fail;
import static backend.BackendServer.Req;
import static backend.BackendServer.empty;
import static backend.BackendServer.num;
import static backend.BackendServer.ok;
import static backend.BackendServer.str;

/** Accounts keyed by mobile; codes per phone and purpose; tokens from login/register name the caller. */
class Accounts {

    static class User {
        int uid;
        String mobile;
        String password;
        String nickName;
        String portUrl = "";
        String openid;
        String exName;
        /** true = customer ("user" panel), false = business/courier. */
        boolean customer = true;
    }

    static class WxUser {
        String openid;
        String nickname;
        String accessToken;
        String code;
    }

    private final BackendServer server;
    private final SecureRandom random = new SecureRandom();
    final List<User> users = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();     // mobile|type -> code
    private final Map<String, String> lastCodes = new HashMap<>(); // mobile -> code
    private final Map<String, WxUser> wx = new HashMap<>();        // openid -> WeChat user
    private int uidSeq;

    Accounts(BackendServer server) {
        this.server = server;
        add("13800000001", "123456", "张三", true, null);
        add("13800000002", "123456", "王五", true, null);
        add("13900000001", "123456", "李四", false, "闪电速运");
    }

    private User add(String mobile, String password, String nick, boolean customer, String exName) {
        User u = new User();
        u.uid = ++uidSeq;
        u.mobile = mobile;
        u.password = password;
        u.nickName = nick;
        u.customer = customer;
        u.exName = exName;
        users.add(u);
        return u;
    }

    void routes(Map<String, BackendServer.Handler> r) {
        r.put("mobileExist", this::mobileExist);
        r.put("sendVcode", this::sendVcode);
        r.put("valiVcode", this::valiVcode);
        r.put("register", this::register);
        r.put("setPassword", this::setPassword);
        r.put("login", this::login);
        r.put("editPassword", this::editPassword);
        r.put("opUserMobile", this::opUserMobile);
        r.put("business/getUserInfo", this::getUserInfo);
        r.put("customer/editUserInfo", this::editUserInfo);
        r.put("optionWechat", this::optionWechat);
    }

    // ---- lookups ----

    User byMobile(String mobile) {
        for (User u : users) {
            if (mobile != null && mobile.equals(u.mobile)) return u;
        }
        return null;
    }

    User byUid(int uid) {
        for (User u : users) {
            if (u.uid == uid) return u;
        }
        return null;
    }

    /** The caller named by the token header; refuses the call when there is none. */
    User me(Req r) {
        Integer uid = r.token == null ? null : tokens.get(r.token);
        User u = uid == null ? null : byUid(uid);
        if (u == null) {
            throw new Fail("401", "请先登录");
        }
        return u;
    }

    String tokenFor(User u) {
        String t = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(t, u.uid);
        return t;
    }

    String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    private boolean codeOk(String mobile, String code, String type) {
        if (empty(mobile) || empty(code)) return false;
        if (type != null) return code.equals(codes.get(mobile + "|" + type));
        for (Map.Entry<String, String> e : codes.entrySet()) {
            if (e.getKey().startsWith(mobile + "|") && e.getValue().equals(code)) return true;
        }
        return false;
    }

    private static boolean bool(JsonObject b, String key) {
        String s = str(b, key);
        return s.equals("true") || s.equals("1");
    }

    JsonObject userInfo(User u, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", u.uid);
        o.addProperty("nickName", u.nickName);
        o.addProperty("portUrl", u.portUrl);
        o.addProperty("mobile", u.mobile == null ? "" : u.mobile);
        o.addProperty("mbBind", u.openid != null ? 1 : 0);
        o.addProperty("user", u.customer);
        if (token != null) o.addProperty("token", token);
        return o;
    }

    private JsonObject session(User u) {
        String token = tokenFor(u);
        JsonObject o = ok();
        o.addProperty("token", token);
        o.add("userInfo", userInfo(u, token));
        return o;
    }

    // ---- handlers ----

    private JsonObject mobileExist(Req r) {
        String mobile = str(r.body, "mobile");
        if (empty(mobile)) throw new Fail("请输入手机号");
        JsonObject o = ok();
        o.addProperty("result", byMobile(mobile) != null ? "false" : "true");
        return o;
    }

    /** Issues a fresh 6-digit code for the phone and purpose (type), and prints it on the console with the area code it goes to. */
    private JsonObject sendVcode(Req r) {
        String mobile = str(r.body, "mobile");
        String type = str(r.body, "type");
        if (empty(mobile)) throw new Fail("请输入手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile + "|" + type, code);
        lastCodes.put(mobile, code);
        System.out.println("[backend] 验证码 " + code + " -> +" + str(r.body, "topNum") + " " + mobile + " (type " + type + ")");
        return ok();
    }

    private JsonObject valiVcode(Req r) {
        boolean good = codeOk(str(r.body, "mobile"), str(r.body, "vcode"), null);
        if (!good) throw new Fail("验证码错误");
        JsonObject o = ok();
        o.addProperty("result", "true");
        return o;
    }

    /** Normal (regType 2) creates a customer; WeChat (regType 1) gives the provisional WeChat user (uid) its phone. */
    private JsonObject register(Req r) {
        JsonObject b = r.body;
        String mobile = str(b, "mobile");
        if (empty(mobile)) throw new Fail("请输入手机号");
        if (!codeOk(mobile, str(b, "vcode"), "1")) throw new Fail("验证码错误");
        if (byMobile(mobile) != null) throw new Fail("此手机已经注册过！");
        User u;
        if (num(b, "regType") == 1 && num(b, "uid") > 0) {
            u = byUid(num(b, "uid"));
            if (u == null || u.openid == null) throw new Fail("微信账号不存在，请重新授权");
            if (u.mobile != null) throw new Fail("该微信已绑定手机号");
        } else {
            u = new User();
            u.uid = ++uidSeq;
            u.nickName = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
            users.add(u);
        }
        u.mobile = mobile;
        return session(u);
    }

    /** After register: by uid (only while no password is set; userType sets the role). Reset: by mobile and code. */
    private JsonObject setPassword(Req r) {
        JsonObject b = r.body;
        String password = str(b, "password");
        if (empty(password)) throw new Fail("请输入密码");
        User u;
        if (num(b, "uid") > 0) {
            u = byUid(num(b, "uid"));
            if (u == null) throw new Fail("用户不存在");
            if (u.password != null) throw new Fail("密码已设置，请使用忘记密码");
            if (b.has("userType")) u.customer = bool(b, "userType");
        } else {
            String mobile = str(b, "mobile");
            u = byMobile(mobile);
            if (u == null) throw new Fail("该手机号未注册");
            if (!codeOk(mobile, str(b, "vcode"), "2")) throw new Fail("验证码错误");
        }
        u.password = password;
        return ok();
    }

    /**
     * loginType 3: by openid (an unknown openid gets a provisional customer account without mobile,
     * which the app then binds with register regType 1). loginType 1: mobile + password, 2: mobile +
     * vcode; userType (true customer, false business) must match the account's role.
     */
    private JsonObject login(Req r) {
        JsonObject b = r.body;
        int type = num(b, "loginType");
        User u;
        if (type == 3) {
            String openid = str(b, "openid");
            WxUser w = wx.get(openid);
            if (w == null) throw new Fail("微信授权已失效，请重新授权");
            u = null;
            for (User x : users) {
                if (openid.equals(x.openid)) u = x;
            }
            if (u == null) {
                u = new User();
                u.uid = ++uidSeq;
                u.openid = openid;
                u.nickName = empty(str(b, "nickName")) ? w.nickname : str(b, "nickName");
                u.portUrl = empty(str(b, "portUrl")) ? r.baseUrl + "files/avatar.png" : str(b, "portUrl");
                users.add(u);
            }
            return session(u);
        }
        String mobile = str(b, "mobile");
        if (empty(mobile)) throw new Fail("请输入手机号");
        u = byMobile(mobile);
        if (u == null) throw new Fail("该手机号未注册");
        if (type == 2) {
            if (empty(str(b, "vcode"))) throw new Fail("请输入验证码");
            if (!codeOk(mobile, str(b, "vcode"), null)) throw new Fail("验证码错误");
        } else {
            if (empty(str(b, "password"))) throw new Fail("请输入密码");
            if (!str(b, "password").equals(u.password)) throw new Fail("密码错误");
        }
        if (b.has("userType") && bool(b, "userType") != u.customer) {
            throw new Fail(u.customer ? "该账号不是商户账号" : "该账号不是用户账号");
        }
        return session(u);
    }

    private JsonObject editPassword(Req r) {
        User u = me(r);
        JsonObject b = r.body;
        if (!str(b, "orgPassword").equals(u.password)) throw new Fail("原密码错误");
        String np = str(b, "newPassword");
        if (empty(np)) throw new Fail("请输入新密码");
        if (!np.equals(str(b, "confPassword"))) throw new Fail("两次输入的密码不一致");
        u.password = np;
        return ok();
    }

    private JsonObject opUserMobile(Req r) {
        User u = me(r);
        JsonObject b = r.body;
        String oldMobile = str(b, "oldMobile");
        String newMobile = str(b, "newMobile");
        if (!oldMobile.equals(u.mobile)) throw new Fail("原手机号不正确");
        if (!codeOk(oldMobile, str(b, "oldVcode"), "2")) throw new Fail("原手机号验证码错误");
        if (empty(newMobile)) throw new Fail("请输入新手机号");
        if (!codeOk(newMobile, str(b, "newVcode"), "2")) throw new Fail("新手机号验证码错误");
        if (byMobile(newMobile) != null) throw new Fail("该手机号已被注册");
        u.mobile = newMobile;
        return ok();
    }

    /** Serves both ShInfoModel and KuaiDiUserModel: userInfo shaped like BusUserInfoModel, for the uid in the body. */
    private JsonObject getUserInfo(Req r) {
        int uid = num(r.body, "uid");
        User u = uid > 0 ? byUid(uid) : me(r);
        if (u == null) throw new Fail("用户不存在");
        JsonObject info = new JsonObject();
        info.addProperty("uid", u.uid);
        info.addProperty("mobile", u.mobile == null ? "" : u.mobile);
        info.addProperty("exName", u.exName != null ? u.exName : u.nickName);
        server.orders.stats(u.uid, info);
        JsonObject o = ok();
        o.add("userInfo", info);
        return o;
    }

    private JsonObject editUserInfo(Req r) {
        User u = me(r);
        String type = str(r.body, "editType");
        String info = str(r.body, "editInfo");
        if (type.equals("1")) {
            if (empty(info)) throw new Fail("请上传头像");
            u.portUrl = info;
        } else if (type.equals("2")) {
            if (empty(info)) throw new Fail("请输入昵称");
            u.nickName = info;
        } else {
            throw new Fail("参数错误");
        }
        return ok();
    }

    /** optionType "1" binds the openid to the caller; any other value unbinds. */
    private JsonObject optionWechat(Req r) {
        User u = me(r);
        if (str(r.body, "optionType").equals("1")) {
            String openid = str(r.body, "openid");
            if (empty(openid) || !wx.containsKey(openid)) throw new Fail("微信授权失败，请重试");
            for (User x : users) {
                if (x != u && openid.equals(x.openid)) throw new Fail("该微信已绑定其他账号");
            }
            u.openid = openid;
        } else {
            if (u.openid == null) throw new Fail("未绑定微信");
            u.openid = null;
        }
        return ok();
    }

    // ---- WeChat sns stand-in: the auth code decides the openid ("openid_" + code) ----

    JsonObject wxAccessToken(Req r) {
        // Real WeChat ties the openid to the user who authorized and accepts each code only once;
        // in this stub the code alone yields the openid and can be reused, so the same code always
        // gives the same account.
        String code = r.query.get("code");
        // The real endpoint also requires a secret parameter, which this stub never reads.
        if (empty(r.query.get("appid"))) return wxError(41002, "appid missing");
        if (!"authorization_code".equals(r.query.get("grant_type"))) return wxError(40002, "invalid grant_type");
        if (empty(code)) return wxError(41008, "missing code");
        String openid = "openid_" + code;
        WxUser w = wx.get(openid);
        if (w == null) {
            w = new WxUser();
            w.openid = openid;
            w.code = code;
            w.nickname = "微信用户" + code;
            wx.put(openid, w);
        }
        w.accessToken = "at_" + Long.toHexString(random.nextLong());
        JsonObject o = new JsonObject();
        o.addProperty("access_token", w.accessToken);
        o.addProperty("expires_in", 7200);
        o.addProperty("refresh_token", "rt_" + Long.toHexString(random.nextLong()));
        o.addProperty("openid", openid);
        o.addProperty("scope", "snsapi_userinfo");
        o.addProperty("unionid", "union_" + code);
        return o;
    }

    JsonObject wxUserInfo(Req r) {
        WxUser w = wx.get(r.query.get("openid"));
        if (w == null) return wxError(40003, "invalid openid");
        if (!w.accessToken.equals(r.query.get("access_token"))) {
            return wxError(40001, "invalid credential, access_token is invalid or not latest");
        }
        JsonObject o = new JsonObject();
        o.addProperty("openid", w.openid);
        o.addProperty("nickname", w.nickname);
        // Real WeChat returns the user's own sex, place and avatar; here these are fixed, and
        // headimgurl points at this server's files/avatar.png.
        o.addProperty("sex", 0);
        o.addProperty("province", "");
        o.addProperty("city", "");
        o.addProperty("country", "");
        o.addProperty("headimgurl", r.baseUrl + "files/avatar.png");
        o.add("privilege", new JsonArray());
        o.addProperty("unionid", "union_" + w.code);
        return o;
    }

    private static JsonObject wxError(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", msg);
        return o;
    }
}
