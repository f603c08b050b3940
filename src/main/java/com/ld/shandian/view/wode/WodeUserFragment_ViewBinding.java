/*
 * Connects WodeUserFragment to its inflated layout. Six views are looked up by id under the given
 * root and stored in the fragment's fields, and three rows get debounced click listeners that pass
 * the clicked view to onViewClicked(View). The clickable rows are also held here so unbind() can
 * detach their listeners after clearing the fragment's fields. unbind() may run only once; a
 * second call throws IllegalStateException.
 */
package com.ld.shandian.view.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ld.shandian.R;

public class WodeUserFragment_ViewBinding implements Unbinder {
  /**
   * Serves as the bound flag: non-null from construction until unbind() clears it.
   */
  private WodeUserFragment target;

  private View layoutUserClickable;
  private View layoutShezhiClickable;
  private View layoutFankuiClickable;

  @UiThread
  public WodeUserFragment_ViewBinding(final WodeUserFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the lookup throw IllegalStateException naming the
    // field, so the layout must contain every one of these ids.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvNicheng = Utils.findRequiredViewAsType(source, R.id.tv_nicheng, "field 'tvNicheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_user, "field 'layoutUser' and method 'onViewClicked'");
    target.layoutUser = Utils.castView(view, R.id.layout_user, "field 'layoutUser'", LinearLayout.class);
    layoutUserClickable = view;
    // The debounced listener ignores a click while an earlier one is still pending on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_shezhi, "field 'layoutShezhi' and method 'onViewClicked'");
    target.layoutShezhi = Utils.castView(view, R.id.layout_shezhi, "field 'layoutShezhi'", LinearLayout.class);
    layoutShezhiClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fankui, "field 'layoutFankui' and method 'onViewClicked'");
    target.layoutFankui = Utils.castView(view, R.id.layout_fankui, "field 'layoutFankui'", LinearLayout.class);
    layoutFankuiClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WodeUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.imgIcon = null;
    target.tvNicheng = null;
    target.layoutUser = null;
    target.layoutShezhi = null;
    target.layoutFankui = null;

    // Detaching the listeners removes the references from these views back to the fragment that
    // the anonymous listener classes hold; the fragment's own fields were already nulled above.
    layoutUserClickable.setOnClickListener(null);
    layoutUserClickable = null;
    layoutShezhiClickable.setOnClickListener(null);
    layoutShezhiClickable = null;
    layoutFankuiClickable.setOnClickListener(null);
    layoutFankuiClickable = null;
  }
}
