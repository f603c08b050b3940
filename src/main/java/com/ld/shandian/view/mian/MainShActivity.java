/*
 * Hosts the merchant-side main screen: a bottom navigation bar that switches among four root
 * fragments in one frame, plus a button that opens FahuoAddressActivity. init creates or restores
 * the fragments, wires the tab listener, registers a JPush alias from the stored login uid, and
 * may jump to the fourth tab once. Tab taps go through showFragment, which keeps the shown
 * position in index so that repeated taps on the current tab do nothing.
 */
package com.ld.shandian.view.mian;

import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.ld.shandian.util.StartActivityUtil;
import com.ld.shandian.view.dindan.sh.DindanShFragment;
import com.ld.shandian.view.fahuo.FahuoAddressActivity;
import com.ld.shandian.view.kehu.KehuFragment;
import com.ld.shandian.view.mian.xiaoxi.XiaoxiFragment;
import com.ld.shandian.view.wode.WodeShFragment;

import me.yokeyword.fragmentation.SupportFragment;

public class MainShActivity extends BaseMyActivity {
    @BindView(R.id.layout_frame)
    FrameLayout layoutFrame;
    @BindView(R.id.bnve)
    BottomNavigationViewEx barBottom;
    @BindView(R.id.img_btn)
    ImageView imgBtn;
    /**
     * Holds the root fragments by tab position, 0 to 3, in the same order as the switch in the
     * navigation listener.
     */
    private SupportFragment[] mFragments = new SupportFragment[4];

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_main_sh;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        barBottom.enableShiftingMode(false);
        // initfragment runs before the tab change below, so mFragments and the navigation listener
        // are already set when setCurrentItem is called.
        initfragment();
        // The "bus" prefix sets this alias apart from the "cus" alias that MainUserActivity builds
        // from the same uid.
        String alias = "bus" + SpDataUtil.getLogin().getUid();
        JPushInterface.setAlias(mActivity, 1, alias);
        LogUtil.e("设置别名：" + alias);
        // The stored value is cleared before the tab is changed, so the jump to the fourth tab
        // (WodeShFragment) happens only on the first init after it was set.
        if (!StringUtils.isEmpty(SpDataUtil.getCaoGao())){
            SpDataUtil.setCaoGao("");
            barBottom.setCurrentItem(3);
        }
    }

    @Override
    protected void setDefautBar() {
        ImmersionBar.with(mActivity).statusBarDarkFont(true).init();
    }

    /**
     * DindanShFragment serves as the marker: if it is missing, all four fragments are created and
     * loaded into layout_frame with position 0 shown; if it exists, the fragments were restored
     * with the activity and are only looked up, so no duplicates are added.
     */
    private void initfragment() {
        if (findFragment(DindanShFragment.class) == null) {
            mFragments[0] = new DindanShFragment();
            mFragments[1] = new KehuFragment();
            mFragments[2] = new XiaoxiFragment();
            mFragments[3] = new WodeShFragment();
            loadMultipleRootFragment(R.id.layout_frame, 0, mFragments[0], mFragments[1],
                    mFragments[2], mFragments[3]);
        } else {
            mFragments[0] = findFragment(DindanShFragment.class);
            mFragments[1] = findFragment(KehuFragment.class);
            mFragments[2] = findFragment(XiaoxiFragment.class);
            mFragments[3] = findFragment(WodeShFragment.class);
        }
        barBottom.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Menu ids map to array positions; an id not listed changes nothing, but the
                // listener still returns true.
                switch (item.getItemId()) {
                    case R.id.i_dindan:
                        showFragment(0);
                        break;
                    case R.id.i_kehu:
                        showFragment(1);
                        break;
                    case R.id.i_xiaoxi:
                        showFragment(2);
                        break;
                    case R.id.i_wode:
                        showFragment(3);
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Starts at 0 to match the position shown by loadMultipleRootFragment.
     */
    private int index = 0;

    /**
     * For example, with index at 0, tapping i_wode sets index to 3 and shows mFragments[3];
     * tapping i_wode again returns early.
     */
    private void showFragment(int i) {
        if (index == i) {
            return;
        }
        index = i;
        showHideFragment(mFragments[i]);
    }

    @OnClick(R.id.img_btn)
    public void onViewClicked() {
        StartActivityUtil.getInstance().startActivity(mActivity, FahuoAddressActivity.class);
    }

    @Override
    protected void onBack() {
        // Back needs two presses within Constants.WAIT_TIME. The first press stores its time in the static
        // Constants.TOUCH_TIME and shows a hint.
        if (System.currentTimeMillis() - Constants.TOUCH_TIME < Constants.WAIT_TIME) {
            finish();
        } else {
            Constants.TOUCH_TIME = System.currentTimeMillis();
            Toast.makeText(this, MyAppcation.getInstance().getString(R.string.back), Toast.LENGTH_SHORT).show();
        }
    }
}
