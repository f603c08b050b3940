/*
 * Binds RegisterCodeActivity's four views in the given root and wires tv_login to onViewClicked.
 * unbind clears the fields and the single listener, and may run only once.
 */
package com.ld.shandian.view.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ld.shandian.R;

/**
 * Binds RegisterCodeActivity's four views and the tv_login click. tv_send_code gets its click
 * handler from SendCodeUtil, not from here.
 */
public class RegisterCodeActivity_ViewBinding implements Unbinder {
  private RegisterCodeActivity target;

  private View viewTvLogin;

  @UiThread
  public RegisterCodeActivity_ViewBinding(RegisterCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterCodeActivity_ViewBinding(final RegisterCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.tvSendCode = Utils.findRequiredViewAsType(source, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no View, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterCodeActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.editCode = null;
    target.tvSendCode = null;
    target.tvLogin = null;

    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
  }
}
