/*
 * Loads one order's detail by the id given to newInstance, fills the sender, receiver, cargo and
 * price views, and picks the action buttons from the login role and the order status. The buttons
 * carry no fixed action: onViewClicked passes their current label to click, which confirms and
 * posts a status change, fetches tracking numbers for the re-entry screen, opens the edit form, or
 * dials the assigned collector. A successful status change posts the refresh event that this
 * fragment also listens for, so it reloads through starRefresh. initAdapter and click both read
 * detailInfo, which holds data only after a load has succeeded.
 */
package com.ld.shandian.view.dindan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.cool_core.adapter.BaseAdapter;
import com.example.cool_core.adapter.OnBaseAdapterListener;
import com.ld.cool_library.util.event.EventBusUtil;
import com.ld.cool_library.util.event.EventModel;
import com.ld.shandian.R;
import com.ld.shandian.base.activity.BaseMyFragment;
import com.ld.shandian.base.http.CoolResObserver;
import com.ld.shandian.base.http.RxHttp;
import com.ld.shandian.model.GetOrderNumModel;
import com.ld.shandian.model.HttpResStringModel;
import com.ld.shandian.model.KuaiDiUserModel;
import com.ld.shandian.model.OrderInfoModel;
import com.ld.shandian.model.ProductListBean;
import com.ld.shandian.model.senHttp.SendAddOrderModel;
import com.ld.shandian.model.senHttp.SendMoerModel;
import com.ld.shandian.model.senHttp.SendOrderId;
import com.ld.shandian.util.Constants;
import com.ld.shandian.util.DialogImgLoader;
import com.ld.shandian.util.ImageLoader;
import com.ld.shandian.util.PuliceUtil;
import com.ld.shandian.util.SpDataUtil;
import com.ld.shandian.util.StartActivityUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 发货员订单详情
 */
public class OrderInfoFaHuoFragment extends BaseMyFragment {

