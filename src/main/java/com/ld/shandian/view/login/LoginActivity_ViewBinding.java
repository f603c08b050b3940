/*
 * Binds the LoginActivity fields to views in the given root and wires seven clickable views to
 * onViewClicked. unbind reverses this by clearing the fields and removing the listeners. The
 * constructor must run after the layout is set, and unbind may run only once.
 */
package com.ld.shandian.view.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ld.shandian.R;

/**
 * Binds LoginActivity's views. The seven clickable views all call onViewClicked(View) and are kept
 * in fields so unbind can remove their listeners. tv_send_code gets its click from SendCodeUtil.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private LoginActivity target;

  private View viewLayoutCode;

  private View viewTvLogin;

  private View viewTvSwitch;

  private View viewTvForget;

  private View viewTvRegister;

  private View viewTvYinsi;

  private View viewLayoutWeixin;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit root, views are looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is missing from the layout
    // or the view has another type. A layout change therefore breaks binding at once, not later
    // with a null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // Clickable views are looked up as plain View first. That reference is kept for unbind, and
    // the typed cast goes into the activity field.
    view = Utils.findRequiredView(source, R.id.layout_code, "field 'layoutCode' and method 'onViewClicked'");
    target.layoutCode = Utils.castView(view, R.id.layout_code, "field 'layoutCode'", LinearLayout.class);
    viewLayoutCode = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has run its reset.
    // A fast double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editUser = Utils.findRequiredViewAsType(source, R.id.edit_user, "field 'editUser'", EditText.class);
    target.layoutPassword = Utils.findRequiredViewAsType(source, R.id.layout_password, "field 'layoutPassword'", LinearLayout.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.layoutVcode = Utils.findRequiredViewAsType(source, R.id.layout_vcode, "field 'layoutVcode'", LinearLayout.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // tv_send_code is bound without a listener, because SendCodeUtil sets its click handler in
    // init.
    target.tvSendCode = Utils.findRequiredViewAsType(source, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onViewClicked'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    viewTvSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    viewTvForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbYinsi = Utils.findRequiredViewAsType(source, R.id.cb_yinsi, "field 'cbYinsi'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'tvYinsi' and method 'onViewClicked'");
    target.tvYinsi = Utils.castView(view, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    viewTvYinsi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_weixin, "field 'layoutWeixin' and method 'onViewClicked'");
    target.layoutWeixin = Utils.castView(view, R.id.layout_weixin, "field 'layoutWeixin'", LinearLayout.class);
    viewLayoutWeixin = view;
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
    LoginActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rgType = null;
    target.tvCode = null;
    target.layoutCode = null;
    target.editUser = null;
    target.layoutPassword = null;
    target.editPassword = null;
    target.layoutVcode = null;
    target.editCode = null;
    target.tvSendCode = null;
    target.tvLogin = null;
    target.tvSwitch = null;
    target.tvForget = null;
    target.tvRegister = null;
    target.cbYinsi = null;
    target.tvYinsi = null;
    target.layoutWeixin = null;

    // Each saved view drops its listener, which held a reference to the activity. The view field
    // is then cleared.
    viewLayoutCode.setOnClickListener(null);
    viewLayoutCode = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvSwitch.setOnClickListener(null);
    viewTvSwitch = null;
    viewTvForget.setOnClickListener(null);
    viewTvForget = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTvYinsi.setOnClickListener(null);
    viewTvYinsi = null;
    viewLayoutWeixin.setOnClickListener(null);
    viewLayoutWeixin = null;
  }
}
