/*
 * Lets the user set a password of 6 to 8 characters, either to reset an existing account's
 * password or to finish a new registration. The text watcher added in init only recolors the
 * submit button. onViewClicked repeats the same length check and then picks a path from the
 * intent_Type extra. Value "2" sends one setPassword request built from the intent_Res and
 * intent_key extras. Any other value first calls register with those extras and, on success,
 * chains a setPassword call that uses the new account's uid; both paths finish by navigating away.
 */
package com.ld.shandian.view.login;

import android.os.Bundle;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.ld.cool_library.util.Ts;
import com.ld.cool_library.util.ZhuanHuanUtil;
import com.ld.shandian.R;
import com.ld.shandian.base.MyTextChangedListener;
import com.ld.shandian.base.activity.BaseMyActivity;
import com.ld.shandian.base.http.CoolResObserver;
import com.ld.shandian.base.http.RxHttp;
import com.ld.shandian.model.HttpResStringModel;
import com.ld.shandian.model.RegisterModel;
import com.ld.shandian.model.UserInfoModel;
import com.ld.shandian.model.senHttp.SendRegisterModel;
import com.ld.shandian.model.senHttp.SendSetPwdModel;
import com.ld.shandian.util.SpDataUtil;
import com.ld.shandian.util.StartActivityUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterPasswordActivity extends BaseMyActivity {


    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mPublicConfig.setTopBar("设置密码");
        editPassword.addTextChangedListener(new MyTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Bounds are inclusive: 5 characters gives the gray background, 6 through 8 give
                // the red one, and 9 is gray again. The click handler uses the same bounds, so the
                // color shows whether a tap will do anything.
                if (s.length() >= 6 && s.length() <= 8) {
                    tvLogin.setBackground(ZhuanHuanUtil.getDrawable(R.drawable.lr_20_hong));
                } else {
                    tvLogin.setBackground(ZhuanHuanUtil.getDrawable(R.drawable.lr_20_hui));

                }
            }
        });
    }

    @OnClick(R.id.tv_login)
    public void onViewClicked() {
        String password = editPassword.getText().toString();
        // Out-of-range input returns silently with no toast; the button color is the only
        // feedback.
        if (password.length() >= 6 && password.length() <= 8) {

            if (getIntent().getStringExtra("intent_Type").equals("2")) {
                SendSetPwdModel model = new SendSetPwdModel(password, getIntent().getStringExtra("intent_Res"), getIntent().getStringExtra("intent_key"));
                // The account type is read at click time from the shared-preferences boolean
                // stored under sp_IsUser.
                model.setUserType(SPUtils.getInstance().getBoolean("sp_IsUser"));
                RxHttp.getInstance().create().setPassword(model)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CoolResObserver<HttpResStringModel>(mActivity) {
                            @Override
                            protected void onSuccess(HttpResStringModel response) {
                                Ts.show("重置密码成功！");
                                StartActivityUtil.getInstance().startLoginMain(mActivity, true);
                            }

                        }.setLoading(mActivity));
            } else {
                // On the registration path the password is not sent yet, because setPassword needs
                // the uid that the register response carries.
                RxHttp.getInstance().create().register(new SendRegisterModel(getIntent().getStringExtra("intent_Res"), getIntent().getStringExtra("intent_key"))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CoolResObserver<RegisterModel>(mActivity) {
                            @Override
                            protected void onSuccess(RegisterModel response) {
                                UserInfoModel userInfo = response.getUserInfo();
                                // Copies the token onto the user info, so that if
                                // SpDataUtil.setLogin saves it below, the stored login includes
                                // the token.
                                userInfo.setToken(response.getToken());
                                // This uses the two-argument constructor keyed by uid, not the
                                // intent extras that the reset path passes.
                                SendSetPwdModel model = new SendSetPwdModel(password, userInfo.getUid());
                                model.setUserType(SPUtils.getInstance().getBoolean("sp_IsUser"));
                                RxHttp.getInstance().create().setPassword(model)
                                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new CoolResObserver<HttpResStringModel>(mActivity) {
                                            @Override
                                            protected void onSuccess(HttpResStringModel response) {
                                                Ts.show("注册成功！");
                                                // A non-null value from getLogin_wx marks the user,
                                                // saves the login, clears that stored value and
                                                // opens the main screen. Otherwise the user is sent
                                                // to the login screen to sign in with the new
                                                // password.
                                                if (SpDataUtil.getLogin_wx() != null) {
                                                    // 微信绑定过来
                                                    userInfo.setUser(true);
                                                    SpDataUtil.setLogin(userInfo);
                                                    SpDataUtil.removeLogin_wx();
                                                    StartActivityUtil.getInstance().startMain(mActivity, true);
                                                } else {

                                                    StartActivityUtil.getInstance().startLoginMain(mActivity, true);
                                                }

                                            }

                                        }.setLoading(mActivity));
                            }

                        }.setLoading(mActivity));
            }
        }
    }


    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_register_password;
    }

}
