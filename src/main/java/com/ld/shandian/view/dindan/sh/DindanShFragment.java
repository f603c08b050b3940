/*
 * Shows order counts for each status in eight tiles and opens the order list screen for the tile
 * that is tapped. Each time the fragment becomes visible it requests the counts with an empty
 * filter model and writes them into the tile text views on the main thread. Each tap maps a tile
 * to a fixed status code string, which DinDanShListActivity compares with "0" and parses as its
 * status.
 */
package com.ld.shandian.view.dindan.sh;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ld.shandian.R;
import com.ld.shandian.base.activity.BaseMyFragment;
import com.ld.shandian.base.http.CoolResObserver;
import com.ld.shandian.base.http.RxHttp;
import com.ld.shandian.model.OrderListNumModel;
import com.ld.shandian.model.senHttp.SendMoerModel;
import com.ld.shandian.util.StartActivityUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DindanShFragment extends BaseMyFragment {
    @BindView(R.id.tv_quanbu)
    TextView tvQuanbu;
    @BindView(R.id.tv_daifahuo)
    TextView tvDaifahuo;
    @BindView(R.id.tv_daishouhuo)
    TextView tvDaishouhuo;
    @BindView(R.id.tv_daihuilu)
    TextView tvDaihuilu;
    @BindView(R.id.tv_yishouhuo)
    TextView tvYishouhuo;
    @BindView(R.id.tv_yituihui)
    TextView tvYituihui;
    @BindView(R.id.tv_wentijian)
    TextView tvWentijian;
    @BindView(R.id.tv_yishanchu)
    TextView tvYishanchu;
    @BindView(R.id.layout_quanbu)
    LinearLayout layoutQuanbu;
    @BindView(R.id.layout_daifahuo)
    LinearLayout layoutDaifahuo;
    @BindView(R.id.layout_daishouhuo)
    LinearLayout layoutDaishouhuo;
    @BindView(R.id.layout_daihuilu)
    LinearLayout layoutDaihuilu;
    @BindView(R.id.layout_yishouhuo)
    LinearLayout layoutYishouhuo;
    @BindView(R.id.layout_yituihui)
    LinearLayout layoutYituihui;
    @BindView(R.id.layout_wentijian)
    LinearLayout layoutWentijian;
    @BindView(R.id.layout_yishanchu)
    LinearLayout layoutYishanchu;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;


    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_dindan_sh;
    }

    @Override
    public void onSupportVisible() {
        // Counts are fetched again on every visibility, so they change after the user acts in the
        // list screen and comes back.
        super.onSupportVisible();

        // A new SendMoerModel carries no status or search filters.
        RxHttp.getInstance().create().getCountList(new SendMoerModel())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<OrderListNumModel>(mActivity) {
                    @Override
                    protected void onSuccess(OrderListNumModel data) {
                        // If a count getter returns an int, passing it alone would select
                        // setText(int), which treats the number as a string resource id; the ""
                        // prefix forces the CharSequence overload, and a null boxed value would
                        // show as "null".
                        tvQuanbu.setText("" + data.getOrderAll());
                        tvDaifahuo.setText("" + data.getWaitOrder());
                        tvDaishouhuo.setText("" + data.getWaitPush());
                        tvDaihuilu.setText("" + data.getWaitHuiLu());
                        tvYishouhuo.setText("" + data.getAlrePush());
                        tvYituihui.setText("" + data.getAlreBack());
                        tvWentijian.setText("" + data.getQueation());
                        tvYishanchu.setText("" + data.getAlreDele());
                    }
                });

    }

    /**
     * Each tile maps to one status code. For example, the layout_daishouhuo tile sends "200", and
     * in that list each row's button opens the receipt confirmation, which posts optionType 400.
     */
    @OnClick({R.id.layout_quanbu, R.id.layout_daifahuo, R.id.layout_daishouhuo, R.id.layout_daihuilu, R.id.layout_yishouhuo, R.id.layout_yituihui, R.id.layout_wentijian, R.id.layout_yishanchu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_quanbu:
                // "0" is the only code for which the list screen keeps its search entry visible.
                StartActivityUtil.getInstance().startDinDanShList(mActivity, "0");
                break;
            case R.id.layout_daifahuo:
                // "100", "200" and "300" are the three statuses whose row button runs an action in
                // the list screen: ship, receipt and startHuiLu.
                StartActivityUtil.getInstance().startDinDanShList(mActivity, "100");
                break;
            case R.id.layout_daishouhuo:
                StartActivityUtil.getInstance().startDinDanShList(mActivity, "200");
                break;
            case R.id.layout_daihuilu:
                StartActivityUtil.getInstance().startDinDanShList(mActivity, "300");
                break;
            case R.id.layout_yishouhuo:
                StartActivityUtil.getInstance().startDinDanShList(mActivity, "400");
                break;
            case R.id.layout_yituihui:
                StartActivityUtil.getInstance().startDinDanShList(mActivity, "500");
                break;
            case R.id.layout_wentijian:
                StartActivityUtil.getInstance().startDinDanShList(mActivity, "600");
                break;
            case R.id.layout_yishanchu:
                // "1000" has no case in the list screen's button switch, so in that list the
                // button opens order details the same way a row tap does.
                StartActivityUtil.getInstance().startDinDanShList(mActivity, "1000");
                break;
        }
    }
}
