/*
 * Connects ForgetPhoneActivity's view fields to their layout views and routes taps on layout_code
 * and tv_login to onViewClicked. Construction looks up each required view and installs the click
 * listeners. unbind reverses all of it, and the target field also serves as the guard against
 * unbinding twice.
 */
package com.ld.shandian.view.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ld.shandian.R;

public class ForgetPhoneActivity_ViewBinding implements Unbinder {
  private ForgetPhoneActivity target;

  /**
   * Held so unbind can detach this listener after the activity's fields have been cleared.
   */
  private View layoutCodeView;

  private View tvLoginView;

  @UiThread
  public ForgetPhoneActivity_ViewBinding(ForgetPhoneActivity target) {
    // Binds against the window's decor view, so every id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPhoneActivity_ViewBinding(final ForgetPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_code, "field 'layoutCode' and method 'onViewClicked'");
    target.layoutCode = Utils.castView(view, R.id.layout_code, "field 'layoutCode'", LinearLayout.class);
    layoutCodeView = view;
    // DebouncingOnClickListener collapses rapid repeat taps into one, so a quick double tap does
    // not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each required lookup throws if the id is missing or the view has the wrong type, so a
    // mismatched layout fails at bind time.
    target.editUser = Utils.findRequiredViewAsType(source, R.id.edit_user, "field 'editUser'", EditText.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.henxian = Utils.findRequiredView(source, R.id.henxian, "field 'henxian'");
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPhoneActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.layoutCode = null;
    target.editUser = null;
    target.linearLayout = null;
    target.henxian = null;
    target.tvLogin = null;

    // Listeners are removed so the views no longer hold on to the activity after unbinding.
    layoutCodeView.setOnClickListener(null);
    layoutCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
