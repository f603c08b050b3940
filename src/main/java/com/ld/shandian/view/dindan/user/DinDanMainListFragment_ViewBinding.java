/*
 * Binds the list fragment's RecyclerView and SmartRefreshLayout from its inflated view, and clears
 * both fields on unbind.
 */
package com.ld.shandian.view.dindan.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ld.shandian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DinDanMainListFragment_ViewBinding implements Unbinder {
  private DinDanMainListFragment target;

  @UiThread
  public DinDanMainListFragment_ViewBinding(DinDanMainListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is of another type. The quoted
    // field name is used in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DinDanMainListFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
  }
}
