/*
 * Wires an AddRessActivity to the views of its address form through ButterKnife. Each annotated
 * field is looked up by id and cast to its declared type. Eight clickable views get debounced
 * listeners that forward taps to the activity's onViewClicked. Each clickable view is also kept in
 * a field of its own, so unbind can detach its listener later. The binding is built on the UI
 * thread, and unbind may run only once; after it, the target's view fields are null.
 */
package com.ld.shandian.view.kehu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ld.shandian.R;

public class AddRessActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which marks the binding as
   * cleared.
   */
  private AddRessActivity target;

  /**
   * The clickable views, from layoutAddRessTypeView through layoutDelView, are kept only so unbind
   * can remove the listeners that the constructor attaches.
   */
  private View layoutAddRessTypeView;

  private View layoutCodeView;

  private View layoutGuojiaView;

  private View layoutCityView;

  private View tvSaveView;

  private View layoutDituView;

  private View layoutBackView;

  private View layoutDelView;

  @UiThread
  public AddRessActivity_ViewBinding(AddRessActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's whole view tree. Call this only after the content view is set, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRessActivity_ViewBinding(final AddRessActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView fetches it once, castView checks its class,
    // and the same reference is stored for unbind and given the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type. A mismatch between layout and fields therefore shows up here,
    // not as a later NullPointerException.
    target.tvAddressType = Utils.findRequiredViewAsType(source, R.id.tv_address_type, "field 'tvAddressType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_addRess_type, "field 'layoutAddRessType' and method 'onViewClicked'");
    target.layoutAddRessType = Utils.castView(view, R.id.layout_addRess_type, "field 'layoutAddRessType'", LinearLayout.class);
    layoutAddRessTypeView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run a queued
    // reset, so a fast double tap reaches onViewClicked only once. The tapped view is passed on,
    // so one handler can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_code, "field 'layoutCode' and method 'onViewClicked'");
    target.layoutCode = Utils.castView(view, R.id.layout_code, "field 'layoutCode'", LinearLayout.class);
    layoutCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.tvGuojia = Utils.findRequiredViewAsType(source, R.id.tv_guojia, "field 'tvGuojia'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_guojia, "field 'layoutGuojia' and method 'onViewClicked'");
    target.layoutGuojia = Utils.castView(view, R.id.layout_guojia, "field 'layoutGuojia'", LinearLayout.class);
    layoutGuojiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editYoubian = Utils.findRequiredViewAsType(source, R.id.edit_youbian, "field 'editYoubian'", EditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_city, "field 'layoutCity' and method 'onViewClicked'");
    target.layoutCity = Utils.castView(view, R.id.layout_city, "field 'layoutCity'", LinearLayout.class);
    layoutCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editAddressInfo = Utils.findRequiredViewAsType(source, R.id.edit_address_info, "field 'editAddressInfo'", EditText.class);
    target.layoutYoubian = Utils.findRequiredViewAsType(source, R.id.layout_youbian, "field 'layoutYoubian'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ditu, "field 'layoutDitu' and method 'onViewClicked'");
    target.layoutDitu = Utils.castView(view, R.id.layout_ditu, "field 'layoutDitu'", FrameLayout.class);
    layoutDituView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The map area calls the no-argument onViewClicked overload, so its handler gets no view
        // to inspect.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_del, "field 'layoutDel' and method 'onViewClicked'");
    target.layoutDel = Utils.castView(view, R.id.layout_del, "field 'layoutDel'", LinearLayout.class);
    layoutDelView = view;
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
    // Reading target into a local and nulling the field before anything else makes a second call
    // throw, instead of clearing the views twice.
    AddRessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be released while the activity object
    // still exists.
    target.tvAddressType = null;
    target.layoutAddRessType = null;
    target.editName = null;
    target.tvCode = null;
    target.layoutCode = null;
    target.editPhone = null;
    target.tvGuojia = null;
    target.layoutGuojia = null;
    target.editYoubian = null;
    target.tvCity = null;
    target.layoutCity = null;
    target.editAddressInfo = null;
    target.layoutYoubian = null;
    target.tvSave = null;
    target.layoutDitu = null;
    target.layoutBack = null;
    target.layoutDel = null;

    // Removing each listener drops its reference to target, so the views no longer keep the
    // activity reachable. These fields must still be non-null here, which holds because this code
    // runs at most once per binding.
    layoutAddRessTypeView.setOnClickListener(null);
    layoutAddRessTypeView = null;
    layoutCodeView.setOnClickListener(null);
    layoutCodeView = null;
    layoutGuojiaView.setOnClickListener(null);
    layoutGuojiaView = null;
    layoutCityView.setOnClickListener(null);
    layoutCityView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    layoutDituView.setOnClickListener(null);
    layoutDituView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutDelView.setOnClickListener(null);
    layoutDelView = null;
  }
}
