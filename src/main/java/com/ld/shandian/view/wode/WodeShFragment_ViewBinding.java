/*
 * Connects WodeShFragment to the views of its inflated layout. The constructor looks up thirteen
 * views by id under the given root and stores them in the fragment's fields, then gives six rows
 * debounced click listeners. Five of those listeners pass the view to onViewClicked(View), while
 * layout_yundan calls the onViewClicked() that takes no arguments. The clickable views are also
 * kept here so unbind() can remove their listeners after the fragment's fields are cleared.
 * unbind() works once and throws on a second call.
 */
package com.ld.shandian.view.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ld.shandian.R;

public class WodeShFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null check in unbind() depends on this.
   */
  private WodeShFragment target;

  private View layoutUserClickable;
  private View layoutYundanClickable;
  private View layoutShezhiClickable;
  private View layoutFankuiClickable;
  private View linBenyueyunfeiClickable;
  private View linZongyunfeiClickable;

  /**
   * There is no window-based constructor here. source must be the root the fragment's views were
   * inflated into, and every id below must be found under it.
   */
  @UiThread
  public WodeShFragment_ViewBinding(final WodeShFragment target, View source) {
    this.target = target;

    View view;
    // If an id is missing under source, or belongs to a view of another type, these calls throw
    // IllegalStateException quoting the field name.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvNicheng = Utils.findRequiredViewAsType(source, R.id.tv_nicheng, "field 'tvNicheng'", TextView.class);
    target.tvGongsi = Utils.findRequiredViewAsType(source, R.id.tv_gongsi, "field 'tvGongsi'", TextView.class);
    target.tvShouhuo = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo, "field 'tvShouhuo'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.tvZongshouhuo = Utils.findRequiredViewAsType(source, R.id.tv_zongshouhuo, "field 'tvZongshouhuo'", TextView.class);
    target.tvZongyunfei = Utils.findRequiredViewAsType(source, R.id.tv_zongyunfei, "field 'tvZongyunfei'", TextView.class);
    // The untyped view is kept for the listener and the typed cast goes to the fragment's field;
    // both refer to the same object.
    view = Utils.findRequiredView(source, R.id.layout_user, "field 'layoutUser' and method 'onViewClicked'");
    target.layoutUser = Utils.castView(view, R.id.layout_user, "field 'layoutUser'", LinearLayout.class);
    layoutUserClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_yundan, "field 'layoutYundan' and method 'onViewClicked'");
    target.layoutYundan = Utils.castView(view, R.id.layout_yundan, "field 'layoutYundan'", LinearLayout.class);
    layoutYundanClickable = view;
    // Unlike the other rows, this listener calls the overload without arguments, so layout_yundan
    // never reaches the id switch in onViewClicked(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_shezhi, "field 'layoutShezhi' and method 'onViewClicked'");
    target.layoutShezhi = Utils.castView(view, R.id.layout_shezhi, "field 'layoutShezhi'", LinearLayout.class);
    layoutShezhiClickable = view;
    // Every listener here is debounced: a click is ignored while an earlier one is still pending
    // on the main thread, so a double tap starts only one screen.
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
    view = Utils.findRequiredView(source, R.id.lin_benyueyunfei, "field 'linBenyueyunfei' and method 'onViewClicked'");
    target.linBenyueyunfei = Utils.castView(view, R.id.lin_benyueyunfei, "field 'linBenyueyunfei'", LinearLayout.class);
    linBenyueyunfeiClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_zongyunfei, "field 'linZongyunfei' and method 'onViewClicked'");
    target.linZongyunfei = Utils.castView(view, R.id.lin_zongyunfei, "field 'linZongyunfei'", LinearLayout.class);
    linZongyunfeiClickable = view;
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
    WodeShFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() call stop at the check above with "Bindings
    // already cleared."
    this.target = null;

    target.imgIcon = null;
    target.tvNicheng = null;
    target.tvGongsi = null;
    target.tvShouhuo = null;
    target.tvYunfei = null;
    target.tvZongshouhuo = null;
    target.tvZongyunfei = null;
    target.layoutUser = null;
    target.layoutYundan = null;
    target.layoutShezhi = null;
    target.layoutFankui = null;
    target.linBenyueyunfei = null;
    target.linZongyunfei = null;

    // The listeners are removed through the copies held here, because the fragment's own fields
    // were just nulled. This also drops each listener's hold on the fragment.
    layoutUserClickable.setOnClickListener(null);
    layoutUserClickable = null;
    layoutYundanClickable.setOnClickListener(null);
    layoutYundanClickable = null;
    layoutShezhiClickable.setOnClickListener(null);
    layoutShezhiClickable = null;
    layoutFankuiClickable.setOnClickListener(null);
    layoutFankuiClickable = null;
    linBenyueyunfeiClickable.setOnClickListener(null);
    linBenyueyunfeiClickable = null;
    linZongyunfeiClickable.setOnClickListener(null);
    linZongyunfeiClickable = null;
  }
}
