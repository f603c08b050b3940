/*
 * Hosts the customer-side main screen: a bottom navigation bar that switches among three root
 * fragments in one frame. init creates or restores the fragments, wires the tab listener,
 * registers a JPush alias from the stored login uid, and may jump to the second tab once.
 * showFragment keeps the shown position in index, so repeated taps on the current tab do nothing.
 */
package com.ld.shandian.view.mian;

import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.ld.cool_library.util.LogUtil;
import com.ld.shandian.R;
import com.ld.shandian.base.MyAppcation;
import com.ld.shandian.base.activity.BaseMyActivity;
import com.ld.shandian.util.Constants;
import com.ld.shandian.util.SpDataUtil;
import com.ld.shandian.view.dindan.user.DindanUserFragment;
import com.ld.shandian.view.mian.xiaoxi.XiaoxiFragment;
import com.ld.shandian.view.wode.WodeUserFragment;

import me.yokeyword.fragmentation.SupportFragment;

public class MainUserActivity extends BaseMyActivity {
    @BindView(R.id.layout_frame)
    FrameLayout layoutFrame;
    @BindView(R.id.bnve)
    BottomNavigationViewEx barBottom;
    /**
     * Root fragments by tab position, 0 to 2; here i_xiaoxi maps to 1, while in MainShActivity it
     * maps to 2.
     */
    private SupportFragment[] mFragments = new SupportFragment[3];

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_main_user;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        barBottom.enableShiftingMode(false);
        initfragment();
        // Uses the "cus" prefix, against the "bus" prefix used in MainShActivity for the same uid.
        String alias = "cus" + SpDataUtil.getLogin().getUid();
        JPushInterface.setAlias(mActivity, 1, alias);
        LogUtil.e("设置别名：" + alias);
        // Cleared first so this runs once; the jump goes to position 1, XiaoxiFragment.
        if (!StringUtils.isEmpty(SpDataUtil.getCaoGao())){
            SpDataUtil.setCaoGao("");
            barBottom.setCurrentItem(1);
        }
    }

    @Override
    protected void setDefautBar() {
        ImmersionBar.with(mActivity).statusBarDarkFont(true).init();
    }

    private void initfragment() {
        // If DindanUserFragment is found, the fragments were restored with the activity and are
        // reused rather than added again.
        if (findFragment(DindanUserFragment.class) == null) {
            mFragments[0] = new DindanUserFragment();
            mFragments[1] = new XiaoxiFragment();
            mFragments[2] = new WodeUserFragment();
            loadMultipleRootFragment(R.id.layout_frame, 0, mFragments[0], mFragments[1], mFragments[2]);
        } else {
            mFragments[0] = findFragment(DindanUserFragment.class);
            mFragments[1] = findFragment(XiaoxiFragment.class);
            mFragments[2] = findFragment(WodeUserFragment.class);
        }
        barBottom.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.i_dindan:
                        showFragment(0);
                        break;
                    case R.id.i_xiaoxi:
                        showFragment(1);
                        break;
                    case R.id.i_wode:
                        showFragment(2);
                        break;
                }
                return true;
            }
        });
    }

    private int index = 0;

    /**
     * Early return when the tab is already shown; otherwise index is updated and showHideFragment
     * shows mFragments[i].
     */
    private void showFragment(int i) {
        if (index == i) {
            return;
        }
        index = i;
        showHideFragment(mFragments[i]);
    }

    @Override
    protected void onBack() {
        // Two presses within Constants.WAIT_TIME close the activity; TOUCH_TIME is shared with
        // MainShActivity.
        if (System.currentTimeMillis() - Constants.TOUCH_TIME < Constants.WAIT_TIME) {
            finish();
        } else {
            Constants.TOUCH_TIME = System.currentTimeMillis();
            Toast.makeText(this, MyAppcation.getInstance().getString(R.string.back), Toast.LENGTH_SHORT).show();
        }
    }
}
