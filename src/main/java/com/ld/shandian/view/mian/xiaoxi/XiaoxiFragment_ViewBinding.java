/*
 * Binds XiaoxiFragment's frame, list and refresh layout by id from the fragment's root view, and
 * nulls them in unbind.
 */
package com.ld.shandian.view.mian.xiaoxi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ld.shandian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XiaoxiFragment_ViewBinding implements Unbinder {
  private XiaoxiFragment target;

  /**
   * Unlike the activity bindings, there is only this constructor, so the caller must supply the
   * inflated root view as source.
   */
  @UiThread
  public XiaoxiFragment_ViewBinding(XiaoxiFragment target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoxiFragment target = this.target;
    // Fails on a second call, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.rvList = null;
    target.refreshLayout = null;
  }
}
