/*
 * Base activity that locks portrait orientation, styles the status bar and binds ButterKnife views
 * before handing off to the library base class's init.
 */
package com.ld.shandian.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.ld.cool_library.base.BaseActivity;
import com.ld.shandian.R;

public abstract class BaseMyActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ScreenUtils.setPortrait(this);
        super.onCreate(savedInstanceState);
    }

    protected void setDefautBar(){
        // Dark status-bar icons on a white bar, with fitsSystemWindows so content is laid out
        // below it; subclasses can override this for another style.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The order is status bar, then view binding, then the base init.
        setDefautBar();
        ButterKnife.bind(this);
        super.init(savedInstanceState);
    }
}
