/*
 * Shows the logged-in account's profile and shipment totals and sends taps on its rows to other
 * screens. Each time the fragment becomes visible it reads the saved login and shows the nickname
 * and avatar. It then requests the account's figures through RxHttp on an IO thread and writes the
 * company name, monthly and total goods, and prices into the text views on the main thread. When
 * no login is saved, nothing is shown or requested. Clicks go through two onViewClicked overloads:
 * the one that takes a View switches on the id, and the one without arguments opens a web page.
 */
package com.ld.shandian.view.wode;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ld.shandian.R;
import com.ld.shandian.base.activity.BaseMyFragment;
import com.ld.shandian.base.http.CoolResObserver;
import com.ld.shandian.base.http.RxHttp;
import com.ld.shandian.model.BusUserInfoModel;
import com.ld.shandian.model.ShInfoModel;
import com.ld.shandian.model.UserInfoModel;
import com.ld.shandian.model.senHttp.SendInfoModel;
import com.ld.shandian.util.ImageLoader;
import com.ld.shandian.util.PuliceUtil;
import com.ld.shandian.util.SpDataUtil;
import com.ld.shandian.util.StartActivityUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WodeShFragment extends BaseMyFragment {


    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_nicheng)
    TextView tvNicheng;
    @BindView(R.id.tv_gongsi)
    TextView tvGongsi;
    @BindView(R.id.tv_shouhuo)
    TextView tvShouhuo;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_zongshouhuo)
    TextView tvZongshouhuo;
    @BindView(R.id.tv_zongyunfei)
    TextView tvZongyunfei;
    @BindView(R.id.layout_user)
    LinearLayout layoutUser;
    @BindView(R.id.layout_yundan)
    LinearLayout layoutYundan;
    @BindView(R.id.layout_shezhi)
    LinearLayout layoutShezhi;
    @BindView(R.id.layout_fankui)
    LinearLayout layoutFankui;
    @BindView(R.id.lin_benyueyunfei)
    LinearLayout linBenyueyunfei;
    @BindView(R.id.lin_zongyunfei)
    LinearLayout linZongyunfei;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_wode_sh;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        tvYunfei.setSelected(true);
        tvZongyunfei.setSelected(true);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every return to visibility, so the figures are fetched again each time the page
        // is shown instead of being cached.
        UserInfoModel userInfo = SpDataUtil.getLogin();
        if (userInfo != null) {
            tvNicheng.setText(userInfo.getNickName());
            ImageLoader.with_head(userInfo.getPortUrl(), imgIcon);
            // Called only after the non-null check above. getShInfo relies on that, because it
            // calls SpDataUtil.getLogin() again and dereferences the result without checking it.
            getShInfo();
        }
    }

    @OnClick({R.id.layout_user, R.id.layout_shezhi, R.id.layout_fankui, R.id.lin_benyueyunfei, R.id.lin_zongyunfei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // layout_user is registered for clicks but has no action, so a tap ends here.
            case R.id.layout_user:
                break;
            case R.id.layout_shezhi:
                StartActivityUtil.getInstance().startActivity(mActivity, ChangeUserActivity.class);
                break;
            case R.id.layout_fankui:
                StartActivityUtil.getInstance().startActivity(mActivity, YijianfankuiActivity.class);
                break;
            // The second argument chooses the list: 1 for this monthly row and 2 for the total row
            // below. What each number selects is decided inside startYunfeiList.
            case R.id.lin_benyueyunfei:
                StartActivityUtil.getInstance().startYunfeiList(mActivity, 1);
                break;
            case R.id.lin_zongyunfei:
                StartActivityUtil.getInstance().startYunfeiList(mActivity, 2);
                break;
        }
    }

    private void getShInfo() {
        RxHttp.getInstance()
                .create()
                .getUserInfo(new SendInfoModel(SpDataUtil.getLogin().getUid()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<ShInfoModel>(mActivity) {
                    @Override
                    protected void onSuccess(ShInfoModel o) {
                        // Runs on the main thread because of observeOn, so touching views here is
                        // allowed. It runs only for results that CoolResObserver passes on;
                        // otherwise the texts keep their earlier values.
                        BusUserInfoModel userInfo = o.getUserInfo();
                        tvGongsi.setText(userInfo.getExName());
                        // Concatenating with an empty string turns the count into a String, so
                        // setText cannot take a numeric value as a string resource id.
                        tvShouhuo.setText(userInfo.getMonthGoods() + "");
                        // Both amounts get the same styling from PuliceUtil.getMoneyText, with
                        // colour R.color.hei_4a and size 18.
                        tvYunfei.setText(PuliceUtil.getMoneyText(R.color.hei_4a, 18, userInfo.getMonthPrice()));
                        tvZongshouhuo.setText(userInfo.getHistoryGoods() + "");
                        tvZongyunfei.setText(PuliceUtil.getMoneyText(R.color.hei_4a, 18, userInfo.getHistoryPrice()));
                    }
                });
    }

    @OnClick(R.id.layout_yundan)
    public void onViewClicked() {
        // Takes no View parameter, so the binding calls it without arguments, and only for
        // layout_yundan. It opens the web-page screen with a fixed address and title.
        StartActivityUtil.getInstance().startH5(mActivity, "http://www.express.example/webhtml/track.html", "运单查询");
    }
}
