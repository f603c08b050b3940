/*
 * Routes app launch: when the base activity asks for the layout id, it opens the main screen if a
 * login is stored and the login screen otherwise, then finishes itself.
 */
package com.ld.shandian.view.login;

import android.os.Bundle;

import com.ld.shandian.R;
import com.ld.shandian.base.activity.BaseMyActivity;
import com.ld.shandian.util.SpDataUtil;
import com.ld.shandian.util.StartActivityUtil;

public class StartActivity extends BaseMyActivity {

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        if (SpDataUtil.isLogin()) {
            StartActivityUtil.getInstance().startMain(mActivity, false);
        } else {
            StartActivityUtil.getInstance().startLoginMain(mActivity, true);
        }
        finish();
        return R.layout.activity_layout;
    }
}
