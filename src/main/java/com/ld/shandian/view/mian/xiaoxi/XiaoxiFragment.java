/*
 * Shows a paged list of system messages in a pull-to-refresh RecyclerView. init turns on refresh,
 * shows the loading view and builds the adapter. Each time the fragment becomes visible it starts
 * a refresh, which leads to onHttpRefresh loading a page through the sysinfo request and passing
 * the result to setRefreshData. Tapping a message opens its order details when it carries an order
 * id.
 */
package com.ld.shandian.view.mian.xiaoxi;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.cool_core.adapter.BaseAdapter;
import com.example.cool_core.adapter.OnBaseAdapterListener;
import com.ld.shandian.R;
import com.ld.shandian.base.activity.BaseMyFragment;
import com.ld.shandian.base.http.CoolResObserver;
import com.ld.shandian.base.http.RxHttp;
import com.ld.shandian.model.MessageModel;
import com.ld.shandian.model.senHttp.SendMoerModel;
import com.ld.shandian.util.StartActivityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class XiaoxiFragment extends BaseMyFragment {

  @BindView(R.id.frameLayout)
  FrameLayout frameLayout;
  @BindView(R.id.rv_list)
  RecyclerView rvList;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refreshLayout;

  private BaseAdapter<MessageModel.ListBean> mAdapter;

  @Override
  protected int setLayoutId(Bundle savedInstanceState) {
    return R.layout.fragment_xiaoxi;
  }

  @Override
  protected int setLoadingRootLayout() {
    return R.id.layout_loading_view;
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    super.init(savedInstanceState);
    // Enables refresh on refreshLayout with the flag true, before showLoading displays the loading
    // view.
    setRefresh(refreshLayout, true);
    mPublicConfig.showLoading();
    initAdapter();
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    // Starts a refresh every time the fragment becomes visible, including each switch back to this
    // tab in either main activity, so the list is reloaded each time.
    starRefresh();
  }

  private void initAdapter() {
    // The empty state shows "暂无消息" with the kong5 drawable when the list has no items.
    mAdapter = new BaseAdapter.Builder<MessageModel.ListBean>(rvList, mActivity, R.layout.adapter_xiaoxi)
      .setTitleOrDrawableId("暂无消息", R.drawable.kong5)
      .build(new OnBaseAdapterListener<MessageModel.ListBean>() {
        @Override
        public void convert(BaseViewHolder helper, MessageModel.ListBean item) {
          helper.setText(R.id.tv_time, item.getCreateTime());
          helper.setText(R.id.tv_message, item.getSysInfo());
          View v = helper.getView(R.id.view_weidu);
          // The unread marker is hidden only when readStatus is 1; any other value, such as 0,
          // shows it.
          if (item.getReadStatus() == 1){
            v.setVisibility(View.GONE);
          }else {
            v.setVisibility(View.VISIBLE);
          }
        }
      });
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // An orderId of 0 means the message is not linked to an order, so the click does nothing.
        int orderId = mAdapter.getData().get(position).getOrderId();
        if (orderId != 0)
        StartActivityUtil.getInstance().startDinDanInfo(mActivity,orderId);
      }
    });
  }

  @Override
  public void onHttpRefresh(int page) {
    super.onHttpRefresh(page);
    // page is passed unchanged into SendMoerModel for the sysinfo request.
    SendMoerModel sendMoerModel = new SendMoerModel(page);
    // The request runs on the io scheduler and the result is delivered on the main thread.
    // CoolResObserver receives mPublicConfig, and onSuccess only passes the list to
    // setRefreshData.
    RxHttp.getInstance().create()
      .sysinfo(sendMoerModel)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new CoolResObserver<MessageModel>(mActivity,mPublicConfig){

        @Override
        protected void onSuccess(MessageModel data) {
          setRefreshData(mAdapter, data.getList());
        }
      });
  }
}
