/*
 * Hosts two AddressListFragment tabs in a ViewPager: type 1 is labelled 境内 and type 2 is labelled
 * 境外. The SlidingTabLayout is linked to that pager, so the tabs and pages stay in step. The add
 * button opens the add-address screen.
 */
package com.ld.shandian.view.kehu;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.ld.shandian.R;
import com.ld.shandian.adapter.MyViewPagerAdapter;
import com.ld.shandian.base.activity.BaseMyFragment;
import com.ld.shandian.util.StartActivityUtil;

public class KehuFragment extends BaseMyFragment {

    @BindView(R.id.tablayout_menu)
    SlidingTabLayout tablayoutMenu;
    @BindView(R.id.viewPager_home)
    ViewPager viewPagerHome;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    @Override
    protected int setLayoutId(Bundle bundle) {
        return R.layout.fragment_kehu;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getChildFragmentManager());

        // The order of these calls sets the tab order: index 0 shows type 1 and index 1 shows type
        // 2.
        adapter.addFragment(AddressListFragment.newInstance(1), "境内");
        adapter.addFragment(AddressListFragment.newInstance(2), "境外");
        viewPagerHome.setAdapter(adapter);
        tablayoutMenu.setViewPager(viewPagerHome);
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        // Always starts with type 1, whichever tab is showing.
        StartActivityUtil.getInstance().startAddress(mActivity, 1);
    }
}
