/*
 * Shows one order's details as two swipeable tabs, a tracking page and a shipping page. Both
 * fragments are built from the same order id read from the launching intent. They are placed in
 * one pager adapter, which the tab strip then follows.
 */
package com.ld.shandian.view.dindan;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.ld.shandian.R;
import com.ld.shandian.adapter.MyViewPagerAdapter;
import com.ld.shandian.base.activity.BaseMyActivity;

public class OrderInfoActivity extends BaseMyActivity {
    @BindView(R.id.tablayout_menu)
    SlidingTabLayout tablayoutMenu;
    @BindView(R.id.viewPager_home)
    ViewPager viewPagerHome;
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mPublicConfig.setTopBar("订单详情");
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getSupportFragmentManager());
        // A missing intent_id extra gives 0, which reaches both fragments unchanged; the add order
        // fixes tab order, tracking first.
        adapter.addFragment(OrderInfoWuLiuFragment.newInstance(getIntent().getIntExtra("intent_id",0)),"物流跟踪");
        adapter.addFragment(OrderInfoFaHuoFragment.newInstance(getIntent().getIntExtra("intent_id",0)),"发货详情");
        viewPagerHome.setAdapter(adapter);
        // Called after setAdapter, since the tab strip builds its tabs from the pager's adapter.
        tablayoutMenu.setViewPager(viewPagerHome);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_dindan_info;
    }
}
