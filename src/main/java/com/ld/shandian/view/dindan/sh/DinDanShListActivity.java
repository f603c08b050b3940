/*
 * Shows a paged list of orders for one status taken from the launching intent, and lets each row's
 * button move that order forward. init stores the status in the shared filter model, sets the
 * title, builds the adapter and starts a refresh. onHttpRefresh posts that same model with the
 * page limit and hands the returned list to the base class. Search events overwrite the filters in
 * the model, so later pages keep them. The row button asks to confirm shipping or receipt and
 * reloads on success, opens startHuiLu for status 300, or opens the order details otherwise.
 */
package com.ld.shandian.view.dindan.sh;

import android.content.DialogInterface;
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
import com.ld.cool_library.util.event.EventModel;
import com.ld.shandian.R;
import com.ld.shandian.base.activity.BaseMyActivity;
import com.ld.shandian.base.http.CoolResObserver;
import com.ld.shandian.base.http.RxHttp;
import com.ld.shandian.model.DinDanShListModel;
import com.ld.shandian.model.GetOrderNumModel;
import com.ld.shandian.model.HttpResStringModel;
import com.ld.shandian.model.OrderListModel;
import com.ld.shandian.model.senHttp.SendMoerModel;
import com.ld.shandian.model.senHttp.SendOrderId;
import com.ld.shandian.util.Constants;
import com.ld.shandian.util.PuliceUtil;
import com.ld.shandian.util.StartActivityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Order list filtered by one status code from the launching intent. The list reloads on events
 * event_sousuo or event_refresh_order_list.
 */
public class DinDanShListActivity extends BaseMyActivity {


    @BindView(R.id.lin_back)
    LinearLayout linBack;
    @BindView(R.id.tv_yunfei_title)
    TextView tvYunfeiTitle;
    @BindView(R.id.lin_sousuo)
    LinearLayout linSousuo;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private BaseAdapter<OrderListModel> mAdapter;

    /**
     * Raw intent extra, which must be a non-null integer string because init calls equals and
     * Integer.parseInt on it; DindanShFragment sends values such as "0", "100" or "1000".
     */
    private String orderStatus;
    /**
     * Single request body reused by every list load; it holds status, search filters and page
     * limit and is changed in place, never rebuilt.
     */
    private SendMoerModel model = new SendMoerModel();


    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        setRefresh(refreshLayout, true);
        // A missing extra gives null and the equals check below throws NullPointerException; a
        // non-numeric value fails later in parseInt with NumberFormatException.
        orderStatus = getIntent().getStringExtra("intent_Type");

        model.setOrderStatus(orderStatus);
        // Only status "0" keeps the search entry; INVISIBLE still reserves its space in the top
        // bar but stops it taking taps.
        if (!orderStatus.equals("0")) {
            linSousuo.setVisibility(View.INVISIBLE);
        }
        tvYunfeiTitle.setText(PuliceUtil.getOrderStatus(Integer.parseInt(orderStatus)));

        // Must run before any response arrives, because the refresh handler passes mAdapter to
        // setRefreshData.
        initAdapter();

