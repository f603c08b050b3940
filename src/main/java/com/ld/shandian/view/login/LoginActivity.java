/*
 * Logs a customer or a merchant in by mobile with a password or an SMS code, or logs a customer in
 * through WeChat. init restores the saved role and any saved credentials, wires the text watchers
 * and the code button, and then draws the chosen form. Each login path ends in login(), which
 * stores the result and opens the main screen. The WeChat chain runs from the auth request in
 * onViewClicked, to the event in onReceiveEvent, to getWxUser, and then to login. It is driven by
 * asynchronous callbacks, and the loading dialog is shown and hidden along the way.
 */
package com.ld.shandian.view.login;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ld.cool_library.util.Ts;
import com.ld.cool_library.util.ZhuanHuanUtil;
import com.ld.cool_library.util.event.EventModel;
import com.ld.cool_library.util.loading.LoadingUtil;
import com.ld.shandian.R;
import com.ld.shandian.base.MyAppcation;
import com.ld.shandian.base.MyTextChangedListener;
import com.ld.shandian.base.activity.BaseMyActivity;
import com.ld.shandian.base.http.CoolResObserver;
import com.ld.shandian.base.http.RxHttp;
import com.ld.shandian.model.HttpResStringModel;
import com.ld.shandian.model.RegisterModel;
import com.ld.shandian.model.SendVcodeModel;
import com.ld.shandian.model.UserInfoModel;
import com.ld.shandian.model.UserPwdModel;
import com.ld.shandian.model.WxModel;
import com.ld.shandian.model.WxUserModel;
import com.ld.shandian.model.senHttp.SendLoginModel;
import com.ld.shandian.util.Constants;
import com.ld.shandian.util.SpDataUtil;
import com.ld.shandian.util.StartActivityUtil;
import com.ld.shandian.util.sendCode.OnSendHttpListener;
import com.ld.shandian.util.sendCode.SendCodeUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Login screen. intent_Type true opens the password form, false the SMS-code form; the user can
 * switch. The 用户/商户 choice is stored under sp_IsUser, where the register and reset screens read
 * it. WeChat login (customers only): the answer comes back as event 7 from WXEntryActivity, then
 * access_token, userinfo and login; an account without a phone is kept with setLogin_wx and sent to
 * RegisterPhoneActivity to bind one.
 */
