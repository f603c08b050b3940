/*
 * A screen that only supplies its layout resource to the base activity and adds no behavior of its
 * own.
 */
package com.ld.shandian.view.login;

import android.os.Bundle;

import com.ld.shandian.R;
import com.ld.shandian.base.activity.BaseMyActivity;

public class SelectCodeActivity extends BaseMyActivity {


    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_select_code;
    }
}
