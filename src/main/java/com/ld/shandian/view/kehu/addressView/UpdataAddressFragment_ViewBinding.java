/*
 * Binds the fragment's RecyclerView field to the tv_list view and clears it on unbind; a second
 * unbind throws IllegalStateException.
 */
package com.ld.shandian.view.kehu.addressView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ld.shandian.R;

public class UpdataAddressFragment_ViewBinding implements Unbinder {
  private UpdataAddressFragment target;

  @UiThread
  public UpdataAddressFragment_ViewBinding(UpdataAddressFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if tv_list is absent or is not a RecyclerView.
    target.tvList = Utils.findRequiredViewAsType(source, R.id.tv_list, "field 'tvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdataAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvList = null;
  }
}
