/*
 * Binds the view fields of an OrderInfoFaHuoFragment to views looked up by id under a given root
 * view, and sends clicks on the two button views to the fragment's onViewClicked. The constructor
 * has to run on the inflated layout before the fragment touches any of those fields. unbind
 * reverses all of it: it nulls each bound field and detaches both click listeners. It also clears
 * the stored target, so a second unbind call throws instead of running twice.
 */
package com.ld.shandian.view.dindan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ld.shandian.R;

public class OrderInfoFaHuoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is set to null by unbind, and that null is what
   * unbind checks to detect a repeated call.
   */
  private OrderInfoFaHuoFragment target;

  /**
   * Holds the first button's view so unbind can remove its listener after target has already been
   * cleared.
   */
  private View viewTvBtn1;

  private View viewTvBtn2;

  @UiThread
  public OrderInfoFaHuoFragment_ViewBinding(final OrderInfoFaHuoFragment target, View source) {
    this.target = target;

    // Reused for the two button lookups, which need the plain View before it is cast into the
    // fragment's field.
    View view;
    target.tvJiName = Utils.findRequiredViewAsType(source, R.id.tv_ji_name, "field 'tvJiName'", TextView.class);
    target.tvJiPhone = Utils.findRequiredViewAsType(source, R.id.tv_ji_phone, "field 'tvJiPhone'", TextView.class);
    target.tvJiAddress = Utils.findRequiredViewAsType(source, R.id.tv_ji_address, "field 'tvJiAddress'", TextView.class);
    target.tvShouName = Utils.findRequiredViewAsType(source, R.id.tv_shou_name, "field 'tvShouName'", TextView.class);
    target.tvShouPhone = Utils.findRequiredViewAsType(source, R.id.tv_shou_phone, "field 'tvShouPhone'", TextView.class);
    target.tvShouAddress = Utils.findRequiredViewAsType(source, R.id.tv_shou_address, "field 'tvShouAddress'", TextView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvHuoWuLeixing = Utils.findRequiredViewAsType(source, R.id.tv_huoWuLeixing, "field 'tvHuoWuLeixing'", TextView.class);
    target.tvQinguan = Utils.findRequiredViewAsType(source, R.id.tv_qinguan, "field 'tvQinguan'", TextView.class);
    target.tvShijiZhongliang = Utils.findRequiredViewAsType(source, R.id.tv_shiji_zhongliang, "field 'tvShijiZhongliang'", TextView.class);
    target.tvJianshu = Utils.findRequiredViewAsType(source, R.id.tv_jianshu, "field 'tvJianshu'", TextView.class);
    target.tvJifeiZhongliang = Utils.findRequiredViewAsType(source, R.id.tv_jifei_zhongliang, "field 'tvJifeiZhongliang'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.tvHeiji = Utils.findRequiredViewAsType(source, R.id.tv_heiji, "field 'tvHeiji'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvShoujianyuan = Utils.findRequiredViewAsType(source, R.id.tv_shoujianyuan, "field 'tvShoujianyuan'", TextView.class);
    // The view is fetched untyped so the same instance can be cast into tvBtn1 and also kept in
    // viewTvBtn1 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_btn_1, "field 'tvBtn1' and method 'onViewClicked'");
    target.tvBtn1 = Utils.castView(view, R.id.tv_btn_1, "field 'tvBtn1'", TextView.class);
    viewTvBtn1 = view;
    // The debouncing listener ignores rapid repeat clicks. Both buttons call the same
    // onViewClicked, so the fragment must tell them apart by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_2, "field 'tvBtn2' and method 'onViewClicked'");
    target.tvBtn2 = Utils.castView(view, R.id.tv_btn_2, "field 'tvBtn2'", TextView.class);
    viewTvBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These lookups come after the button wiring; order does not matter here, because every lookup
    // only reads from source.
    target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'layoutBtn'", LinearLayout.class);
    target.caogao = Utils.findRequiredViewAsType(source, R.id.caogao, "field 'caogao'", TextView.class);
    target.layoutCaogao = Utils.findRequiredViewAsType(source, R.id.layout_caogao, "field 'layoutCaogao'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoFaHuoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step fails, a repeated unbind still hits
    // the check above.
    this.target = null;

    target.tvJiName = null;
    target.tvJiPhone = null;
    target.tvJiAddress = null;
    target.tvShouName = null;
    target.tvShouPhone = null;
    target.tvShouAddress = null;
    target.imgType = null;
    target.rvList = null;
    target.tvHuoWuLeixing = null;
    target.tvQinguan = null;
    target.tvShijiZhongliang = null;
    target.tvJianshu = null;
    target.tvJifeiZhongliang = null;
    target.tvYunfei = null;
    target.tvHeiji = null;
    target.tvBeizhu = null;
    target.tvTime = null;
    target.tvShoujianyuan = null;
    target.tvBtn1 = null;
    target.tvBtn2 = null;
    target.layoutBtn = null;
    target.caogao = null;
    target.layoutCaogao = null;

    // Removing the listeners stops a late click from calling onViewClicked on a fragment whose
    // fields are now null.
    viewTvBtn1.setOnClickListener(null);
    viewTvBtn1 = null;
    viewTvBtn2.setOnClickListener(null);
    viewTvBtn2 = null;
  }
}
