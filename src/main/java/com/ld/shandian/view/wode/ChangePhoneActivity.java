/*
 * Runs a phone-number change in one of two modes, chosen by whether the starting intent carries an
 * old number under "intent_key". Without one, the screen collects a number and its SMS code. It
 * hands them, with the stored country code, to StartActivityUtil.startChangePhone. With one, the
 * old number, the old code from "intent_Res" and the OldTopNum value from "intent_name" are sent
 * along with the new number, code and stored prefix in a single opUserMobile request. On success
 * the push alias and stored login are cleared and the login screen opens. The prefix in tvCode is
 * re-read from SpDataUtil on every resume.
 */
package com.ld.shandian.view.wode;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.StringUtils;
import com.ld.cool_library.util.Ts;
import com.ld.shandian.R;
import com.ld.shandian.base.activity.BaseMyActivity;
import com.ld.shandian.base.http.CoolResObserver;
import com.ld.shandian.base.http.RxHttp;
import com.ld.shandian.model.HttpResStringModel;
import com.ld.shandian.model.SendVcodeModel;
import com.ld.shandian.model.senHttp.SendMoerModel;
import com.ld.shandian.util.SpDataUtil;
import com.ld.shandian.util.StartActivityUtil;
import com.ld.shandian.util.sendCode.OnSendHttpListener;
import com.ld.shandian.util.sendCode.SendCodeUtil;
import com.ld.shandian.view.login.SelectGuoJiaActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChangePhoneActivity extends BaseMyActivity {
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
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode; //发送验证码
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;

    /**
     * Empty or null selects the first mode. It is set once in init and read again on every submit.
     */
    private String oldPhone;//老手机号
    /**
     * Read only in the second mode, where it is forwarded as the old verification code.
     */
    private String oldCode;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_change_phone;
    }

    /**
     * The edit hint, the button label and the submit branch all depend on oldPhone, so it must be
     * read from the intent before the check below.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        oldPhone = getIntent().getStringExtra("intent_key");
        oldCode = getIntent().getStringExtra("intent_Res");
        mPublicConfig.setTopBar("更换手机号");
        if (StringUtils.isEmpty(oldPhone)) {
            editUser.setHint("请输入旧手机号");
            tvLogin.setText("下一步");
        } else {
            editUser.setHint("请输入新手机号");
            tvLogin.setText("提交");
        }
        // The send-code handler refuses to request a code until a number has been typed, so an
        // empty field never reaches the server.
        sendCodeUtil = new SendCodeUtil(tvSendCode, new OnSendHttpListener() {
            @Override
            public void onClick(String code) {
                if (StringUtils.isEmpty(editUser.getText().toString())) {
                    Ts.show("请输入手机号码！");
                    return;
                }
                startSend();
            }
        });
    }

    /**
     * Re-reads the prefix each time the screen returns to the front, so a value stored while
     * SelectGuoJiaActivity was open shows on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        tvCode.setText(SpDataUtil.getCode());
    }

    /**
     * Assigned in init; startSend's success callback calls starTime on it.
     */
    private SendCodeUtil sendCodeUtil; //发送验证码

    /**
     * Requests a code for whatever number is in editUser at that moment: the old number in the
     * first mode, the new one in the second.
     */
    private void startSend() {
        RxHttp.getInstance().create().sendVcode(new SendVcodeModel(editUser.getText().toString(), "2"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<HttpResStringModel>(mActivity) {
                    @Override
                    protected void onSuccess(HttpResStringModel obj) {

                        Ts.show("发送成功！");
                        // starTime is called only after the server accepts the request, so a
                        // failed send does not start it.
                        sendCodeUtil.starTime(60);
                    }
                }.setLoading(mActivity));
    }


    /**
     * Both modes validate the same two fields, and an empty phone or code stops with a toast
     * before any navigation or request.
     */
    @OnClick({R.id.layout_code, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_code:
                StartActivityUtil.getInstance().startActivity(mActivity, SelectGuoJiaActivity.class);
                break;
            case R.id.tv_login: {
                final String phone = editUser.getText().toString();
                final String code = editCode.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    Ts.show("请输入手机号！");
                    return;
                }
                if (StringUtils.isEmpty(code)) {
                    Ts.show("请输入验证码！");
                    return;
                }
                // First mode: no request is made here. The typed number and code, plus the
                // currently stored country code, are passed to startChangePhone.
                if (StringUtils.isEmpty(oldPhone)) {
                    StartActivityUtil.getInstance().startChangePhone(mActivity,
                            phone, code, SpDataUtil.getCode());
                } else { //换新手机号
                    // Second mode: the old number, code and OldTopNum from the intent are paired
                    // with the new number and code typed here and the currently stored prefix.
                    SendMoerModel sendMoerModel = new SendMoerModel();
                    sendMoerModel.setOldMobile(oldPhone);
                    sendMoerModel.setOldVcode(oldCode);
                    sendMoerModel.setOldTopNum(getIntent().getStringExtra("intent_name"));
                    sendMoerModel.setNewMobile(phone);
                    sendMoerModel.setNewVcode(code);
                    sendMoerModel.setNewTopNum(SpDataUtil.getCode());

                    RxHttp.getInstance().create().opUserMobile(sendMoerModel)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CoolResObserver<HttpResStringModel>(mActivity) {
                                @Override
                                protected void onSuccess(HttpResStringModel obj) {
                                    Ts.show("修改成功！请重新登录！");
                                    // The old session is dropped in this order: the push alias is
                                    // removed, the stored login is cleared, then the login screen
                                    // is opened, which matches the toast asking the user to sign
                                    // in again.
                                    JPushInterface.deleteAlias(mActivity, 1);
                                    SpDataUtil.removeLogin();
                                    StartActivityUtil.getInstance().startLoginMain_new(mActivity, true);
                                }
                            }.setLoading(mActivity));
                }


            }
            break;
        }
    }

}
