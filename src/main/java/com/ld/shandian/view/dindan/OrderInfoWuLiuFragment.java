/*
 * Shows the tracking details of one order. The order id comes from the fragment arguments, and a
 * detail request is sent whenever a refresh starts: first on lazy init, and again on each
 * refresh-order-list event. The response fills the header text views and a two-level list in which
 * each outer row is one number group and its inner list holds that group's timed entries. The two
 * copy buttons put the currently displayed tracking or transit number on the clipboard.
 */
package com.ld.shandian.view.dindan;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.cool_core.adapter.BaseAdapter;
import com.example.cool_core.adapter.OnBaseAdapterListener;
import com.ld.cool_library.util.Ts;
import com.ld.cool_library.util.ZhuanHuanUtil;
import com.ld.cool_library.util.event.EventModel;
import com.ld.shandian.R;
import com.ld.shandian.base.activity.BaseMyFragment;
import com.ld.shandian.base.http.CoolResObserver;
import com.ld.shandian.base.http.RxHttp;
import com.ld.shandian.model.WuLiuListModel;
import com.ld.shandian.model.WuLiuModel;
import com.ld.shandian.model.senHttp.SendMoerModel;
import com.ld.shandian.util.ClipboardUtils;
import com.ld.shandian.util.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoWuLiuFragment extends BaseMyFragment {


    @BindView(R.id.tv_tongyi_num)
    TextView tvTongyiNum;
    @BindView(R.id.tv_leixing)
    TextView tvLeixing;
    @BindView(R.id.tv_yundan_num)
    TextView tvYundanNum;
    @BindView(R.id.tv_yundan_copy)
    TextView tvYundanCopy;
    @BindView(R.id.tv_zhuanyun_num)
    TextView tvZhuanyunNum;
    @BindView(R.id.tv_zhuanyun_copy)
    TextView tvZhuanyunCopy;
    @BindView(R.id.layout_zhuanyun)
    LinearLayout layoutZhuanyun;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_gongsi)
    TextView tvGongsi;
    @BindView(R.id.layout_gongsi)
    LinearLayout layoutGongsi;
    @BindView(R.id.tv_gongsi_yundan)
    TextView tvGongsiYundan;
    @BindView(R.id.layout_gongsi_yundan)
    LinearLayout layoutGongsiYundan;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Order id read from the arguments and sent as orderId on every request.
     */
    private int id;

    /**
     * Outer list adapter; onHttpRefresh replaces its data with at most two rows per response.
     */
    private BaseAdapter<WuLiuListModel> mAdapter;

    /**
     * Stores the id under "intent_id", the key init reads back, so the fragment should be created
     * through this method.
     */
    public static OrderInfoWuLiuFragment newInstance(int id) {
        OrderInfoWuLiuFragment fragment = new OrderInfoWuLiuFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("intent_id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        setRefresh(refreshLayout);
        // getArguments() is null when no bundle was set, so creating the fragment without
        // newInstance fails here. A bundle that lacks the key gives the default id 1.
        id = getArguments().getInt("intent_id", 1);
        // Only the loading state is shown here; the request itself waits until onLazyInitView.
        mPublicConfig.showLoading();
        initAdapter();
    }

    private void initAdapter() {
        // Each outer row uses adapter_wuliu_list and nests its own RecyclerView (rv_list inside
        // the row) for the entry list.
        mAdapter = new BaseAdapter.Builder<WuLiuListModel>(rvList, mActivity, R.layout.adapter_wuliu_list).isNested().build(new OnBaseAdapterListener<WuLiuListModel>() {
            @Override
            public void convert(BaseViewHolder helper, final WuLiuListModel item) {
                // The message shown is the group label that onHttpRefresh set on the row, not
                // server text.
                helper.setText(R.id.tv_num, item.getMessage());

                // Kept final so the inner convert can compare each position against the group's
                // size.
                final List<WuLiuListModel.DataBean> dataBeans = item.getData();

                // A new inner adapter is built every time an outer row is bound, and it shadows
                // the field of the same name only inside this method.
                BaseAdapter<WuLiuListModel.DataBean> mAdapter = new BaseAdapter.Builder<WuLiuListModel.DataBean>(helper.getView(R.id.rv_list), mActivity, R.layout.adapter_wuliu_list_item).isNested().build(new OnBaseAdapterListener<WuLiuListModel.DataBean>() {
                    @Override
                    public void convert(BaseViewHolder helper, WuLiuListModel.DataBean item) {
                        helper.setText(R.id.tv_message, item.getContext());
                        helper.setText(R.id.tv_time, item.getTime());
                        View viewQiu = helper.getView(R.id.view_qiu);
                        View viewXian = helper.getView(R.id.view_xian);
                        // Only the first entry gets the yuan_hong drawable. For example, with
                        // three entries, position 0 is yuan_hong and positions 1 and 2 are
                        // yuan_hui.
                        if (helper.getLayoutPosition() == 0) {
                            viewQiu.setBackground(ZhuanHuanUtil.getDrawable(R.drawable.yuan_hong));
                        } else {
                            viewQiu.setBackground(ZhuanHuanUtil.getDrawable(R.drawable.yuan_hui));
                        }

                        // The connector line is hidden only on the last entry. With three entries,
                        // size - 1 = 2, so position 2 hides it and positions 0 and 1 show it.
                        if (dataBeans.size() - 1 == helper.getLayoutPosition()) {
                            viewXian.setVisibility(View.GONE);
                        } else {
                            viewXian.setVisibility(View.VISIBLE);
                        }
                    }
                });
                mAdapter.setNewData(dataBeans);
            }
        });
    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        starRefresh();
    }

    @Override
    protected void onReceiveEvent(EventModel mEventModel) {
        super.onReceiveEvent(mEventModel);
        // Only event_refresh_order_list triggers a reload. Other codes are ignored here.
        if (mEventModel.getCode() == Constants.event_refresh_order_list) {
            starRefresh();
        }
    }

    @Override
    public void onHttpRefresh(int page) {
        super.onHttpRefresh(page);
        SendMoerModel sendMoerModel = new SendMoerModel();
        sendMoerModel.setOrderId(id);
        sendMoerModel.setDetailType(1);
        RxHttp.getInstance().create()
                .jbrorderinfo(sendMoerModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<WuLiuModel>(mActivity, mPublicConfig) {
                    @Override
                    protected void onSuccess(WuLiuModel model) {

                        // Rows are rebuilt from scratch, at most one per list and using only the
                        // first element of each. For example, sendType 2 with two transit entries
                        // and one tracking entry gives [transit[0], tracking[0]]; any other
                        // sendType gives only [tracking[0]].
                        List<WuLiuListModel> rows = new ArrayList<>();

                        List<WuLiuListModel> list = model.getDetailInfo().getTrackingNumList();
                        List<WuLiuListModel> listzhuan = model.getDetailInfo().getTranshiNumList();

                        // sendType 2 selects the transit label and adds the transit group first;
                        // every other value gets the direct label and no transit row.
                        if (model.getDetailInfo().getSendType() == 2) {
                            tvLeixing.setText("转运");
                            if (listzhuan != null && listzhuan.size() > 0) {
                                WuLiuListModel listModel = listzhuan.get(0);
                                listModel.setMessage("转运单号");
                                rows.add(listModel);
                            }
                        } else {
                            tvLeixing.setText("直发");
                        }


                        if (list != null && list.size() > 0) {
                            WuLiuListModel listModel = list.get(0);

                            listModel.setMessage("运单号");
                            rows.add(listModel);
                        }

                        // Replaces the whole outer list, so an empty rows list clears rows left
                        // over from a previous response.
                        mAdapter.setNewData(rows);

                        tvTongyiNum.setText("统一编号：" + model.getDetailInfo().getOrderNum());

                        // Both layouts are hidden first, so a sendType-2 result from an earlier
                        // refresh does not stay visible when the new response is different or has
                        // no order numbers.
                        layoutZhuanyun.setVisibility(View.GONE);
                        layoutGongsi.setVisibility(View.GONE);

                        List<WuLiuModel.DetailInfoBean.OrderNumListBean> listBeans = model.getDetailInfo().getOrderNumList();
                        // Only the first order-number entry is used. When the list is null or
                        // empty, tvYundanNum and tvGongsiYundan keep whatever text they held
                        // before.
                        if (null != listBeans && listBeans.size() > 0) {
                            WuLiuModel.DetailInfoBean.OrderNumListBean listBean = listBeans.get(0);
                            tvYundanNum.setText(listBean.getTrackingNum());
                            tvGongsiYundan.setText(listBean.getTrackCpyName());
                            // The transit number and company are filled in and shown only for
                            // sendType 2.
                            if (model.getDetailInfo().getSendType() == 2) {
                                layoutZhuanyun.setVisibility(View.VISIBLE);
                                layoutGongsi.setVisibility(View.VISIBLE);
                                tvZhuanyunNum.setText(listBean.getTranshiNum());
                                tvGongsi.setText(listBean.getTransCpyName());
                            }

                        }
                    }
                });
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_order_info_wuliu;
    }

    @OnClick({R.id.tv_yundan_copy, R.id.tv_zhuanyun_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yundan_copy:
                Ts.show("复制成功！");
                ClipboardUtils.copyText(tvYundanNum.getText().toString());
                break;
            case R.id.tv_zhuanyun_copy:
                Ts.show("复制成功！");
                ClipboardUtils.copyText(tvZhuanyunNum.getText().toString());
                break;
        }
    }
}
