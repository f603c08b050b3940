/*
 * Shows one address level as a tappable list inside SelectAddressDialog. newInstance packs the
 * level index, the parent item and the add-button flag into the arguments, and setAddressListener
 * must then supply the host and dialog callbacks that the click and load paths use. On refresh
 * with an empty adapter, the fragment asks the host for its list through SendHttp and passes
 * itself, so the host can answer via setDataList. A non-empty answer fills the list and is kept
 * for sousuo filtering; an empty one tells the dialog the selection path is complete.
 */
package com.ld.shandian.view.kehu.addressView;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.cool_core.adapter.BaseAdapter;
import com.example.cool_core.adapter.OnBaseAdapterListener;
import com.ld.cool_library.util.ZhuanHuanUtil;
import com.ld.shandian.R;
import com.ld.shandian.base.activity.BaseMyFragment;
import com.ld.shandian.model.AreaListBean;

import java.util.ArrayList;
import java.util.List;

public class UpdataAddressFragment extends BaseMyFragment implements OnFragmentListener {

    public int getmPosition() {
        return mPosition;
    }

    /**
     * Level index read from the arguments; 0 is the first level, whose parent model is null.
     */
    private int mPosition;
    @BindView(R.id.tv_list)
    RecyclerView tvList;
    private BaseAdapter<AreaListBean> mAdapter;
    private AreaListBean model;
    private OnAddressListener addressListener;
    private OnDialogListener onDialogListener;
    /**
     * Row shown highlighted; -1 until a row is tapped.
     */
    private int select = -1;
    /**
     * Full list from the last setDataList, kept so every filter pass starts from the complete set.
     */
    private List<AreaListBean>  data;

    public UpdataAddressFragment() {
    }

    public static UpdataAddressFragment newInstance(int position, AreaListBean mModel, boolean isShowBtn) {
        UpdataAddressFragment fragment = new UpdataAddressFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putSerializable("model", mModel);
        args.putBoolean("isShowBtn", isShowBtn);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listeners live in fields rather than in the arguments; the dialog calls this right after
     * newInstance, before the fragment is shown.
     */
    public void setAddressListener(OnAddressListener addressListener, OnDialogListener onDialogListener) {
        this.addressListener = addressListener;
        this.onDialogListener = onDialogListener;
    }


    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_updata_address;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        Bundle args = getArguments();
        mPosition = args.getInt("position");
        model = (AreaListBean) args.getSerializable("model");
        boolean isShowBtn = args.getBoolean("isShowBtn", false);
        // The loading state stays until setDataList calls showContent.
        mPublicConfig.showLoading();
        BaseAdapter.Builder<AreaListBean> builder = new BaseAdapter.Builder<AreaListBean>(tvList, mActivity, R.layout.adapter_select_addres);
        // With the flag set, the list gets a button that routes to the dialog's btnClick.
        if (isShowBtn) {
            builder = builder.setTitle("").setButton("去添加", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onDialogListener.btnClick();
                }
            });
        }
        mAdapter = builder.build(new OnBaseAdapterListener<AreaListBean>() {
            @Override
            public void convert(BaseViewHolder helper, AreaListBean item) {
                helper.setText(R.id.tv_name, item.getName());
                // Colours the tapped row differently from the others by comparing select with the
                // row's layout position.
                if (select == helper.getLayoutPosition()) {
                    helper.setTextColor(R.id.tv_name, ZhuanHuanUtil.getColor(R.color.hong));
                } else {
                    helper.setTextColor(R.id.tv_name, ZhuanHuanUtil.getColor(R.color.textColor));
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the row, redraws so only that row is highlighted, then reports the pick
                // with this fragment's level so the dialog can trim the deeper levels.
                select = position;
                mAdapter.notifyDataSetChanged();
                AreaListBean mAdapterModel = mAdapter.getData().get(position);
                onDialogListener.selectModel(mPosition, mAdapterModel);
            }
        });
        starRefresh();
    }
    public void sousuo(String s) {
        // Returns quietly before init has run or before the first list has arrived.
        if(mAdapter==null||data==null){
            return;
        }
         List<AreaListBean>  mUpdataList=new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Case-insensitive substring match; an empty query matches every item and so restores
            // the full list.
            if(data.get(i).getName().toUpperCase().contains(s.toUpperCase())){
                mUpdataList.add(data.get(i));
            }
        }
        mAdapter.setNewData(mUpdataList);
    }
    @Override
    public void onHttpRefresh(int page) {
        super.onHttpRefresh(page);
        // Fetches only while the adapter is empty, so refreshing a level that is already filled
        // does not request it again.
        if (mAdapter.getData().size() == 0) {
            addressListener.SendHttp(mPosition, model, this);
        }
    }

    @Override
    public void setDataList(List list) {
        // A null or empty list means the parent has no children, so the dialog ends with the
        // current path.
        if (list == null || list.size() == 0) {
            //这里没有数据的话,fragment开始关闭接口结束dialog
            onDialogListener.finish();
            return;
        }
        mPublicConfig.showContent();
        this.data=list;
        mAdapter.setNewData(list);
    }
}
