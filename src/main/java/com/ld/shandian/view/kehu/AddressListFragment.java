/*
 * Shows one type of saved address, the int passed to newInstance, in a refreshable RecyclerView
 * with a search box, and lets the user create, edit, delete or pick an address. Loading goes
 * through onHttpRefresh, which sends the page number, the type and the current search text, then
 * passes the result to setRefreshData. Three things call starRefresh: typing in the search box,
 * the fragment becoming visible again, and a successful delete. Edit and delete both send the
 * row's did together with the type. When the host is AddressSelectActivity, tapping a row posts it
 * over EventBus and closes the activity.
 */
package com.ld.shandian.view.kehu;

import android.content.DialogInterface;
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
import com.ld.cool_library.util.Ts;
import com.ld.cool_library.util.event.EventBusUtil;
import com.ld.shandian.R;
import com.ld.shandian.base.MyTextChangedListener;
import com.ld.shandian.base.activity.BaseMyFragment;
import com.ld.shandian.base.http.CoolResObserver;
import com.ld.shandian.base.http.RxHttp;
import com.ld.shandian.model.AddressListModel;
import com.ld.shandian.model.GetAddressInfoModel;
import com.ld.shandian.model.HttpResStringModel;
import com.ld.shandian.model.senHttp.SendDelectAddressModel;
import com.ld.shandian.model.senHttp.SendMoerModel;
import com.ld.shandian.util.PuliceUtil;
import com.ld.shandian.util.StartActivityUtil;
import com.ld.shandian.view.fahuo.AddressSelectActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddressListFragment extends BaseMyFragment {
    @BindView(R.id.layout_sousuo)
    FrameLayout layoutSousuo;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.edit_sousuo)
    EditText editSousuo;

    /**
     * The address type read from the arguments, or 1 if none was stored. KehuFragment uses 1 and 2
     * for its two tabs. The type goes with every request and is copied onto a picked row.
     */
    int addressType;
    private BaseAdapter<AddressListModel.ListBean> mAdapter;
    private List<AddressListModel.ListBean> mList;

    public static AddressListFragment newInstance(int addressType) {
        AddressListFragment fragment = new AddressListFragment();
        Bundle bundle = new Bundle();
        // Stored under intent_id, the same key init reads, so the value survives the fragment
        // being recreated from its arguments.
        bundle.putInt("intent_id", addressType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId(Bundle bundle) {
        return R.layout.activity_address_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        addressType = getArguments().getInt("intent_id", 1);
        setRefresh(refreshLayout, true);

        mPublicConfig.showLoading();

        initAdapter();
        // afterTextChanged fires after every edit, so each keystroke starts a new load, and
        // onHttpRefresh reads the updated text as the keyword.
        editSousuo.addTextChangedListener(new MyTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                starRefresh();
            }
        });
    }

    private void initAdapter() {
        // The builder attaches the list to rvList. It adds a create button, which opens the
        // add-address screen for this fragment's type, plus a title and drawable for the adapter
        // to show.
        mAdapter = new BaseAdapter.Builder<AddressListModel.ListBean>(rvList, mActivity, R.layout.adapter_address_list)
                .setButton("+ 创建地址", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StartActivityUtil.getInstance().startAddress(mActivity, addressType);
                    }
                })
                .setTitleOrDrawableId("暂无地址", R.drawable.kong3)
                .build(new OnBaseAdapterListener<AddressListModel.ListBean>() {
                    @Override
                    public void convert(BaseViewHolder helper, AddressListModel.ListBean bean) {
                        helper.setText(R.id.tv_name, bean.getNickName());
                        // The country code and the mobile number share one line, joined by a
                        // single space.
                        helper.setText(R.id.tv_code, bean.getTopNum() + " " + bean.getMobile());
                        helper.setText(R.id.tv_address, bean.getAddress());

                        // Registers the edit area for child clicks. Without this, the child-click
                        // listener below never fires for it.
                        helper.addOnClickListener(R.id.layout_bianji);
                    }
                });

        // A long press asks for confirmation, then deletes by did for this type. On success the
        // list is reloaded. It consumes the press, so no click picks the address as well.
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                PuliceUtil.getAlertDialog_nessage(mActivity, "确认删除？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The request runs on the io scheduler and onSuccess runs on the main
                        // thread, where showing the toast and reloading the list are allowed.
                        RxHttp.getInstance().create().deliver(new SendDelectAddressModel(mAdapter.getData().get(position).getDid(), addressType))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new CoolResObserver<HttpResStringModel>(mActivity, mPublicConfig) {
                                    @Override
                                    protected void onSuccess(HttpResStringModel model) {
                                        Ts.show("删除成功！");
                                        starRefresh();
                                    }
                                }.setLoading(mActivity));
                    }
                }).show();
                return true;
            }
        });
        // Tapping the edit area first fetches the full record for this did and type. It then opens
        // the edit screen with getDeliverUserInfo from the reply, so nothing opens unless the
        // request reaches onSuccess.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RxHttp.getInstance().create().deliverUser_info(new SendDelectAddressModel(mAdapter.getData().get(position).getDid(), addressType))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CoolResObserver<GetAddressInfoModel>(mActivity, mPublicConfig) {
                        @Override
                        protected void onSuccess(GetAddressInfoModel model) {
                            StartActivityUtil.getInstance().startAddress_updata(mActivity, addressType, model.getDeliverUserInfo());
                        }
                    }.setLoading(mActivity));
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //选择地址跳转
                if (mActivity instanceof AddressSelectActivity) {
                    // A tap picks the row only under AddressSelectActivity; in any other host, a
                    // plain tap does nothing.
                    AddressListModel.ListBean bean = mAdapter.getData().get(position);
                    bean.setType(addressType);//自己选择的类型
                    // The event goes out with the code from the host's intent_Type extra, or 0 if
                    // that is absent, and the host is then finished.
                    EventBusUtil.sendModel(mActivity.getIntent().getIntExtra("intent_Type", 0), bean);
                    mActivity.finish();
                }
            }
        });
    }

    @Override
    public void onHttpRefresh(int page) {
        super.onHttpRefresh(page);
        // The keyword is the search box text at the moment of the call, which is empty when
        // nothing is typed.
        SendMoerModel model = new SendMoerModel(page);
        model.setAddressType(addressType);
        model.setKeyWord(editSousuo.getText().toString());
        RxHttp.getInstance().create().deliverUser(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<AddressListModel>(mActivity, mPublicConfig) {
                    @Override
                    protected void onSuccess(AddressListModel model) {
                        List<AddressListModel.ListBean> userList = model.getList();
                        // The page's list is handed, together with the adapter, to setRefreshData,
                        // which applies it to the list shown.
                        setRefreshData(mAdapter, userList);
                    }
                });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads each time the fragment becomes visible again, so an address added or edited on
        // another screen appears on return.
        starRefresh();
    }
}
