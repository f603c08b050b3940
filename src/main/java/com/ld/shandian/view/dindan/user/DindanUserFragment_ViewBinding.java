/*
 * Looks up the order screen's frame, tab strip and pager in the given root view and assigns them
 * to the fragment's fields. unbind clears them again.
 */
package com.ld.shandian.view.dindan.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ld.shandian.R;

public class DindanUserFragment_ViewBinding implements Unbinder {
  private DindanUserFragment target;

  @UiThread
  public DindanUserFragment_ViewBinding(DindanUserFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if its id is absent or the view has another
    // type.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.tablayoutMenu = Utils.findRequiredViewAsType(source, R.id.tablayout_menu, "field 'tablayoutMenu'", SlidingTabLayout.class);
    target.viewPagerHome = Utils.findRequiredViewAsType(source, R.id.viewPager_home, "field 'viewPagerHome'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DindanUserFragment target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.tablayoutMenu = null;
    target.viewPagerHome = null;
  }
}
