/*
 * Binds the single IndexableLayout field of SelectGuoJiaActivity. There are no click handlers, so
 * unbind only clears that field and the target.
 */
package com.ld.shandian.view.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ld.shandian.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class SelectGuoJiaActivity_ViewBinding implements Unbinder {
  private SelectGuoJiaActivity target;

  @UiThread
  public SelectGuoJiaActivity_ViewBinding(SelectGuoJiaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGuoJiaActivity_ViewBinding(SelectGuoJiaActivity target, View source) {
    this.target = target;

    target.layoutIndex = Utils.findRequiredViewAsType(source, R.id.layout_index, "field 'layoutIndex'", IndexableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGuoJiaActivity target = this.target;
    // Nulling target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutIndex = null;
  }
}
