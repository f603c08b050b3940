/*
 * Collects a phone number and tints the login button according to whether the number passes a
 * simple mobile-number check; a tap with a valid number starts the send-code flow with it. A
 * second row opens SelectGuoJiaActivity, and the code shown on this screen is read back from
 * SpDataUtil whenever the screen resumes.
 */
package com.ld.shandian.view.login;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.ld.cool_library.util.ZhuanHuanUtil;
import com.ld.shandian.R;
import com.ld.shandian.base.MyTextChangedListener;
import com.ld.shandian.base.activity.BaseMyActivity;
import com.ld.shandian.util.SpDataUtil;
import com.ld.shandian.util.StartActivityUtil;

public class ForgetPhoneActivity extends BaseMyActivity {
    @BindView(R.id.edit_user)
    EditText editUser;
    @BindView(R.id.henxian)
    View henxian;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.layout_code)
    LinearLayout layoutCode;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_forget_phone;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mPublicConfig.setTopBar("忘记密码");
        editUser.addTextChangedListener(new MyTextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {

                // Changes only the button's look; the button stays clickable, so onViewClicked
                // repeats the same check.
                if (RegexUtils.isMobileSimple(editable)) {
                    tvLogin.setBackground(ZhuanHuanUtil.getDrawable(R.drawable.lr_20_hong));
                } else {
                    tvLogin.setBackground(ZhuanHuanUtil.getDrawable(R.drawable.lr_20_hui));
                }
            }
        });
    }


    @OnClick({R.id.tv_login, R.id.layout_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_code:
                StartActivityUtil.getInstance().startActivity(mActivity, SelectGuoJiaActivity.class);
                break;
            case R.id.tv_login:
                String strPhone = editUser.getText().toString();
                // An invalid number is ignored silently, in line with the grey button state.
                if (!RegexUtils.isMobileSimple(strPhone)) {
                    return;
                }

                // Passes the number exactly as typed, together with the fixed argument "2".
                StartActivityUtil.getInstance().startSendCode(mActivity, strPhone, "2");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reread on every resume so a value chosen in SelectGuoJiaActivity shows on return.
        tvCode.setText(SpDataUtil.getCode());
    }
}
