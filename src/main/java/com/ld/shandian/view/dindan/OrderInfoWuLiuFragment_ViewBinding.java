/*
 * Binds the view fields of an OrderInfoWuLiuFragment to views found by id under a root view, and
 * sends clicks on the two copy views to the fragment's onViewClicked. The constructor must run on
 * the inflated layout before the fragment reads those fields. unbind nulls the fields, detaches
 * both listeners and clears the target, so a repeated unbind throws.
 */
package com.ld.shandian.view.dindan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ld.shandian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderInfoWuLiuFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private OrderInfoWuLiuFragment target;

  /**
   * Kept so unbind can remove the copy listener after target has been cleared.
   */
  private View viewYundanCopy;

  private View viewZhuanyunCopy;

  @UiThread
  public OrderInfoWuLiuFragment_ViewBinding(final OrderInfoWuLiuFragment target, View source) {
    this.target = target;

    View view;
    target.tvTongyiNum = Utils.findRequiredViewAsType(source, R.id.tv_tongyi_num, "field 'tvTongyiNum'", TextView.class);
    target.tvLeixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tvLeixing'", TextView.class);
    target.tvYundanNum = Utils.findRequiredViewAsType(source, R.id.tv_yundan_num, "field 'tvYundanNum'", TextView.class);
    // The view is fetched untyped so it can both be cast into tvYundanCopy and kept for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.tv_yundan_copy, "field 'tvYundanCopy' and method 'onViewClicked'");
    target.tvYundanCopy = Utils.castView(view, R.id.tv_yundan_copy, "field 'tvYundanCopy'", TextView.class);
    viewYundanCopy = view;
    // Both copy views call the same onViewClicked, which picks the number to copy from the clicked
    // view's id. Debouncing drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhuanyunNum = Utils.findRequiredViewAsType(source, R.id.tv_zhuanyun_num, "field 'tvZhuanyunNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zhuanyun_copy, "field 'tvZhuanyunCopy' and method 'onViewClicked'");
    target.tvZhuanyunCopy = Utils.castView(view, R.id.tv_zhuanyun_copy, "field 'tvZhuanyunCopy'", TextView.class);
    viewZhuanyunCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutZhuanyun = Utils.findRequiredViewAsType(source, R.id.layout_zhuanyun, "field 'layoutZhuanyun'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvGongsi = Utils.findRequiredViewAsType(source, R.id.tv_gongsi, "field 'tvGongsi'", TextView.class);
    target.layoutGongsi = Utils.findRequiredViewAsType(source, R.id.layout_gongsi, "field 'layoutGongsi'", LinearLayout.class);
    target.tvGongsiYundan = Utils.findRequiredViewAsType(source, R.id.tv_gongsi_yundan, "field 'tvGongsiYundan'", TextView.class);
    target.layoutGongsiYundan = Utils.findRequiredViewAsType(source, R.id.layout_gongsi_yundan, "field 'layoutGongsiYundan'", LinearLayout.class);
    // refreshLayout is filled here, so it is already set when the fragment's init passes it to
    // setRefresh.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoWuLiuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTongyiNum = null;
    target.tvLeixing = null;
    target.tvYundanNum = null;
    target.tvYundanCopy = null;
    target.tvZhuanyunNum = null;
    target.tvZhuanyunCopy = null;
    target.layoutZhuanyun = null;
    target.rvList = null;
    target.tvGongsi = null;
    target.layoutGongsi = null;
    target.tvGongsiYundan = null;
    target.layoutGongsiYundan = null;
    target.refreshLayout = null;

    // Detaching the listeners stops a late click from reaching onViewClicked after the number
    // views have been nulled.
    viewYundanCopy.setOnClickListener(null);
    viewYundanCopy = null;
    viewZhuanyunCopy.setOnClickListener(null);
    viewZhuanyunCopy = null;
  }
}
