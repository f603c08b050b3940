/*
 * Binds every view field of the address screen and gives each of the three clickable views a
 * debouncing listener that forwards to onViewClicked. It keeps those three views so that unbind
 * can remove the listeners after clearing the fields.
 */
package com.ld.shandian.view.fahuo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ld.shandian.R;

public class FahuoAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private FahuoAddressActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewLayoutClickJi;

  private View viewLayoutClickShou;

  private View viewTvGo;

  @UiThread
  public FahuoAddressActivity_ViewBinding(FahuoAddressActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FahuoAddressActivity_ViewBinding(final FahuoAddressActivity target, View source) {
    this.target = target;

    View view;
    target.tvJiName = Utils.findRequiredViewAsType(source, R.id.tv_ji_name, "field 'tvJiName'", TextView.class);
    target.tvJiPhone = Utils.findRequiredViewAsType(source, R.id.tv_ji_phone, "field 'tvJiPhone'", TextView.class);
    target.layoutJi = Utils.findRequiredViewAsType(source, R.id.layout_ji, "field 'layoutJi'", LinearLayout.class);
    target.tvJiAddress = Utils.findRequiredViewAsType(source, R.id.tv_ji_address, "field 'tvJiAddress'", TextView.class);
    // Looked up as a plain View first, because the same view backs both the field and the click
    // handler. The cast to its field type is a separate step.
    view = Utils.findRequiredView(source, R.id.layout_click_ji, "field 'layoutClickJi' and method 'onViewClicked'");
    target.layoutClickJi = Utils.castView(view, R.id.layout_click_ji, "field 'layoutClickJi'", LinearLayout.class);
    viewLayoutClickJi = view;
    // The debouncing listener ignores further clicks until its re-enable runs on the main thread,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvShouName = Utils.findRequiredViewAsType(source, R.id.tv_shou_name, "field 'tvShouName'", TextView.class);
    target.tvShouPhone = Utils.findRequiredViewAsType(source, R.id.tv_shou_phone, "field 'tvShouPhone'", TextView.class);
    target.layoutShou = Utils.findRequiredViewAsType(source, R.id.layout_shou, "field 'layoutShou'", LinearLayout.class);
    target.tvShouAddress = Utils.findRequiredViewAsType(source, R.id.tv_shou_address, "field 'tvShouAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_click_shou, "field 'layoutClickShou' and method 'onViewClicked'");
    target.layoutClickShou = Utils.castView(view, R.id.layout_click_shou, "field 'layoutClickShou'", LinearLayout.class);
    viewLayoutClickShou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The go button uses the same two-step lookup and debounced forwarding as the two click rows.
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onViewClicked'");
    target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    viewTvGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FahuoAddressActivity target = this.target;
    // The guard runs before anything is cleared, so a second unbind fails fast instead of
    // dereferencing the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJiName = null;
    target.tvJiPhone = null;
    target.layoutJi = null;
    target.tvJiAddress = null;
    target.layoutClickJi = null;
    target.tvShouName = null;
    target.tvShouPhone = null;
    target.layoutShou = null;
    target.tvShouAddress = null;
    target.layoutClickShou = null;
    target.tvGo = null;

    // Listeners are removed so the detached views no longer refer to the activity.
    viewLayoutClickJi.setOnClickListener(null);
    viewLayoutClickJi = null;
    viewLayoutClickShou.setOnClickListener(null);
    viewLayoutClickShou = null;
    viewTvGo.setOnClickListener(null);
    viewTvGo = null;
  }
}