        starRefresh();
    }

    @Override
    protected void onReceiveEvent(EventModel eventModel) {
        super.onReceiveEvent(eventModel);
        int code = eventModel.getCode();
        // event_sousuo carries a SendMoerModel of search filters. All five fields are copied, so the
        // status from the intent is replaced by whatever the event holds. event_refresh_order_list reloads with the
        // current filters unchanged.
        if (code == Constants.event_sousuo) {
            //关键词搜索
            SendMoerModel filters = (SendMoerModel) eventModel.getData();
            // The payload must be a SendMoerModel or the cast throws ClassCastException, and a
            // null payload fails on the first getter.
            model.setUserKeyWord(filters.getUserKeyWord());
            model.setOrderNum(filters.getOrderNum());
            model.setStartTime(filters.getStartTime());
            model.setEndTime(filters.getEndTime());
            model.setOrderStatus(filters.getOrderStatus());
            starRefresh();
        } else if (code == Constants.event_refresh_order_list) {
            starRefresh();
        }
    }

    private void initAdapter() {
        mAdapter = new BaseAdapter.Builder<OrderListModel>(rvList, mActivity, R.layout.adapter_dindan_sh_list)
                .setTitleOrDrawableId("暂无订单", R.drawable.kong4)
                .build(new OnBaseAdapterListener<OrderListModel>() {
                    @Override
                    public void convert(BaseViewHolder helper, OrderListModel item) {
                        // String concatenation turns a null field into the literal text "null"
                        // instead of throwing, so missing values appear as that word.
                        helper.setText(R.id.tv_bianhao, "统一编号：" + item.getOrderNum());
                        helper.setText(R.id.tv_time, "发货时间：" + item.getExSendTime());
                        helper.setText(R.id.tv_money, "￥" + item.getFreightPrice());
                        helper.setText(R.id.tv_city1,  "" + item.getSendAddress());
                        helper.setText(R.id.tv_city2,  ""+ item.getPutAddress());
                        helper.setText(R.id.tv_name1,  ""+ item.getSendNickName());
                        helper.setText(R.id.tv_name2,  ""+ item.getPutNickName());
                        // tv_type acts as the action button, labelled from the status by
                        // getOrderStatusBtnString, while tv_typestring shows the status name from
                        // getOrderStatus.
                        helper.setText(R.id.tv_type,  ""+ PuliceUtil.getOrderStatusBtnString(item.getOrderStatus()));
                        helper.setText(R.id.tv_typestring,  ""+ PuliceUtil.getOrderStatus(item.getOrderStatus()));

                        // Without this registration, taps on tv_type would not reach
                        // onItemChildClick.
                        helper.addOnClickListener(R.id.tv_type);

                        TextView tv = helper.getView(R.id.tv_city2);
                        // A TextView only scrolls marquee text while selected, so this matters
                        // only if the row layout sets tv_city2 to marquee ellipsizing.
                        tv.setSelected(true);
                    }
                });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderListModel order = mAdapter.getData().get(position);
                // The current status picks the action: 100 sends optionType 200, 200 sends
                // optionType 400, 300 fetches data for startHuiLu, and any other status opens
                // details. For example, a row with status 200 shows the receipt dialog and then
                // posts optionType 400 for that order.
                switch (order.getOrderStatus()) {
                    case 100:
                        //待发货
                        sendTypeHttp(200, order);
                        break;
                    case 200:
                        //待收货
                        sendTypeHttp(400, order);
                        break;
                    // Requests getOrderTranNum with the order id converted to a string, and only
                    // on success passes the result to startHuiLu.
                    case 300:
                        //待回录
                        RxHttp.getInstance().create().getOrderTranNum(new SendOrderId(order.getOrderId() + ""))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new CoolResObserver<GetOrderNumModel>(mActivity) {
                                    @Override
                                    protected void onSuccess(GetOrderNumModel data) {
                                        StartActivityUtil.getInstance().startHuiLu(mActivity, data);
                                    }
                                }.setLoading(mActivity));
                        break;
                    default:
                        // Same destination as a plain row tap, so for these statuses the button
                        // and the row behave alike.
                        StartActivityUtil.getInstance().startDinDanInfo(mActivity, mAdapter.getData().get(position).getOrderId());
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the row itself always opens details, whatever the status.
                StartActivityUtil.getInstance().startDinDanInfo(mActivity, mAdapter.getData().get(position).getOrderId());
            }
        });
    }


    /**
     * optionType 200 selects the shipping wording and any other value the receipt wording; the
     * request is sent only when the dialog's listener fires.
     */
    private void sendTypeHttp(final int optionType, final OrderListModel orderListModel) {
        String title = "";
        String message = "";
        if (optionType == 200) {
            title = "确认发货";
            message = "一旦确认发货将不能再对订单进行修改， 是否确认发货？";
        } else {
            title = "确认收货";
            message = "是否确认客户已收到货？如果早确认收货 可能引起双方的纠纷哦";
        }
        PuliceUtil.getAlertDialog(mActivity, title, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This local model hides the field of the same name, so this one-off request
                // leaves the list filters and limit unchanged.
                SendMoerModel model = new SendMoerModel();
                model.setOrderId(orderListModel.getOrderId());
                model.setOptionType(optionType);
                RxHttp.getInstance().create().optionOrder(model)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CoolResObserver<HttpResStringModel>(mActivity, mPublicConfig) {
                            @Override
                            protected void onSuccess(HttpResStringModel data) {
                                // Reloads the list so the row picks up its new status and button
                                // label.
                                starRefresh();
                            }
                        }.setLoading(mActivity));
            }
        }).show();
    }


    @Override
    public void onHttpRefresh(int limit) {
        super.onHttpRefresh(limit);
        // The limit is written into the same model that search events edit, so every page request
        // carries the current filters.
        model.setLimit(limit);
        RxHttp.getInstance().create().busOrderInfo(model)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<DinDanShListModel>(mActivity, mPublicConfig) {
                    @Override
                    protected void onSuccess(DinDanShListModel data) {
                        setRefreshData(mAdapter, data.getList());
                    }
                });
    }


    @Override
    protected boolean isRegisterEventBus() {
        // Returning true signs this activity up for the event bus, which the search and refresh
        // handling in onReceiveEvent depends on.
        return true;
    }

    @Override
    protected int setLoadingRootLayout() {
        return R.id.layout_loading_view;
    }


    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_dindan_sh_list;
    }

    @OnClick({R.id.lin_back, R.id.lin_sousuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            // Reachable only when status is "0", because an INVISIBLE view gets no taps.
            case R.id.lin_sousuo:
                StartActivityUtil.getInstance().startActivity(mActivity, SouSuoActivity.class);
                break;
        }
    }
}
