/*
 * First registration step: the user enters a mobile number, can pick a country code on
 * SelectGuoJiaActivity, and must tick the privacy checkbox before the number is checked on the
 * server. SelectGuoJiaActivity stores the picked code before it finishes, and onResume reads it
 * back with SpDataUtil.getCode(). The submit tap validates the number with
 * RegexUtils.isMobileSimple and then calls mobileExist. The send-code screen opens only when the
 * result is not "false".
 */
package com.ld.shandian.view.login;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.ld.cool_library.util.Ts;
import com.ld.cool_library.util.ZhuanHuanUtil;
import com.ld.shandian.R;
import com.ld.shandian.base.MyTextChangedListener;
import com.ld.shandian.base.activity.BaseMyActivity;
import com.ld.shandian.base.http.CoolResObserver;
import com.ld.shandian.base.http.RxHttp;
import com.ld.shandian.model.RePhoneModel;
import com.ld.shandian.model.senHttp.SendRegisterModel;
import com.ld.shandian.util.SpDataUtil;
import com.ld.shandian.util.StartActivityUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterPhoneActivity extends BaseMyActivity {

    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.layout_code)
    LinearLayout layoutCode;
    @BindView(R.id.edit_user)
    EditText editUser;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.henxian)
    View henxian;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    @BindView(R.id.cb_yinsi)
    CheckBox cbYinsi;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    @BindView(R.id.layout_yinsi)
    LinearLayout layoutYinsi;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mPublicConfig.setTopBar("绑定手机号");


        editUser.addTextChangedListener(new MyTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // The same check gates the submit tap, so a red background means a tap will go
                // ahead.
                if (RegexUtils.isMobileSimple(s)) {
                    tvLogin.setBackground(ZhuanHuanUtil.getDrawable(R.drawable.lr_20_hong));
                } else {
                    tvLogin.setBackground(ZhuanHuanUtil.getDrawable(R.drawable.lr_20_hui));

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only in init, so a code chosen in SelectGuoJiaActivity
        // appears as soon as that screen finishes.
        tvCode.setText(SpDataUtil.getCode());
    }

    @OnClick({R.id.layout_code, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_code:

                StartActivityUtil.getInstance().startActivity(mActivity, SelectGuoJiaActivity.class);
                break;
            case R.id.tv_login:
                String mobile = editUser.getText().toString();
                // The number is checked before the checkbox: an invalid number is ignored with no
                // message, while an unchecked box shows a toast.
                if (!RegexUtils.isMobileSimple(mobile)) return;
                if (!cbYinsi.isChecked()) {
                    Ts.show("请同意隐私协议！");
                    return;
                }

                // The existence check needs only the mobile number, so the second field is an
                // empty string.
                SendRegisterModel model = new SendRegisterModel(mobile, "");
                RxHttp.getInstance().create().mobileExist(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CoolResObserver<RePhoneModel>(mActivity) {
                            @Override
                            protected void onSuccess(RePhoneModel response) {
                                // Only the exact string "false" shows the already-registered
                                // toast; any other result, including other casing, goes on to the
                                // code step.
                                if (response.getResult().equals("false")) {
                                    Ts.show("此手机已经注册过！");
                                } else {
                                    // Passes the number and the type "1"; RegisterPasswordActivity
                                    // treats any type other than "2" as registration.
                                    StartActivityUtil.getInstance().startSendCode(mActivity, mobile, "1");
                                }
                            }
                        }.setLoading(mActivity));

                break;
        }
    }

    @OnClick(R.id.tv_yinsi)
    public void onViewClicked() {
        StartActivityUtil.getInstance().startH5(mActivity, "http://www.shop.example/agreement.html", "隐私协议");
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_register_phone;
    }
}
