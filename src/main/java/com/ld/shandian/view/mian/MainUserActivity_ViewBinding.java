/*
 * Binds MainUserActivity's frame and bottom navigation bar by id and nulls them again in unbind,
 * with no click listeners involved.
 */
package com.ld.shandian.view.mian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.ld.shandian.R;

public class MainUserActivity_ViewBinding implements Unbinder {
  private MainUserActivity target;

  @UiThread
  public MainUserActivity_ViewBinding(MainUserActivity target) {
    // Binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainUserActivity_ViewBinding(MainUserActivity target, View source) {
    this.target = target;

    target.layoutFrame = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'layoutFrame'", FrameLayout.class);
    target.barBottom = Utils.findRequiredViewAsType(source, R.id.bnve, "field 'barBottom'", BottomNavigationViewEx.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainUserActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutFrame = null;
    target.barBottom = null;
  }
}
