/*
 * Search results come from getProductList, called with the current search text, and each reply is
 * handed together with the adapter to setRefreshData. init sets up the refresh layout and the
 * adapter before it adds the text watcher, so the adapter already exists when the first refresh
 * runs. onHttpRefresh is the hook that receives a page number and sends the request. The adapter
 * links the request callback, which fills it, to the click listener, which reads the tapped item
 * back out of it.
 */
package com.ld.shandian.view.fahuo;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.cool_core.adapter.BaseAdapter;
import com.example.cool_core.adapter.OnBaseAdapterListener;
import com.ld.cool_library.util.event.EventBusUtil;
import com.ld.shandian.R;
import com.ld.shandian.base.MyTextChangedListener;
import com.ld.shandian.base.activity.BaseMyActivity;
import com.ld.shandian.base.http.CoolResObserver;
import com.ld.shandian.base.http.RxHttp;
import com.ld.shandian.model.ShangPingModel;
import com.ld.shandian.model.senHttp.SendMoerModel;
import com.ld.shandian.util.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Product search screen. Results reload whenever the search text changes. Tapping a result sends
 * it through EventBusUtil with event_shangping and closes this screen.
 */
public class SouSuoMinXiActivity extends BaseMyActivity {
    @BindView(R.id.layout_sousuo)
    FrameLayout layoutSousuo;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.edit_sousuo)
    EditText editSousuo;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private BaseAdapter<ShangPingModel.ProductListBean> mAdapter;

    @Override
    protected void init(Bundle bundle) {
        super.init(bundle);
        mPublicConfig.setTopBar("商品搜索");
        setRefresh(refreshLayout, true);       //初始化下拉刷新
        initAdapter();
        // Every edit, including clearing the box, starts a fresh refresh, so each keystroke sends
        // its own request with the text as it stands at that moment.
        editSousuo.addTextChangedListener(new MyTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                starRefresh();
            }
        });
        // Sends a first request before the user types anything, with an empty product name.
        starRefresh();
    }

    private void initAdapter() {
        mAdapter = new BaseAdapter.Builder<ShangPingModel.ProductListBean>(rvList
                , mActivity, R.layout.adapter_sousuo_shangping).build(new OnBaseAdapterListener<ShangPingModel.ProductListBean>() {
            @Override
            public void convert(BaseViewHolder helper, ShangPingModel.ProductListBean item) {
                helper.setText(R.id.tv_name, item.getProductName());
                helper.setText(R.id.tv_jian, item.getProductEnName());
                helper.setText(R.id.tv_zhongliang, item.getProductWeight());
                // Price and unit are joined with a slash, so a price of 12.5 with the unit kg
                // shows as 12.5/kg.
                helper.setText(R.id.tv_danjia, item.getProductPrice() + "/" + item.getUnitName());
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is posted before finish() so that whoever listens for it gets it
                // while this screen closes.
                EventBusUtil.sendModel(Constants.event_shangping,mAdapter.getData().get(position));
                finish();
            }
        });
    }

    @Override
    public void onHttpRefresh(int page) {
        super.onHttpRefresh(page);
        // The page number goes into the limit field, and the product name is the search text
        // exactly as typed, which may be empty.
        SendMoerModel sendMoerModel = new SendMoerModel();
        sendMoerModel.setLimit(page);
        sendMoerModel.setProductName(editSousuo.getText().toString());
        // The request runs on an IO thread and its result comes back on the main thread, so
        // onSuccess can update the adapter directly.
        RxHttp.getInstance().create().getProductList(sendMoerModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<ShangPingModel>(mActivity, mPublicConfig) {
                    @Override
                    protected void onSuccess(ShangPingModel t) {
                        // Only the success case is handled here; any other outcome is left to
                        // CoolResObserver and the activity and config it was given.
                        setRefreshData(mAdapter, t.getProductList());
                    }
                });
    }

    @Override
    protected int setLayoutId(Bundle bundle) {
        return R.layout.activity_sousuo_minxi;
    }
}
