/*
 * Binds each view field of FahuoInfoActivity to its layout view by id and wires the five clickable
 * views to the activity's click handlers. Back, save, date row and go all call
 * onViewClicked(View), which switches on the view's id, while the channel row calls the
 * no-argument overload. The clickable views are also kept here so unbind can detach their
 * listeners after nulling every field; unbind may run once, and a second call throws.
 */
package com.ld.shandian.view.fahuo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ld.shandian.R;

public class FahuoInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null once unbind has run, which is how a repeated unbind is detected.
   */
  private FahuoInfoActivity target;

  /**
   * The five clickable views are kept only so unbind can remove their listeners.
   */
  private View layoutBackView;

  private View layoutSaveView;

  private View layoutRiqiView;

  private View tvGoView;

  private View layoutQudaoView;

  @UiThread
  public FahuoInfoActivity_ViewBinding(FahuoInfoActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FahuoInfoActivity_ViewBinding(final FahuoInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the layout lacks this id; the description text names the
    // field and handler for that failure message.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", FrameLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener hands the click to doClick and ignores further clicks until it
    // re-enables itself on the main thread, so a fast double tap does not save or navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_save, "field 'layoutSave' and method 'onViewClicked'");
    target.layoutSave = Utils.castView(view, R.id.layout_save, "field 'layoutSave'", FrameLayout.class);
    layoutSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler only need a typed lookup, so no reference is kept for unbind.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.tvBianhao = Utils.findRequiredViewAsType(source, R.id.tv_bianhao, "field 'tvBianhao'", TextView.class);
    target.tvRiqi = Utils.findRequiredViewAsType(source, R.id.tv_riqi, "field 'tvRiqi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_riqi, "field 'layoutRiqi' and method 'onViewClicked'");
    target.layoutRiqi = Utils.castView(view, R.id.layout_riqi, "field 'layoutRiqi'", LinearLayout.class);
    layoutRiqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radioPuhuo = Utils.findRequiredViewAsType(source, R.id.radio_puhuo, "field 'radioPuhuo'", RadioButton.class);
    target.radioTehuo = Utils.findRequiredViewAsType(source, R.id.radio_tehuo, "field 'radioTehuo'", RadioButton.class);
    target.groupHuopin = Utils.findRequiredViewAsType(source, R.id.group_huopin, "field 'groupHuopin'", RadioGroup.class);
    target.radioShi = Utils.findRequiredViewAsType(source, R.id.radio_shi, "field 'radioShi'", RadioButton.class);
    target.radioFou = Utils.findRequiredViewAsType(source, R.id.radio_fou, "field 'radioFou'", RadioButton.class);
    target.groupQingguan = Utils.findRequiredViewAsType(source, R.id.group_qingguan, "field 'groupQingguan'", RadioGroup.class);
    target.editZhongliang = Utils.findRequiredViewAsType(source, R.id.edit_zhongliang, "field 'editZhongliang'", EditText.class);
    target.editYunfei = Utils.findRequiredViewAsType(source, R.id.edit_yunfei, "field 'editYunfei'", EditText.class);
    target.editBeizhu = Utils.findRequiredViewAsType(source, R.id.edit_beizhu, "field 'editBeizhu'", EditText.class);
    target.radioZhifa = Utils.findRequiredViewAsType(source, R.id.radio_zhifa, "field 'radioZhifa'", RadioButton.class);
    target.radioZhuanyun = Utils.findRequiredViewAsType(source, R.id.radio_zhuanyun, "field 'radioZhuanyun'", RadioButton.class);
    target.groupFahuo = Utils.findRequiredViewAsType(source, R.id.group_fahuo, "field 'groupFahuo'", RadioGroup.class);
    target.editYundanhao = Utils.findRequiredViewAsType(source, R.id.edit_yundanhao, "field 'editYundanhao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onViewClicked'");
    target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    tvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGongsiName = Utils.findRequiredViewAsType(source, R.id.tv_gongsi_name, "field 'tvGongsiName'", TextView.class);
    target.tvQudao = Utils.findRequiredViewAsType(source, R.id.tv_qudao, "field 'tvQudao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_qudao, "field 'layoutQudao' and method 'onViewClicked'");
    target.layoutQudao = Utils.castView(view, R.id.layout_qudao, "field 'layoutQudao'", LinearLayout.class);
    layoutQudaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The channel row calls the no-argument onViewClicked, since that handler does not need
        // the view's id.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FahuoInfoActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of acting on a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbinding.
    target.layoutBack = null;
    target.layoutSave = null;
    target.frameLayout = null;
    target.tvBianhao = null;
    target.tvRiqi = null;
    target.layoutRiqi = null;
    target.radioPuhuo = null;
    target.radioTehuo = null;
    target.groupHuopin = null;
    target.radioShi = null;
    target.radioFou = null;
    target.groupQingguan = null;
    target.editZhongliang = null;
    target.editYunfei = null;
    target.editBeizhu = null;
    target.radioZhifa = null;
    target.radioZhuanyun = null;
    target.groupFahuo = null;
    target.editYundanhao = null;
    target.tvGo = null;
    target.tvGongsiName = null;
    target.tvQudao = null;
    target.layoutQudao = null;

    // Each listener holds the activity, so it is removed before the kept view is dropped.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutSaveView.setOnClickListener(null);
    layoutSaveView = null;
    layoutRiqiView.setOnClickListener(null);
    layoutRiqiView = null;
    tvGoView.setOnClickListener(null);
    tvGoView = null;
    layoutQudaoView.setOnClickListener(null);
    layoutQudaoView = null;
  }
}
