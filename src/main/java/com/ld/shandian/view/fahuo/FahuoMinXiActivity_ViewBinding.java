/*
 * Connects the views of a FahuoMinXiActivity layout to the activity's fields and sends clicks on
 * four of them to its single onViewClicked method, which tells them apart by the clicked view. The
 * constructor does every lookup at once, so it must run after the layout is set. unbind later
 * clears each field and detaches the four listeners. The four clickable views are also kept in
 * this object's own fields so that unbind can still reach them after the activity's references are
 * nulled.
 */
package com.ld.shandian.view.fahuo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ld.shandian.R;

/**
 * Holds the target until unbind; a null target means the bindings have already been cleared.
 */
public class FahuoMinXiActivity_ViewBinding implements Unbinder {
  private FahuoMinXiActivity target;

  private View layoutBackView;

  private View layoutSaveView;

  private View tvGoView;

  private View tvJiajiaView;

  @UiThread
  public FahuoMinXiActivity_ViewBinding(FahuoMinXiActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window and the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FahuoMinXiActivity_ViewBinding(final FahuoMinXiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent, and castView throws
    // if the view is not a FrameLayout, so a layout that lacks or retypes any of these ids fails
    // here rather than later.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", FrameLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables on the next
    // main-thread pass, so a quick double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_save, "field 'layoutSave' and method 'onViewClicked'");
    target.layoutSave = Utils.castView(view, R.id.layout_save, "field 'layoutSave'", FrameLayout.class);
    layoutSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in one call and are not remembered here,
    // because unbind only needs to null the activity's field for them.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onViewClicked'");
    target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    tvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.radioImg = Utils.findRequiredViewAsType(source, R.id.radio_img, "field 'radioImg'", RadioButton.class);
    target.radioList = Utils.findRequiredViewAsType(source, R.id.radio_list, "field 'radioList'", RadioButton.class);
    target.groupType = Utils.findRequiredViewAsType(source, R.id.group_type, "field 'groupType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_jiajia, "field 'tvJiajia' and method 'onViewClicked'");
    target.tvJiajia = Utils.castView(view, R.id.tv_jiajia, "field 'tvJiajia'", TextView.class);
    tvJiajiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutMinxi = Utils.findRequiredViewAsType(source, R.id.layout_minxi, "field 'layoutMinxi'", NestedScrollView.class);
    target.radioZhantie = Utils.findRequiredViewAsType(source, R.id.radio_zhantie, "field 'radioZhantie'", RadioButton.class);
    target.editCaogao = Utils.findRequiredViewAsType(source, R.id.edit_caogao, "field 'editCaogao'", EditText.class);
    target.tvQingchu = Utils.findRequiredViewAsType(source, R.id.tv_qingchu, "field 'tvQingchu'", TextView.class);
    target.layoutCaogao = Utils.findRequiredViewAsType(source, R.id.layout_caogao, "field 'layoutCaogao'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FahuoMinXiActivity target = this.target;
    // The target is read and then nulled before anything else, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.layoutSave = null;
    target.frameLayout = null;
    target.rvImg = null;
    target.rvList = null;
    target.tvGo = null;
    target.radioImg = null;
    target.radioList = null;
    target.groupType = null;
    target.tvJiajia = null;
    target.layoutMinxi = null;
    target.radioZhantie = null;
    target.editCaogao = null;
    target.tvQingchu = null;
    target.layoutCaogao = null;

    // Each anonymous listener captures the activity, so clearing them stops these views from
    // keeping it reachable after unbind.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutSaveView.setOnClickListener(null);
    layoutSaveView = null;
    tvGoView.setOnClickListener(null);
    tvGoView = null;
    tvJiajiaView.setOnClickListener(null);
    tvJiajiaView = null;
  }
}
