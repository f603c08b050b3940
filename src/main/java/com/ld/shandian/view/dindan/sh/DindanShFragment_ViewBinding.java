/*
 * Binds a DindanShFragment's views into the fragment's fields and wires eight clickable
 * LinearLayouts to one click handler, then undoes both in unbind. The constructor looks up each
 * required view by id under the given source view and casts it to the field's declared type. For
 * each clickable layout it also keeps its own reference, so the listener can be removed later.
 * Every layout tap goes through a debounced listener to target.onViewClicked(v), and the fragment
 * tells the layouts apart by the view it receives. unbind may run only once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.ld.shandian.view.dindan.sh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ld.shandian.R;

public class DindanShFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. unbind sets it to null, and that null is also the sign that the
   * bindings are already cleared.
   */
  private DindanShFragment target;

  /**
   * These eight fields hold the clickable layouts apart from the fragment's fields, so unbind can
   * still reach them to detach listeners after those fields are nulled.
   */
  private View layoutQuanbuView;
  private View layoutDaifahuoView;
  private View layoutDaishouhuoView;
  private View layoutDaihuiluView;
  private View layoutYishouhuoView;
  private View layoutYituihuiView;
  private View layoutWentijianView;
  private View layoutYishanchuView;

  @UiThread
  public DindanShFragment_ViewBinding(final DindanShFragment target, View source) {
    this.target = target;

    // Reused for each clickable layout. Each one is found once, cast into the fragment field,
    // stored in this binding and then given its listener, in that order.
    View view;
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.tvQuanbu = Utils.findRequiredViewAsType(source, R.id.tv_quanbu, "field 'tvQuanbu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_quanbu, "field 'layoutQuanbu' and method 'onViewClicked'");
    target.layoutQuanbu = Utils.castView(view, R.id.layout_quanbu, "field 'layoutQuanbu'", LinearLayout.class);
    layoutQuanbuView = view;
    // Butter Knife's debouncing listener ignores further clicks on any debounced view until a
    // re-enable it posts to the main thread has run, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so one fragment method serves all eight layouts and must
        // branch on the view's id.
        target.onViewClicked(v);
      }
    });
    target.tvDaifahuo = Utils.findRequiredViewAsType(source, R.id.tv_daifahuo, "field 'tvDaifahuo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_daifahuo, "field 'layoutDaifahuo' and method 'onViewClicked'");
    target.layoutDaifahuo = Utils.castView(view, R.id.layout_daifahuo, "field 'layoutDaifahuo'", LinearLayout.class);
    layoutDaifahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDaishouhuo = Utils.findRequiredViewAsType(source, R.id.tv_daishouhuo, "field 'tvDaishouhuo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_daishouhuo, "field 'layoutDaishouhuo' and method 'onViewClicked'");
    target.layoutDaishouhuo = Utils.castView(view, R.id.layout_daishouhuo, "field 'layoutDaishouhuo'", LinearLayout.class);
    layoutDaishouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDaihuilu = Utils.findRequiredViewAsType(source, R.id.tv_daihuilu, "field 'tvDaihuilu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_daihuilu, "field 'layoutDaihuilu' and method 'onViewClicked'");
    target.layoutDaihuilu = Utils.castView(view, R.id.layout_daihuilu, "field 'layoutDaihuilu'", LinearLayout.class);
    layoutDaihuiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYishouhuo = Utils.findRequiredViewAsType(source, R.id.tv_yishouhuo, "field 'tvYishouhuo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_yishouhuo, "field 'layoutYishouhuo' and method 'onViewClicked'");
    target.layoutYishouhuo = Utils.castView(view, R.id.layout_yishouhuo, "field 'layoutYishouhuo'", LinearLayout.class);
    layoutYishouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYituihui = Utils.findRequiredViewAsType(source, R.id.tv_yituihui, "field 'tvYituihui'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_yituihui, "field 'layoutYituihui' and method 'onViewClicked'");
    target.layoutYituihui = Utils.castView(view, R.id.layout_yituihui, "field 'layoutYituihui'", LinearLayout.class);
    layoutYituihuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWentijian = Utils.findRequiredViewAsType(source, R.id.tv_wentijian, "field 'tvWentijian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_wentijian, "field 'layoutWentijian' and method 'onViewClicked'");
    target.layoutWentijian = Utils.castView(view, R.id.layout_wentijian, "field 'layoutWentijian'", LinearLayout.class);
    layoutWentijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYishanchu = Utils.findRequiredViewAsType(source, R.id.tv_yishanchu, "field 'tvYishanchu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_yishanchu, "field 'layoutYishanchu' and method 'onViewClicked'");
    target.layoutYishanchu = Utils.castView(view, R.id.layout_yishanchu, "field 'layoutYishanchu'", LinearLayout.class);
    layoutYishanchuView = view;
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
    // target is read into a local and the field cleared first, so a repeated unbind fails at the
    // null check instead of clearing fields twice.
    DindanShFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the fragment's hold on the view tree it was bound to.
    target.frameLayout = null;
    target.tvQuanbu = null;
    target.layoutQuanbu = null;
    target.tvDaifahuo = null;
    target.layoutDaifahuo = null;
    target.tvDaishouhuo = null;
    target.layoutDaishouhuo = null;
    target.tvDaihuilu = null;
    target.layoutDaihuilu = null;
    target.tvYishouhuo = null;
    target.layoutYishouhuo = null;
    target.tvYituihui = null;
    target.layoutYituihui = null;
    target.tvWentijian = null;
    target.layoutWentijian = null;
    target.tvYishanchu = null;
    target.layoutYishanchu = null;

    // The anonymous listeners capture target, so detaching them ends the views' hold on the
    // fragment as well.
    layoutQuanbuView.setOnClickListener(null);
    layoutQuanbuView = null;
    layoutDaifahuoView.setOnClickListener(null);
    layoutDaifahuoView = null;
    layoutDaishouhuoView.setOnClickListener(null);
    layoutDaishouhuoView = null;
    layoutDaihuiluView.setOnClickListener(null);
    layoutDaihuiluView = null;
    layoutYishouhuoView.setOnClickListener(null);
    layoutYishouhuoView = null;
    layoutYituihuiView.setOnClickListener(null);
    layoutYituihuiView = null;
    layoutWentijianView.setOnClickListener(null);
    layoutWentijianView = null;
    layoutYishanchuView.setOnClickListener(null);
    layoutYishanchuView = null;
  }
}
