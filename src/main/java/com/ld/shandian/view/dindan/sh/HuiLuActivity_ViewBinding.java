/*
 * Fills HuiLuActivity's five view fields from its layout and sends taps on the ok view to
 * onViewClicked through a debounced listener. unbind clears the fields and that listener, and a
 * second call throws IllegalStateException.
 */
package com.ld.shandian.view.dindan.sh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ld.shandian.R;

public class HuiLuActivity_ViewBinding implements Unbinder {
  private HuiLuActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's fields are nulled.
   */
  private View tvOkClickView;

  @UiThread
  public HuiLuActivity_ViewBinding(HuiLuActivity target) {
    // The window's decor view is used as the root, so ids anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuiLuActivity_ViewBinding(final HuiLuActivity target, View source) {
    this.target = target;

    View view;
    target.tvYundanhao = Utils.findRequiredViewAsType(source, R.id.tv_yundanhao, "field 'tvYundanhao'", TextView.class);
    target.editZhuanyun = Utils.findRequiredViewAsType(source, R.id.edit_zhuanyun, "field 'editZhuanyun'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no arguments, so the clicked view is not passed on here.
        target.onViewClicked();
      }
    });
    target.tvGongsi = Utils.findRequiredViewAsType(source, R.id.tv_gongsi, "field 'tvGongsi'", TextView.class);
    target.tvGongsiZhuanyun = Utils.findRequiredViewAsType(source, R.id.tv_gongsi_zhuanyun, "field 'tvGongsiZhuanyun'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuiLuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYundanhao = null;
    target.editZhuanyun = null;
    target.tvOk = null;
    target.tvGongsi = null;
    target.tvGongsiZhuanyun = null;

    tvOkClickView.setOnClickListener(null);
    tvOkClickView = null;
  }
}
