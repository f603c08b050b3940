/*
 * Fills the activity's tab strip and pager fields from views in its layout, and clears them again
 * on unbind. A missing or wrongly typed view makes the lookup throw, naming the field. A second
 * unbind throws too.
 */
package com.ld.shandian.view.dindan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ld.shandian.R;

public class OrderInfoActivity_ViewBinding implements Unbinder {
    private OrderInfoActivity target;

    @UiThread
    public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
        // With no source view given, the window's decor view is used as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderInfoActivity_ViewBinding(OrderInfoActivity target, View source) {
        this.target = target;

        target.tablayoutMenu = Utils.findRequiredViewAsType(source, R.id.tablayout_menu, "field 'tablayoutMenu'", SlidingTabLayout.class);
        target.viewPagerHome = Utils.findRequiredViewAsType(source, R.id.viewPager_home, "field 'viewPagerHome'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderInfoActivity target = this.target;
        // target is nulled on the first unbind, so any later call ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayoutMenu = null;
        target.viewPagerHome = null;
    }
}
