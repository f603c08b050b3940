/*
 * Binds AddressListFragment's four @BindView fields to views found under the given root. It throws
 * IllegalStateException if any id is missing or has another type. unbind clears the fields again
 * and may run only once. No click listeners are attached here; the fragment sets its clicks on its
 * adapter instead.
 */
package com.ld.shandian.view.kehu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ld.shandian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddressListFragment_ViewBinding implements Unbinder {
  private AddressListFragment target;

  /**
   * There is no one-argument form, so the caller must supply the fragment's inflated root.
   */
  @UiThread
  public AddressListFragment_ViewBinding(AddressListFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.editSousuo = Utils.findRequiredViewAsType(source, R.id.edit_sousuo, "field 'editSousuo'", EditText.class);
    target.layoutSousuo = Utils.findRequiredViewAsType(source, R.id.layout_sousuo, "field 'layoutSousuo'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.editSousuo = null;
    target.layoutSousuo = null;
  }
}
