/*
 * Wires RegisterPhoneActivity's eleven annotated fields to views found under the source view and
 * attaches click handlers to three of them. layout_code and tv_login both call
 * onViewClicked(View), which switches on the view id. tv_yinsi calls the no-argument overload. The
 * three clickable views are kept in fields so unbind can remove their listeners after it nulls the
 * activity's fields.
 */
package com.ld.shandian.view.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ld.shandian.R;

public class RegisterPhoneActivity_ViewBinding implements Unbinder {
  private RegisterPhoneActivity target;

  private View layoutCodeView;

  private View tvLoginView;

  private View tvYinsiView;

  @UiThread
  public RegisterPhoneActivity_ViewBinding(RegisterPhoneActivity target) {
    // Uses the decor view so that any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterPhoneActivity_ViewBinding(final RegisterPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // findRequiredView throws if the id is absent. Its message names both the field and the
    // method, so the error points to whichever annotation needs the view.
    view = Utils.findRequiredView(source, R.id.layout_code, "field 'layoutCode' and method 'onViewClicked'");
    target.layoutCode = Utils.castView(view, R.id.layout_code, "field 'layoutCode'", LinearLayout.class);
    layoutCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view p0 lets the activity's switch tell layout_code apart from
        // tv_login.
        target.onViewClicked(p0);
      }
    });
    target.editUser = Utils.findRequiredViewAsType(source, R.id.edit_user, "field 'editUser'", EditText.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    // henxian is declared as a plain View, so it is bound without a cast.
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
    target.cbYinsi = Utils.findRequiredViewAsType(source, R.id.cb_yinsi, "field 'cbYinsi'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'tvYinsi' and method 'onViewClicked'");
    target.tvYinsi = Utils.castView(view, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    tvYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, so a tap on the privacy link never reaches the id
        // switch.
        target.onViewClicked();
      }
    });
    target.layoutYinsi = Utils.findRequiredViewAsType(source, R.id.layout_yinsi, "field 'layoutYinsi'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterPhoneActivity target = this.target;
    // After the first unbind target is null, so a second call throws instead of touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.textView2 = null;
    target.tvCode = null;
    target.layoutCode = null;
    target.editUser = null;
    target.linearLayout = null;
    target.henxian = null;
    target.tvLogin = null;
    target.cbYinsi = null;
    target.tvYinsi = null;
    target.layoutYinsi = null;

    // Each stored view drops its listener. The listeners capture the activity, so leaving them in
    // place would keep the activity reachable from the views.
    layoutCodeView.setOnClickListener(null);
    layoutCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvYinsiView.setOnClickListener(null);
    tvYinsiView = null;
  }
}
