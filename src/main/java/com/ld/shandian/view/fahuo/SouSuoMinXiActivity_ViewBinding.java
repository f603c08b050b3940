/*
 * Looks up the four views of SouSuoMinXiActivity's search layout by id, casts each one to its
 * field's type and stores it in the activity, failing at once if an id is missing or has another
 * type. None of these views takes a click listener, so unbind only throws on a repeated call and
 * nulls the four fields.
 */
package com.ld.shandian.view.fahuo;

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

public class SouSuoMinXiActivity_ViewBinding implements Unbinder {
  private SouSuoMinXiActivity target;

  @UiThread
  public SouSuoMinXiActivity_ViewBinding(SouSuoMinXiActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SouSuoMinXiActivity_ViewBinding(SouSuoMinXiActivity target, View source) {
    this.target = target;

    target.editSousuo = Utils.findRequiredViewAsType(source, R.id.edit_sousuo, "field 'editSousuo'", EditText.class);
    target.layoutSousuo = Utils.findRequiredViewAsType(source, R.id.layout_sousuo, "field 'layoutSousuo'", FrameLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SouSuoMinXiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSousuo = null;
    target.layoutSousuo = null;
    target.rvList = null;
    target.refreshLayout = null;
  }
}
