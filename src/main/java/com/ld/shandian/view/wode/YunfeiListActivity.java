/*
 * Lists orders with their freight charge, page by page, with totals above the list. The intent's
 * "intent_Type" chooses between the current month (1) and all history (any other value, default
 * 0). That choice sets the title and the initial date range. The receiver, start and end fields
 * form a shared filter read by every page request; the filter popup overwrites them and restarts
 * the refresh. The adapter must exist before the first refresh, because each response is pushed
 * into it.
 */
package com.ld.shandian.view.wode;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.cool_core.adapter.BaseAdapter;
import com.example.cool_core.adapter.OnBaseAdapterListener;
import com.ld.shandian.R;
import com.ld.shandian.base.activity.BaseMyActivity;
import com.ld.shandian.base.http.CoolResObserver;
import com.ld.shandian.base.http.RxHttp;
import com.ld.shandian.model.YunfeiListModel;
import com.ld.shandian.model.senHttp.SendYunFeiListModel;
import com.ld.shandian.util.DateUtils;
import com.ld.shandian.util.PuliceUtil;
import com.ld.shandian.util.StartActivityUtil;
import com.ld.shandian.view.popup.YunfeishaixuanPop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;

public class YunfeiListActivity extends BaseMyActivity {

    @BindView(R.id.tv_yunfei_title)
    TextView tvTitle;
    @BindView(R.id.tv_yunfei_shaixuan)
    TextView tvShaixuan;
    @BindView(R.id.tv_hejidanshu)
    TextView tvHejidanshu;
    @BindView(R.id.tv_hejiyunfei)
    TextView tvHejiyunfei;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.lin_top)
    LinearLayout linTop;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_yunfei;
    }

    /**
     * type 1 本月的 0 历史的
     **/
    private int type;
    /**
     * Filter values sent with each request; each is an empty string when not set.
     */
    private String mShouhuoren, kaishishijian, jieshushijian;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        type = getIntent().getIntExtra("intent_Type", 0);

        // For type 1 the range is the begin and end day of the month from DateUtils, formatted as
        // yyyy/MM/dd. Any other type leaves all three filters empty.
        if (type == 1) {
            tvTitle.setText("本月运费");
            mShouhuoren = "";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
            kaishishijian = simpleDateFormat.format(DateUtils.getBeginDayOfMonth());
            jieshushijian = simpleDateFormat.format(DateUtils.getEndDayOfMonth());

        } else {
            tvTitle.setText("总运费");
            mShouhuoren = "";
            kaishishijian = "";
            jieshushijian = "";

        }

        // The adapter is built before starRefresh, so onHttpRefresh has a target to fill.
        initAdapter();
        setRefresh(refreshLayout, true);
        starRefresh();

        // The popup receives type and reports new receiver, start and end values. Each report
        // overwrites all three fields, then calls starRefresh.
        shaixuanPop = new YunfeishaixuanPop(this, type, (shouhuoren, kaishi, jieshu) -> {
            mShouhuoren = shouhuoren;
            kaishishijian = kaishi;
            jieshushijian = jieshu;
            starRefresh();
        });

    }

    private YunfeishaixuanPop shaixuanPop;


    private void initAdapter() {
        mAdapter = new BaseAdapter.Builder<YunfeiListModel.OrderListBean>(
                rvList, mActivity, R.layout.item_yunfei_list)
                .build(new OnBaseAdapterListener<YunfeiListModel.OrderListBean>() {
                    @Override
                    public void convert(BaseViewHolder helper, YunfeiListModel.OrderListBean data) {
                        // The freight amount shows as red money text at size 18, while the total
                        // uses size 20.
                        helper.setText(R.id.tv_riqi, data.getCreateTime())
                                .setText(R.id.tv_bianhao, data.getOrderNum())
                                .setText(R.id.tv_xingming, data.getSendNickName())
                                .setText(R.id.tv_shouji, data.getSendMobile())
                                .setText(R.id.tv_yunfei, PuliceUtil.getMoneyText(R.color.hong, 18, data.getFreightPrice()));
                    }
                });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int orderId = mAdapter.getData().get(position).getOrderId();
                // Rows whose order id is 0 do not open the detail screen.
                if (orderId != 0)
                    StartActivityUtil.getInstance().startDinDanInfo(mActivity, orderId);
            }
        });
    }


    @OnClick({R.id.lin_back, R.id.tv_yunfei_shaixuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.tv_yunfei_shaixuan:
                shaixuanPop.showPopupWindow(linTop);
                break;
        }
    }

    @Override
    public void onHttpRefresh(int page) {
        super.onHttpRefresh(page);
        RxHttp.getInstance().create()
                .getHistoryOrderPriceList(new SendYunFeiListModel(
                        page - 1, 10, mShouhuoren, kaishishijian, jieshushijian))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<YunfeiListModel>(mActivity, mPublicConfig) {
                    @Override
                    protected void onSuccess(YunfeiListModel data) {
                        // The total count and freight are overwritten by each page's response, not
                        // added across pages.
                        tvHejidanshu.setText(data.getOrderCount() + "");
                        tvHejiyunfei.setText(PuliceUtil.getMoneyText(R.color.hong, 20, data.getHistoryPrice()));

                        // Hands this page's orders to the adapter through the base class's refresh
                        // handling.
                        setRefreshData(mAdapter, data.getOrderList());
                    }
                });
    }

    private BaseAdapter<YunfeiListModel.OrderListBean> mAdapter;
}
