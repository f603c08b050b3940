/*
 * Finds the activity's views under the decor view or a given root, stores them in its bound
 * fields, and routes taps on the back and search containers to onViewClicked. Each lookup is
 * required, so a missing id throws at bind time. unbind clears the fields and listeners and may
 * run only once.
 */
package com.ld.shandian.view.dindan.sh;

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

public class DinDanShListActivity_ViewBinding implements Unbinder {
  private DinDanShListActivity target;

  private View viewLinBack;

  private View viewLinSousuo;

  @UiThread
  public DinDanShListActivity_ViewBinding(DinDanShListActivity target) {
    // With no explicit root, views are searched under the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DinDanShListActivity_ViewBinding(final DinDanShListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this description in the message, when
    // the id is not in the hierarchy.
    view = Utils.findRequiredView(source, R.id.lin_back, "field 'linBack' and method 'onViewClicked'");
    target.linBack = Utils.castView(view, R.id.lin_back, "field 'linBack'", LinearLayout.class);
    // The view is kept so unbind can detach its listener later.
    viewLinBack = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, so a
    // double tap cannot finish or open search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYunfeiTitle = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_title, "field 'tvYunfeiTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_sousuo, "field 'linSousuo' and method 'onViewClicked'");
    target.linSousuo = Utils.castView(view, R.id.lin_sousuo, "field 'linSousuo'", LinearLayout.class);
    viewLinSousuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DinDanShListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linBack = null;
    target.tvYunfeiTitle = null;
    target.linSousuo = null;
    target.linTop = null;
    target.rvList = null;
    target.refreshLayout = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    viewLinBack.setOnClickListener(null);
    viewLinBack = null;
    viewLinSousuo.setOnClickListener(null);
    viewLinSousuo = null;
  }
}
