/*
 * Shows the logged-in user's nickname and avatar on a profile page and opens the settings or
 * feedback screen from its rows. The profile is refreshed from the saved login every time the
 * fragment becomes visible, and is left unchanged when no login is saved. Unlike WodeShFragment,
 * it fetches no figures from the network.
 */
package com.ld.shandian.view.wode;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ld.shandian.R;
import com.ld.shandian.base.activity.BaseMyFragment;
import com.ld.shandian.model.UserInfoModel;
import com.ld.shandian.util.ImageLoader;
import com.ld.shandian.util.SpDataUtil;
import com.ld.shandian.util.StartActivityUtil;

public class WodeUserFragment extends BaseMyFragment {


    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_nicheng)
    TextView tvNicheng;
    @BindView(R.id.layout_user)
    LinearLayout layoutUser;
    @BindView(R.id.layout_shezhi)
    LinearLayout layoutShezhi;
    @BindView(R.id.layout_fankui)
    LinearLayout layoutFankui;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_wode;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Read again on every visibility change rather than once in init, so a login saved while
        // the page was hidden appears when the user returns.
        UserInfoModel userInfo = SpDataUtil.getLogin();
        if (userInfo != null) {
            tvNicheng.setText(userInfo.getNickName());
            ImageLoader.with_head(userInfo.getPortUrl(), imgIcon);
        }
    }

    @OnClick({R.id.layout_user, R.id.layout_shezhi, R.id.layout_fankui})
    public void onViewClicked(View view) {
        // layout_user is bound as a click target but has no case here, so tapping it does nothing.
        switch (view.getId()) {
            case R.id.layout_fankui:
                StartActivityUtil.getInstance().startActivity(mActivity, YijianfankuiActivity.class);
                break;
            case R.id.layout_shezhi:
                StartActivityUtil.getInstance().startActivity(mActivity, ChangeUserActivity.class);
                break;
        }
    }
}
