/*
 * Finds the freight list screen's title, filter button, two total labels, refresh layout, list and
 * top bar by id and stores them on the activity. Taps on the filter button and on the back area
 * both go to one onViewClicked, which tells them apart by view id. The back area has no field of
 * its own, only a click listener. unbind() clears the seven view fields and detaches both
 * listeners, and a second call throws instead of doing nothing.
 */
package com.ld.shandian.view.wode;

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

public class YunfeiListActivity_ViewBinding implements Unbinder {
  private YunfeiListActivity target;

  private View tvShaixuanView;

  private View linBackView;

  @UiThread
  public YunfeiListActivity_ViewBinding(YunfeiListActivity target) {
    // Looks up the ids from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YunfeiListActivity_ViewBinding(final YunfeiListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yunfei_shaixuan, "field 'tvShaixuan' and method 'onViewClicked'");
    target.tvShaixuan = Utils.castView(view, R.id.tv_yunfei_shaixuan, "field 'tvShaixuan'", TextView.class);
    tvShaixuanView = view;
    // The debouncing listener drops rapid repeat taps on the filter button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHejidanshu = Utils.findRequiredViewAsType(source, R.id.tv_hejidanshu, "field 'tvHejidanshu'", TextView.class);
    target.tvHejiyunfei = Utils.findRequiredViewAsType(source, R.id.tv_hejiyunfei, "field 'tvHejiyunfei'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    // The back area is looked up only for its click and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
    linBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YunfeiListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvShaixuan = null;
    target.tvHejidanshu = null;
    target.tvHejiyunfei = null;
    target.refreshLayout = null;
    target.rvList = null;
    target.linTop = null;

    // Both saved views are kept so their listeners can be removed here, which drops their
    // references to the activity.
    tvShaixuanView.setOnClickListener(null);
    tvShaixuanView = null;
    linBackView.setOnClickListener(null);
    linBackView = null;
  }
}
