/*
 * Binds MainShActivity's views by id and removes those bindings again. The constructor stores the
 * activity, looks up the frame, the bottom bar and the image button, and attaches a click listener
 * that calls onViewClicked. unbind nulls each bound field and removes that listener.
 */
package com.ld.shandian.view.mian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.ld.shandian.R;

public class MainShActivity_ViewBinding implements Unbinder {
  private MainShActivity target;

  private View imgBtnView;

  @UiThread
  public MainShActivity_ViewBinding(MainShActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainShActivity_ViewBinding(final MainShActivity target, View source) {
    this.target = target;

    View view;
    target.layoutFrame = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'layoutFrame'", FrameLayout.class);
    target.barBottom = Utils.findRequiredViewAsType(source, R.id.bnve, "field 'barBottom'", BottomNavigationViewEx.class);
    // The view is looked up once, cast for the field, and also kept in imgBtnView so that unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.img_btn, "field 'imgBtn' and method 'onViewClicked'");
    target.imgBtn = Utils.castView(view, R.id.img_btn, "field 'imgBtn'", ImageView.class);
    imgBtnView = view;
    // DebouncingOnClickListener forwards the click to onViewClicked through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainShActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutFrame = null;
    target.barBottom = null;
    target.imgBtn = null;

    imgBtnView.setOnClickListener(null);
    imgBtnView = null;
  }
}
