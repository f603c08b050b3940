/*
 * Hosts KehuFragment in layout_address as the root fragment, with dark status-bar icons.
 */
package com.ld.shandian.view.fahuo;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.ld.shandian.R;
import com.ld.shandian.base.activity.BaseMyActivity;
import com.ld.shandian.view.kehu.KehuFragment;

public class AddressSelectActivity extends BaseMyActivity {

    @Override
    protected void setDefautBar() {
        ImmersionBar.with(mActivity)
                .statusBarDarkFont(true)
                .init();
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        // KehuFragment becomes the root fragment of the layout_address container.
        loadRootFragment(R.id.layout_address,new KehuFragment());
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_address_select;
    }
}