public class LoginActivity extends BaseMyActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.layout_code)
    LinearLayout layoutCode;
    @BindView(R.id.edit_user)
    EditText editUser;
    @BindView(R.id.layout_password)
    LinearLayout layoutPassword;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.layout_vcode)
    LinearLayout layoutVcode;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.cb_yinsi)
    CheckBox cbYinsi;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    @BindView(R.id.layout_weixin)
    LinearLayout layoutWeixin;

    /**
     * true 密码登录 false 验证码登录
     */
    private boolean isPassword;
    /**
     * true 用户 false 商户
     */
    private boolean isUser;
    private SendCodeUtil sendCodeUtil;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // With no extra, the screen defaults to the password form.
        isPassword = getIntent().getBooleanExtra("intent_Type", true);

        // If nothing has been stored yet, the role defaults to customer. setUserType also writes
        // the value straight back.
        setUserType(SPUtils.getInstance().getBoolean(Constants.sp_IsUser, true));
        rgType.check(isUser ? R.id.rb_user : R.id.rb_sh);
        // The listener is attached after the initial check(), so only the user's own changes call
        // setUserType again.
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                setUserType(checkedId == R.id.rb_user);
            }
        });

        MyTextChangedListener textChangedListener = new MyTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                refreshButton();
            }
        };
        // 记住的账号密码
        UserPwdModel userPwd = SpDataUtil.getUser();
        // The saved credentials are filled in before the text watchers are added, so these setText
        // calls do not trigger refreshButton. showLoginType at the end of init refreshes the
        // button once.
        if (userPwd != null) {
            editUser.setText(userPwd.getName());
            editPassword.setText(userPwd.getPwd());
        }
        editUser.addTextChangedListener(textChangedListener);
        editPassword.addTextChangedListener(textChangedListener);
        editCode.addTextChangedListener(textChangedListener);

        sendCodeUtil = new SendCodeUtil(tvSendCode, new OnSendHttpListener() {
            @Override
            public void onClick(String code) {
                // Only the mobile field is checked here. Both the check and startSend read the
                // field itself, not the string the button passes in.
                if (!RegexUtils.isMobileSimple(editUser.getText().toString())) {
                    Ts.show("请输入正确的手机号！");
                    return;
                }
                startSend();
            }
        });
        showLoginType();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is read again on every resume rather than once in init, so a value changed while
        // the screen was in the background shows up on return.
        tvCode.setText("+" + SpDataUtil.getCode());
    }

    /**
     * Stored at once, because RegisterPasswordActivity reads it for registration and reset.
     */
    private void setUserType(boolean user) {
        isUser = user;
        SPUtils.getInstance().put(Constants.sp_IsUser, user);
        // 微信登录只给用户
        layoutWeixin.setVisibility(user ? View.VISIBLE : View.GONE);
    }

    /**
     * The typed password and code both stay in their fields. Switching only changes which layout
     * is visible, and then re-evaluates the login button against the field that now counts.
     */
    private void showLoginType() {
        tvTitle.setText(isPassword ? "密码登录" : "验证码登录");
        tvSwitch.setText(isPassword ? "验证码登录" : "密码登录");
        layoutPassword.setVisibility(isPassword ? View.VISIBLE : View.GONE);
        layoutVcode.setVisibility(isPassword ? View.GONE : View.VISIBLE);
        refreshButton();
    }

    /**
     * This changes only how the login button looks, red when ready and grey when not. Clicking
     * still goes through the checks in onViewClicked. For example, a valid mobile number with an
     * empty code field in SMS mode gives grey.
     */
    private void refreshButton() {
        String key = isPassword ? editPassword.getText().toString() : editCode.getText().toString();
        if (RegexUtils.isMobileSimple(editUser.getText().toString()) && !StringUtils.isEmpty(key)) {
            tvLogin.setBackground(ZhuanHuanUtil.getDrawable(R.drawable.lr_20_hong));
        } else {
            tvLogin.setBackground(ZhuanHuanUtil.getDrawable(R.drawable.lr_20_hui));
        }
    }

    /**
     * Login code, type "3".
     */
    private void startSend() {
        // The countdown starts only in onSuccess, so a failed send leaves the button clickable for
        // another try.
        RxHttp.getInstance().create().sendVcode(new SendVcodeModel(editUser.getText().toString(), "3"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<HttpResStringModel>(mActivity) {
                    @Override
                    protected void onSuccess(HttpResStringModel obj) {
                        Ts.show("发送成功！");
                        sendCodeUtil.starTime(60);
                    }
                }.setLoading(mActivity));
    }

    @OnClick({R.id.layout_code, R.id.tv_login, R.id.tv_switch, R.id.tv_forget, R.id.tv_register,
            R.id.tv_yinsi, R.id.layout_weixin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_code:
                StartActivityUtil.getInstance().startActivity(mActivity, SelectGuoJiaActivity.class);
                break;
            case R.id.tv_switch:
                // A plain toggle between the two forms, with no reset of the fields.
                isPassword = !isPassword;
                showLoginType();
                break;
            case R.id.tv_forget:
                StartActivityUtil.getInstance().startActivity(mActivity, ForgetPhoneActivity.class);
                break;
            case R.id.tv_register:
                // A plain registration makes a fresh account, not the bind of an abandoned WeChat login.
                SpDataUtil.removeLogin_wx();
                StartActivityUtil.getInstance().startActivity(mActivity, RegisterPhoneActivity.class);
                break;
            case R.id.tv_yinsi:
                StartActivityUtil.getInstance().startH5(mActivity, "http://www.shop.example/agreement.html", "隐私协议");
                break;
            case R.id.tv_login: {
                // The checks run in order: mobile format, then a non-empty password or code, then
                // the agreement box. Only the first failure is shown.
                String mobile = editUser.getText().toString();
                String key = isPassword ? editPassword.getText().toString() : editCode.getText().toString();
                if (!RegexUtils.isMobileSimple(mobile)) {
                    Ts.show("请输入正确的手机号！");
                    return;
                }
                if (StringUtils.isEmpty(key)) {
                    Ts.show(isPassword ? "请输入密码！" : "请输入验证码！");
                    return;
                }
                if (!cbYinsi.isChecked()) {
                    Ts.show("请同意隐私协议！");
                    return;
                }
                // The first argument tells the backend the method: 1 for password and 2 for SMS
                // code. The key is the password or the code to match. isFWeixin is false here, so
                // any mobile-less result still logs in directly.
                login(new SendLoginModel(isPassword ? 1 : 2, mobile, key, isUser), isUser, false);
            }
            break;
            case R.id.layout_weixin: {
                if (!cbYinsi.isChecked()) {
                    Ts.show("请同意隐私协议！");
                    return;
                }
                // Hidden again when the WeChat answer arrives as event 7.
                LoadingUtil.getInstance().show(mActivity);
                SendAuth.Req req = new SendAuth.Req();
                // Asks for profile access, which the later userinfo call relies on. The state is a
                // fixed string.
                req.scope = "snsapi_userinfo";
                req.state = "shandian_login";
                if (!MyAppcation.getInstance().getApi().sendReq(req)) {
                    LoadingUtil.getInstance().hide();
                    Ts.show("无法打开微信！");
                }
            }
            break;
        }
    }

    @Override
    protected void onReceiveEvent(EventModel eventModel) {
        super.onReceiveEvent(eventModel);
        // The dialog is hidden for every result, so a cancelled or refused authorization also
        // clears it. Only ERR_OK goes on, and its data must then be a SendAuth.Resp to carry the
        // one-time code.
        if (eventModel.getCode() == Constants.event_weixin) { //微信授权结果
            LoadingUtil.getInstance().hide();
            BaseResp baseResp = (BaseResp) eventModel.getData();
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                String code = ((SendAuth.Resp) baseResp).code;
                // Exchanges the one-time code for an access token and openid. The arguments are
                // the application's credentials, the code, and the grant type
                // "authorization_code".
                RxHttp.getInstance().create().access_token(
                        MyAppcation.APP_ID,
                        "YOUR_WECHAT_APP_SECRET",
                        code,
                        "authorization_code"
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CoolResObserver<WxModel>(mActivity) {
                            @Override
                            protected void onSuccess(WxModel obj) {
                                // On success, the token and openid go straight into the profile
                                // request.
                                getWxUser(obj.getAccess_token(), obj.getOpenid());
                            }
                        }.setLoading(mActivity));
            } else {
                Ts.show("微信授权失败！");
            }
        }
    }

    /**
     * Second WeChat step: the profile, then the backend login as a customer.
     */
    private void getWxUser(String accessToken, String openid) {
        RxHttp.getInstance().create().userinfo(accessToken, openid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<WxUserModel>(mActivity) {
                    @Override
                    protected void onSuccess(WxUserModel obj) {
                        // The role is always customer (true), matching the WeChat entry that
                        // setUserType shows only for customers. isWeixin is true, so a profile
                        // with no phone is routed to binding.
                        login(new SendLoginModel(obj.getOpenid(), obj.getNickname(), obj.getHeadimgurl()), true, true);
                    }
                }.setLoading(mActivity));
    }

    /**
     * @param user     the role stored with the login
     * @param isWeixin a WeChat account without a phone goes to bind one instead of logging in
     */
    private void login(SendLoginModel model, final boolean user, final boolean isWeixin) {
        RxHttp.getInstance().create().login(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<RegisterModel>(mActivity) {
                    @Override
                    protected void onSuccess(RegisterModel response) {
                        UserInfoModel userInfo = response.getUserInfo();
                        // The token and the chosen role are copied into userInfo first. Both
                        // storage paths below then keep a model that already carries them.
                        userInfo.setToken(response.getToken());
                        userInfo.setUser(user);
                        // A WeChat account with no mobile is not logged in. The model is kept with
                        // setLogin_wx and the user is sent to bind a phone, and nothing else is
                        // stored.
                        if (isWeixin && StringUtils.isEmpty(userInfo.getMobile())) {
                            // 微信未绑定手机号：RegisterPasswordActivity 注册完成后登录
                            SpDataUtil.setLogin_wx(userInfo);
                            StartActivityUtil.getInstance().startActivity(mActivity, RegisterPhoneActivity.class);
                            return;
                        }
                        // Credentials are remembered only after a password login. A code or WeChat
                        // login leaves any earlier saved pair as it was.
                        if (isPassword && !isWeixin) {
                            SpDataUtil.setUser(editUser.getText().toString(), editPassword.getText().toString());
                        }
                        // The login is stored before the main screen is started.
                        SpDataUtil.setLogin(userInfo);
                        StartActivityUtil.getInstance().startMain(mActivity, true);
                    }
                }.setLoading(mActivity));
    }
}
