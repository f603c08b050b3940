/*
 * Wires a ChangeUserActivity to its layout. The constructors look up each required view by id and
 * store it in the activity's fields. Five of the rows get debounced click listeners that all pass
 * the clicked view to the activity's one onViewClicked(View), so that method has to switch on the
 * view id. The clickable rows are also kept in this object's own fields, so unbind() can detach
 * their listeners after the activity's fields are cleared. unbind() is meant to run once, after
 * binding; a second call throws IllegalStateException because target is already null.
 */
package com.ld.shandian.view.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ld.shandian.R;

public class ChangeUserActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value here is how unbind() detects a
   * repeated call.
   */
  private ChangeUserActivity target;

  /**
   * Kept apart from the activity's field because unbind() nulls the activity's fields first and
   * still needs these views to remove their listeners.
   */
  private View layoutIconClickable;
  private View layoutNichengClickable;
  private View layoutShoujihaoClickable;
  private View layoutXiugaimimaClickable;
  private View layoutRemoveClickable;

  @UiThread
  public ChangeUserActivity_ViewBinding(ChangeUserActivity target) {
    // Searches the activity's whole window decor view, so every bound id must already be in the
    // content view when this runs; any missing id makes the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeUserActivity_ViewBinding(final ChangeUserActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException quoting the field name when the id is
    // absent or the view has another type. A layout change therefore fails here rather than
    // leaving a null field.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    // For a row that is both a field and a click target, the view is fetched once untyped and then
    // cast for the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.layout_icon, "field 'layoutIcon' and method 'onViewClicked'");
    target.layoutIcon = Utils.castView(view, R.id.layout_icon, "field 'layoutIcon'", LinearLayout.class);
    layoutIconClickable = view;
    // The debounced listener ignores a click while an earlier one is still waiting to be handled
    // on the main thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNicheng = Utils.findRequiredViewAsType(source, R.id.tv_nicheng, "field 'tvNicheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_nicheng, "field 'layoutNicheng' and method 'onViewClicked'");
    target.layoutNicheng = Utils.castView(view, R.id.layout_nicheng, "field 'layoutNicheng'", LinearLayout.class);
    layoutNichengClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShoujihao = Utils.findRequiredViewAsType(source, R.id.tv_shoujihao, "field 'tvShoujihao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_shoujihao, "field 'layoutShoujihao' and method 'onViewClicked'");
    target.layoutShoujihao = Utils.castView(view, R.id.layout_shoujihao, "field 'layoutShoujihao'", LinearLayout.class);
    layoutShoujihaoClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_xiugaimima, "field 'layoutXiugaimima' and method 'onViewClicked'");
    target.layoutXiugaimima = Utils.castView(view, R.id.layout_xiugaimima, "field 'layoutXiugaimima'", LinearLayout.class);
    layoutXiugaimimaClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvWeixin, switchWeixin and layoutWeixin are bound as fields only, with no listener, so any
    // reaction to the switch has to be wired by the activity itself.
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    target.switchWeixin = Utils.findRequiredViewAsType(source, R.id.switch_weixin, "field 'switchWeixin'", Switch.class);
    target.layoutWeixin = Utils.findRequiredViewAsType(source, R.id.layout_weixin, "field 'layoutWeixin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_remove, "field 'layoutRemove' and method 'onViewClicked'");
    target.layoutRemove = Utils.castView(view, R.id.layout_remove, "field 'layoutRemove'", LinearLayout.class);
    layoutRemoveClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgPhone = Utils.findRequiredViewAsType(source, R.id.img_phone, "field 'imgPhone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind() call stop at the check above
    // with the "Bindings already cleared." message.
    this.target = null;

    target.imgIcon = null;
    target.layoutIcon = null;
    target.tvNicheng = null;
    target.layoutNicheng = null;
    target.tvShoujihao = null;
    target.layoutShoujihao = null;
    target.layoutXiugaimima = null;
    target.tvWeixin = null;
    target.switchWeixin = null;
    target.layoutWeixin = null;
    target.layoutRemove = null;
    target.imgPhone = null;

    // Removing each listener drops the anonymous listener's hold on the activity, and then the
    // view reference itself is released.
    layoutIconClickable.setOnClickListener(null);
    layoutIconClickable = null;
    layoutNichengClickable.setOnClickListener(null);
    layoutNichengClickable = null;
    layoutShoujihaoClickable.setOnClickListener(null);
    layoutShoujihaoClickable = null;
    layoutXiugaimimaClickable.setOnClickListener(null);
    layoutXiugaimimaClickable = null;
    layoutRemoveClickable.setOnClickListener(null);
    layoutRemoveClickable = null;
  }
}
