/*
 * Order screen with two tabs, received and sent, each holding the list fragment built for its own
 * order type. The tab strip is linked to the pager, so swiping pages and tapping tabs stay in
 * step.
 */
package com.ld.shandian.view.dindan.user;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.ld.shandian.R;
import com.ld.shandian.adapter.MyViewPagerAdapter;
import com.ld.shandian.base.activity.BaseMyFragment;

public class DindanUserFragment extends BaseMyFragment {
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.tablayout_menu)
    SlidingTabLayout tablayoutMenu;
    @BindView(R.id.viewPager_home)
    ViewPager viewPagerHome;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The child fragment manager is used because the pages are nested inside this fragment.
        MyViewPagerAdapter viewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager());
        // Pages are added in tab order, so received (type 2) is the first tab and sent (type 1)
        // the second.
        viewPagerAdapter.addFragment(DinDanMainListFragment.newInstance(2), "我的收件");
        viewPagerAdapter.addFragment(DinDanMainListFragment.newInstance(1), "我的寄件");
        viewPagerHome.setAdapter(viewPagerAdapter);
        // Called after setAdapter so the tab strip can take its tabs and titles from the pager's
        // adapter.
        tablayoutMenu.setViewPager(viewPagerHome);

    }



    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_dindan;
    }
}
