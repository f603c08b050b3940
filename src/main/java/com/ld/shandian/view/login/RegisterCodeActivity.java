/*
 * Sends a code to the mobile from intent_Res when it opens. The user can resend it with
 * SendCodeUtil after the 60-second countdown. The typed code is checked with valiVcode, and once
 * it passes, the number, code and type go on to the password screen. intent_Type sets both the
 * title and the send type, with "2" meaning reset and anything else meaning registration.
 */
package com.ld.shandian.view.login;

import android.os.Bundle;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.ld.cool_library.util.Ts;
import com.ld.cool_library.util.ZhuanHuanUtil;
import com.ld.shandian.R;
import com.ld.shandian.base.MyTextChangedListener;
import com.ld.shandian.base.activity.BaseMyActivity;
import com.ld.shandian.base.http.CoolResObserver;
import com.ld.shandian.base.http.RxHttp;
import com.ld.shandian.model.HttpResStringModel;
import com.ld.shandian.model.RePhoneModel;
import com.ld.shandian.model.SendVcodeModel;
import com.ld.shandian.model.senHttp.SendRegisterModel;
import com.ld.shandian.util.SpDataUtil;
import com.ld.shandian.util.StartActivityUtil;
import com.ld.shandian.util.sendCode.OnSendHttpListener;
import com.ld.shandian.util.sendCode.SendCodeUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Second step of registration ("1") and password reset ("2"): sends a code to intent_Res, checks
 * the typed code with valiVcode, then opens the password screen with the number and the code.
 */
public class RegisterCodeActivity extends BaseMyActivity {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    private String mobile;
    private String type;
    private SendCodeUtil sendCodeUtil;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_register_code;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Neither extra is checked for null. The number is shown and sent exactly as passed in.
        mobile = getIntent().getStringExtra("intent_Res");
        type = getIntent().getStringExtra("intent_Type");
        mPublicConfig.setTopBar("2".equals(type) ? "忘记密码" : "注册");
        // The country code is read once here, so the line stays fixed while this screen is open.
        tvPhone.setText("验证码将发送至 +" + SpDataUtil.getCode() + " " + mobile);

        editCode.addTextChangedListener(new MyTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only the button colour follows the field. An empty code is still caught on
                // click.
                if (s.length() > 0) {
                    tvLogin.setBackground(ZhuanHuanUtil.getDrawable(R.drawable.lr_20_hong));
                } else {
                    tvLogin.setBackground(ZhuanHuanUtil.getDrawable(R.drawable.lr_20_hui));
                }
            }
        });
        sendCodeUtil = new SendCodeUtil(tvSendCode, new OnSendHttpListener() {
            @Override
            public void onClick(String code) {
                // No format check here, unlike the login screen. The number came from the previous
                // screen and cannot be edited on this one.
                startSend();
            }
        });
        // 进入页面就发送一次
        startSend();
    }

    private void startSend() {
        // type is sent as the code type, so the backend sends a registration code or a reset code
        // to match the flow.
        RxHttp.getInstance().create().sendVcode(new SendVcodeModel(mobile, type))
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

    @OnClick(R.id.tv_login)
    public void onViewClicked() {
        // The code is trimmed, so surrounding spaces neither block the empty check nor reach the
        // backend.
        final String code = editCode.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            Ts.show("请输入验证码！");
            return;
        }
        RxHttp.getInstance().create().valiVcode(new SendRegisterModel(mobile, code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<RePhoneModel>(mActivity) {
                    @Override
                    protected void onSuccess(RePhoneModel response) {
                        // 与 mobileExist 一样，"false" 表示不通过
                        if ("false".equals(response.getResult())) {
                            Ts.show("验证码错误！");
                        } else {
                            // The checked code is passed along with the number and type for the
                            // password screen to use.
                            StartActivityUtil.getInstance().startSendPassword(mActivity, mobile, code, type);
                        }
                    }
                }.setLoading(mActivity));
    }
}