    @BindView(R.id.img_type)
    ImageView imgType;
    @BindView(R.id.tv_btn_1)
    TextView tvBtn1;
    @BindView(R.id.tv_btn_2)
    TextView tvBtn2;
    @BindView(R.id.tv_ji_name)
    TextView tvJiName;
    @BindView(R.id.tv_ji_phone)
    TextView tvJiPhone;
    @BindView(R.id.tv_ji_address)
    TextView tvJiAddress;
    @BindView(R.id.tv_shou_name)
    TextView tvShouName;
    @BindView(R.id.tv_shou_phone)
    TextView tvShouPhone;
    @BindView(R.id.tv_shou_address)
    TextView tvShouAddress;
    @BindView(R.id.tv_huoWuLeixing)
    TextView tvHuoWuLeixing;
    @BindView(R.id.tv_qinguan)
    TextView tvQinguan;
    @BindView(R.id.tv_shiji_zhongliang)
    TextView tvShijiZhongliang;
    @BindView(R.id.tv_jianshu)
    TextView tvJianshu;
    @BindView(R.id.tv_jifei_zhongliang)
    TextView tvJifeiZhongliang;
    @BindView(R.id.tv_heiji)
    TextView tvHeiji;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_shoujianyuan)
    TextView tvShoujianyuan;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.layout_btn)
    LinearLayout layoutBtn;
    @BindView(R.id.caogao)
    TextView caogao;
    @BindView(R.id.layout_caogao)
    LinearLayout layoutCaogao;

    /**
     * Replaced on every successful load; it is null until the first response, and click and
     * initAdapter read it.
     */
    private OrderInfoModel.DetailInfoBean detailInfo;
    /**
     * Product rows handed to the edit form; copied before the extra row is inserted at position 0,
     * so the form gets only the real products.
     */
    private List<ProductListBean> old;
    /**
     * Order id taken from the fragment arguments in init and sent with every detail request.
     */
    private int id;

    /**
     * Stores the id under "intent_id", the same key init reads back.
     */
    public static OrderInfoFaHuoFragment newInstance(int id) {
        OrderInfoFaHuoFragment fragment = new OrderInfoFaHuoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("intent_id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_order_info_fahuo;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Falls back to 1 when no "intent_id" argument was set.
        id = getArguments().getInt("intent_id", 1);
        // The loading state starts here, before onLazyInitView begins the first request;
        // mPublicConfig is also handed to the observer in onHttpRefresh.
        mPublicConfig.showLoading();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        starRefresh();
    }

    @Override
    public void onHttpRefresh(int page) {
        super.onHttpRefresh(page);
        SendMoerModel model = new SendMoerModel();
        model.setOrderId(id);
        model.setDetailType(2);
        RxHttp.getInstance().create()
                .jbrorderinfo2(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<OrderInfoModel>(mActivity, mPublicConfig) {
                    @Override
                    protected void onSuccess(OrderInfoModel bean) {
                        detailInfo = bean.getDetailInfo();
                        tvJiName.setText(detailInfo.getSendNickName());
                        // Builds the phone line as prefix, one space, then number, e.g. prefix "1"
                        // and mobile "5550100" show as "1 5550100".
                        tvJiPhone.setText(detailInfo.getSendTopNum() + " " + detailInfo.getSendMobile());
                        tvJiAddress.setText(detailInfo.getSendAddress());

                        tvShouName.setText(detailInfo.getPutNickName());
                        tvShouPhone.setText(detailInfo.getPutTopNum() + " " + detailInfo.getPutMobile());
                        tvShouAddress.setText(detailInfo.getPutAddress());

                        tvHuoWuLeixing.setText(PuliceUtil.getHuoWuType(detailInfo.getProductType()));
                        tvQinguan.setText(PuliceUtil.getQinguanType(detailInfo.getBaoQingGuan()));
                        tvShijiZhongliang.setText(detailInfo.getParcelWeight() + "kg");
                        // Appending "" turns the count into text; passing a bare int to setText
                        // would be read as a string resource id.
                        tvJianshu.setText(detailInfo.getSendNumber() + "");
                        tvJifeiZhongliang.setText(detailInfo.getCalWeight() + "kg");
                        tvYunfei.setText("￥" + detailInfo.getFreightPrice());
                        tvHeiji.setText("￥" + detailInfo.getSendCountPrice());
                        tvBeizhu.setText(detailInfo.getRemark());
                        tvTime.setText(detailInfo.getExPutTime());
                        tvShoujianyuan.setText(detailInfo.getExUserName());

                        // A user account sees no status badge and at most one button, for
                        // contacting the collector; the other role gets the badge and
                        // status-driven buttons.
                        if (SpDataUtil.getLogin().isUser()) {
                            // No collector id means nobody to contact, so the whole button bar is
                            // hidden.
                            if (StringUtils.isEmpty(detailInfo.getExUserId())) {
                                layoutBtn.setVisibility(View.GONE);

                            } else {
                                layoutBtn.setVisibility(View.VISIBLE);
                                tvBtn1.setVisibility(View.GONE);
                                tvBtn2.setVisibility(View.VISIBLE);
                                // This label must match the case in click, which parses
                                // getExUserId and dials.
                                tvBtn2.setText("联系收件员");
                            }
                        } else {
                            imgType.setVisibility(View.VISIBLE);
                            PuliceUtil.setImgType(imgType, detailInfo.getOrderStatus());
                            // The first button stays hidden unless the status is 100, the only
                            // state that offers editing.
                            tvBtn1.setVisibility(View.GONE);
                            layoutBtn.setVisibility(View.VISIBLE);
                            // Status sets the second button's label, which click then matches as
                            // text: 100 gives edit and ship, 200 confirm receipt, 300 re-entry,
                            // and any other status hides the bar.
                            switch (detailInfo.getOrderStatus()) {
                                case 100:
                                    tvBtn1.setVisibility(View.VISIBLE);
                                    tvBtn1.setText("编辑");
                                    tvBtn2.setText("发货");
                                    break;
                                case 200:
                                    tvBtn2.setText("确认收货");
                                    break;
                                case 300:
                                    tvBtn2.setText("回录");
                                    break;
                                default:
                                    layoutBtn.setVisibility(View.GONE);
                                    break;
                            }
                        }
                        // Runs after detailInfo is assigned, because every branch of initAdapter
                        // reads it.
                        initAdapter(detailInfo.getEnteringType());
                    }
                });

    }

    /**
     * type 1 shows the product photos in a three-column grid, type 3 shows the draft text, and any
     * other value lists product rows; the draft block is hidden first so a reload of another type
     * leaves it hidden.
     */
    private void initAdapter(int type) {
        layoutCaogao.setVisibility(View.GONE);
        if (type == 1) {
            String url = detailInfo.getProductImg();
            if (StringUtils.isEmpty(url)) {
                // With no image string the method returns without building an adapter for the
                // list.
                return;
            }
            BaseAdapter.Builder<Object> builder = new BaseAdapter.Builder<>(rvList, mActivity, R.layout.adapter_img);
            BaseAdapter adapter = builder.setNoEnpty()
                    .isNested()
                    .setLayoutManager(new GridLayoutManager(mActivity, 3))
                    .build(new OnBaseAdapterListener<Object>() {
                        @Override
                        public void convert(BaseViewHolder holder, Object bean) {
                            ImageLoader.with(bean, holder.getView(R.id.img_icon));
                            holder.addOnClickListener(R.id.img_icon);
                        }
                    });
            // The field holds comma-separated URLs, e.g. "a.jpg,b.jpg" becomes two cells;
            // String.split drops trailing empty pieces, so a final comma adds no empty cell.
            String[] urls = url.split(",");
            List<Object> stringList = new ArrayList<>(Arrays.asList(urls));
            adapter.setNewData(stringList);
            // Tapping a photo opens the XPopup viewer at that position over the same URL list.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    new XPopup.Builder(getContext())
                            .asImageViewer((ImageView) view, position, stringList,
                                    new OnSrcViewUpdateListener() {
                                        @Override
                                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                            // As the viewer pages, it is pointed at the grid cell
                                            // for the new position so it can tie the shown image
                                            // to that cell.
                                            popupView.updateSrcView(rvList.getChildAt(position).findViewById(R.id.img_icon));
                                        }
                                    },
                                    new DialogImgLoader())
                            .show();
                }
            });
        } else if (type == 3) {
            layoutCaogao.setVisibility(View.VISIBLE);
            caogao.setText(detailInfo.getProductDraft());
            rvList.setVisibility(View.GONE);
        } else {
            List<ProductListBean> productList = detailInfo.getProductList();
            // Reset on each load so a stale list is not sent to the edit form; it stays empty when
            // the order has no products.
            old = new ArrayList<>();
            if (productList != null && productList.size() != 0) {
                BaseAdapter.Builder<ProductListBean> builder = new BaseAdapter.Builder<>
                        (rvList, mActivity, R.layout.adapter_shangping);
                BaseAdapter adapter = builder.setNoEnpty()
                        .isNested()
                        .build(new OnBaseAdapterListener<ProductListBean>() {
                            @Override
                            public void convert(BaseViewHolder holder, ProductListBean bean) {
                                holder.setText(R.id.tv_1, bean.getProductName());
                                holder.setText(R.id.tv_2, bean.getProductNum());
                                holder.setText(R.id.tv_3, bean.getProductWeight());
                                holder.setText(R.id.tv_4, bean.getProductPrice());
                                holder.setText(R.id.tv_5, bean.getProductPriceTotal());
                                View xian = holder.getView(R.id.view_xian);
                                // The divider is shown only on the row whose layout position
                                // equals the last index of productList, and hidden on every other
                                // row.
                                if (holder.getLayoutPosition() == productList.size() - 1) {
                                    xian.setVisibility(View.VISIBLE);
                                } else {
                                    xian.setVisibility(View.GONE);
                                }
                            }
                        });
                old.addAll(productList);
                adapter.setNewData(productList);
                // The item from ProductListBean.newInstance() is added at position 0, above the
                // products, after the data is set.
                adapter.addData(0, ProductListBean.newInstance());
            }
        }
    }

    /**
     * Must return true or onReceiveEvent never gets the refresh event posted after a status
     * change.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onReceiveEvent(EventModel event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            // This is what sendTypeHttp posts after a successful status change.
            case Constants.event_refresh_order_list:
                // Any sender of this event code reloads this order, not only this fragment.
                starRefresh();
                break;
        }
    }

    /**
     * Dispatches on the button text set in onHttpRefresh; a label with no matching case does
     * nothing.
     */
    private void click(String title) {
        switch (title) {
            case "发货":
                // 200 and 400 are sent as the option type; sendTypeHttp shows the ship wording for
                // 200 and the receipt wording for any other value.
                sendTypeHttp(200, detailInfo.getOrderId());
                break;
            case "确认收货":
                sendTypeHttp(400, detailInfo.getOrderId());
                break;
            case "回录":
                // The tracking numbers are fetched first, and the re-entry screen opens only when
                // that request succeeds.
                RxHttp.getInstance().create()
                        .getOrderTranNum(new SendOrderId("" + detailInfo.getOrderId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CoolResObserver<GetOrderNumModel>(mActivity) {
                            @Override
                            protected void onSuccess(GetOrderNumModel bean) {
                                StartActivityUtil.getInstance().startHuiLu(mActivity, bean);
                            }
                        }.setLoading(mActivity));

                break;
            case "编辑":
                // Copies the loaded order into the request model used by the edit screen, so that
                // screen starts from the current server values.
                SendAddOrderModel model = new SendAddOrderModel();
                model.setOrderId("" + detailInfo.getOrderId());
                model.setSendPeoType(detailInfo.getSendPeoType());
                model.setSendPeopId(detailInfo.getSendPeopId());
                model.setSendType(detailInfo.getSendType());
                model.setPutPeopType(detailInfo.getPutPeopType());
                model.setPutPeopId(detailInfo.getPutPeopId());

                model.setSendTime(detailInfo.getSendTime());
                model.setOrderNum(detailInfo.getOrderNum());
                model.setRemark(detailInfo.getRemark());
                model.setFreightPrice("" + detailInfo.getFreightPrice());
                model.setParcelWeight(detailInfo.getParcelWeight());
                // The order's number list is put into the model's tracking-number field.
                model.setOrderTranNum(detailInfo.getOrderNumList());

                model.setProductType("" + detailInfo.getProductType());
                model.setBaoQingGuan("" + detailInfo.getBaoQingGuan());
                model.setSendType(detailInfo.getSendType());
                // Uses the copy made in initAdapter, which does not include the row added at
                // position 0.
                model.setProductDetailList(old);

                // Numeric fields such as entry type, product type and customs flag are turned into
                // strings by appending to "".
                model.setEnteringType("" + detailInfo.getEnteringType());
                model.setProductImg(detailInfo.getProductImg());
                model.setSendChannelName(detailInfo.getSendChannelName());
                model.setSendChannel(detailInfo.getSendChannel());
                model.setProductDraft(detailInfo.getProductDraft());
                StartActivityUtil.getInstance().startFaHuoInfo(mActivity, model);
                break;
            case "联系收件员":
                SendMoerModel userQuery = new SendMoerModel();
                // The button exists only when getExUserId is non-empty, but a non-numeric id still
                // makes parseInt throw NumberFormatException.
                userQuery.setUid(Integer.parseInt(detailInfo.getExUserId()));
                RxHttp.getInstance().create().getUserInfo(userQuery)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CoolResObserver<KuaiDiUserModel>(mActivity) {
                            @Override
                            protected void onSuccess(KuaiDiUserModel bean) {
                                // PhoneUtils.dial opens the dialer with the number filled in; it
                                // does not place the call.
                                PhoneUtils.dial(bean.getUserInfo().getMobile());
                            }
                        }.setLoading(mActivity));

                break;
        }
    }

    /**
     * Shows a confirmation dialog, and the status request is sent from that dialog's click
     * listener, not when this method is called.
     */
    private void sendTypeHttp(int type, int orderId) {
        String message;
        String title;
        // Only 200 gets the ship warning; every other type, here only 400, gets the receipt
        // wording.
        if (type == 200) {
            title = "确认发货";
            message = "一旦确认发货将不能再对订单进行修改， 是否确认发货？";
        } else {
            title = "确认收货";
            message = "是否确认客户已收到货？如果早确认收货 可能引起双方的纠纷哦";
        }
        PuliceUtil.getAlertDialog(mActivity, title, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SendMoerModel model = new SendMoerModel();
                // orderId and type come from the method arguments captured by the listener, not
                // from detailInfo at click time.
                model.setOrderId(orderId);
                model.setOptionType(type);
                RxHttp.getInstance().create()
                        .optionOrder(model)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CoolResObserver<HttpResStringModel>(mActivity, mPublicConfig) {
                            @Override
                            protected void onSuccess(HttpResStringModel model) {
                                // This event makes onReceiveEvent reload this order, so the new
                                // status and buttons appear. Other screens listening for it
                                // reload too.
                                EventBusUtil.sendModel(Constants.event_refresh_order_list);
                            }
                        }.setLoading(mActivity));
            }
        }).show();
    }

    /**
     * Both buttons route through their current label, so changing a label in onHttpRefresh changes
     * the action unless click is updated to match.
     */
    @OnClick({R.id.tv_btn_1, R.id.tv_btn_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_1:
                click(tvBtn1.getText().toString());
                break;
            case R.id.tv_btn_2:
                click(tvBtn2.getText().toString());
                break;
        }
    }
}
