/*
 * Connects AddCityActivity's annotated fields to the views in its layout and routes taps on
 * tv_select and tv_save to onViewClicked through debouncing listeners. Every lookup is required
 * and throws if the view is absent, so the binding must be created after the content view is set.
 * unbind reverses the work and may run only once.
 */
package com.ld.shandian.view.kehu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ld.shandian.R;

public class AddCityActivity_ViewBinding implements Unbinder {
  private AddCityActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View tvSelectView;
  private View tvSaveView;

  @UiThread
  public AddCityActivity_ViewBinding(AddCityActivity target) {
    // With no explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCityActivity_ViewBinding(final AddCityActivity target, View source) {
    this.target = target;

    View view;
    target.tvGuojia = Utils.findRequiredViewAsType(source, R.id.tv_guojia, "field 'tvGuojia'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editAddressInfo = Utils.findRequiredViewAsType(source, R.id.edit_address_info, "field 'editAddressInfo'", EditText.class);
    target.layoutDitu = Utils.findRequiredViewAsType(source, R.id.layout_ditu, "field 'layoutDitu'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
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
    AddCityActivity target = this.target;
    // A second unbind call throws rather than doing nothing, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGuojia = null;
    target.tvCity = null;
    target.tvSelect = null;
    target.editAddressInfo = null;
    target.layoutDitu = null;
    target.tvSave = null;

    // The listeners hold the target, so they are detached to drop that reference.
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
