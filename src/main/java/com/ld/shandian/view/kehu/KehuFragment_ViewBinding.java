/*
 * Binds KehuFragment's four views and sends debounced taps on tv_add to its no-argument
 * onViewClicked. unbind nulls the fields, removes that listener, and throws if it is called a
 * second time.
 */
package com.ld.shandian.view.kehu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ld.shandian.R;

public class KehuFragment_ViewBinding implements Unbinder {
  private KehuFragment target;

  /**
   * Kept only so unbind can remove the listener set in the constructor.
   */
  private View tvAddView;

  @UiThread
  public KehuFragment_ViewBinding(final KehuFragment target, View source) {
    this.target = target;

    View view;
    target.tablayoutMenu = Utils.findRequiredViewAsType(source, R.id.tablayout_menu, "field 'tablayoutMenu'", SlidingTabLayout.class);
    target.viewPagerHome = Utils.findRequiredViewAsType(source, R.id.viewPager_home, "field 'viewPagerHome'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // The debouncing listener ignores repeat taps until its reset has run on the main thread, so a
    // fast double tap opens the add screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the rest marks the binding as used. A repeat call then fails at the
    // null check instead of dereferencing tvAddView after it was nulled.
    KehuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayoutMenu = null;
    target.viewPagerHome = null;
    target.tvAdd = null;
    target.frameLayout = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
