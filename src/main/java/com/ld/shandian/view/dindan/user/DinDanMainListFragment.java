/*
 * Shows one user's orders as a paged, pull-to-refresh list, filtered by an order type that is
 * passed in through the fragment arguments. newInstance stores the type, and init reads it back,
 * turns on refresh, shows loading and builds the adapter. starRefresh is called once the fragment
 * is lazily initialised. onHttpRefresh asks the server for a page of orders of that type and
 * passes the list to setRefreshData, and tapping a row opens that order's detail screen.
 */
package com.ld.shandian.view.dindan.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.cool_core.adapter.BaseAdapter;
import com.example.cool_core.adapter.OnBaseAdapterListener;
import com.ld.shandian.R;
import com.ld.shandian.base.activity.BaseMyFragment;
import com.ld.shandian.base.http.CoolResObserver;
import com.ld.shandian.base.http.RxHttp;
import com.ld.shandian.model.OrderListModel;
import com.ld.shandian.model.OrderUserListModel;
import com.ld.shandian.model.senHttp.SendMoerModel;
import com.ld.shandian.util.PuliceUtil;
import com.ld.shandian.util.StartActivityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DinDanMainListFragment extends BaseMyFragment {

    /**
     * Created in initAdapter and used by onHttpRefresh, so initAdapter has to run before any
     * response is handled.
     */
    private BaseAdapter<OrderListModel> mAdapter;
    /**
     * The same value picks the empty-state text and image and is sent as the order type in every
     * request.
     */
    private int type;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    public static DinDanMainListFragment newInstance(int type) {
        DinDanMainListFragment fragment = new DinDanMainListFragment();
        Bundle bundle=new Bundle();
        // The key must match the one read back in init, or the type silently falls back to its
        // default.
        bundle.putInt("intent_Type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // A bundle without this key gives type 1, the sender list.
        type=getArguments().getInt("intent_Type",1);
        setRefresh(refreshLayout, true);
        // Loading is shown before the adapter and the first request exist, so it covers the whole
        // first fetch.
        mPublicConfig.showLoading();
        initAdapter();

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load starts here instead of in init, so no request is made when the fragment
        // is only constructed.
        starRefresh();
    }

    private void initAdapter() {
        BaseAdapter.Builder<OrderListModel> builder = new BaseAdapter.Builder<>(rvList, mActivity, R.layout.adapter_dindan_sh_list);
        // Type 2 selects the "收件" empty text and image. Every other value, including 1, gets the
        // "寄件" pair.
        if(type==2) {
            builder.setTitleOrDrawableId("暂时没有收件信息哦", R.drawable.kong2);
        }else {
            builder.setTitleOrDrawableId("暂时没有寄件信息哦", R.drawable.kong1);
        }
        mAdapter = builder.build(new OnBaseAdapterListener<OrderListModel>() {
            @Override
            public void convert(BaseViewHolder helper, OrderListModel model) {
                // Concatenating with a string converts any value, so a null field shows as the
                // text "null" rather than throwing.
                helper.setText(R.id.tv_bianhao,"统一编号："+model.getOrderNum());
                helper.setText(R.id.tv_time,"发货时间："+model.getExSendTime());
                helper.setText(R.id.tv_money,"￥"+model.getFreightPrice());
                helper.setText(R.id.tv_city1,""+model.getSendAddress());
                helper.setText(R.id.tv_city2,""+model.getPutAddress());
                helper.setText(R.id.tv_name1,""+model.getSendNickName());
                helper.setText(R.id.tv_name2,""+model.getPutNickName());
                // The raw status code is turned into display text by PuliceUtil.getOrderStatus.
                helper.setText(R.id.tv_type,""+PuliceUtil.getOrderStatus(model.getOrderStatus()));
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data, so the id always comes from the row
            // that was tapped.
            StartActivityUtil.getInstance().startDinDanInfo(mActivity,mAdapter.getData().get(position).getOrderId());
        });


    }

    @Override
    public void onHttpRefresh(int page) {
        super.onHttpRefresh(page);
        // The page number goes into the request, and the order type is added to it. For example,
        // the receiving tab sends type 2 and the sending tab sends type 1.
        SendMoerModel sendHttpModel=new SendMoerModel(page);
        sendHttpModel.setOrderType(type);
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // because setRefreshData updates the adapter and its views.
        RxHttp.getInstance().create().cusOrderInfo(sendHttpModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<OrderUserListModel>(mActivity, mPublicConfig) {
                    @Override
                    protected void onSuccess(OrderUserListModel model) {
                        setRefreshData(mAdapter,model.getList());
                    }
                });
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_dindan_main_list;
    }

}
