/*
 * Shows a bottom popup that walks the user through nested address levels, with one tab and one
 * fragment per level, each filled by the host through OnAddressListener.SendHttp. When a fragment
 * reports a pick, selectModel cuts the chosen path, the fragment list and the tab titles back to
 * that level, then appends a new fragment for the next level under the picked item. When a
 * fragment's list comes back empty, finish hands the accumulated path to the host and closes the
 * popup. mList, fragmentList and mFragmentsTitles are created in onCreate and passed to the pager
 * adapter, so selectModel and finish rely on onCreate having run.
 */
package com.ld.shandian.view.kehu.addressView;

import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.ld.cool_library.base.BaseActivity;
import com.ld.shandian.R;
import com.ld.shandian.adapter.UpPagerAdapter;
import com.ld.shandian.base.MyTextChangedListener;
import com.ld.shandian.model.AreaListBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressDialog extends BottomPopupView implements OnDialogListener {

    private FrameLayout layout_back;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private BaseActivity mActivity;
    //是否是只有国家
    private boolean isGuoLei;
    //是否开放选择国家
    private boolean isSelectGuojia;
    private FrameLayout layout_sousuo;
    private FrameLayout layout_add;
    private EditText edit_sousuo;
    private UpPagerAdapter viewPagerAdapter;
    private List<UpdataAddressFragment> fragmentList;
    private List<String> mFragmentsTitles;
    private OnAddressListener onAddressListener;
    /**
     * Whether each level fragment gets the add button; fixed in onCreate and passed to every
     * fragment created afterwards.
     */
    private boolean isShowBtn;
    /**
     * Items picked so far, one per level; index i holds the pick made on fragment i.
     */
    private List<AreaListBean> mList;

    public SelectAddressDialog(@NonNull BaseActivity activity, OnAddressListener addressListener, boolean isGuoLei, boolean isSelectGuojia) {
        super(activity);
        mActivity = activity;
        onAddressListener = addressListener;
        this.isGuoLei = isGuoLei;
        this.isSelectGuojia = isSelectGuojia;
    }

    @Override
    public void selectModel(int position, AreaListBean mModel) {
        // Drops picks at or below this level, so choosing again on an earlier tab discards the
        // deeper ones; afterwards mList holds exactly position entries.
        while (mList.size() !=position){
            mList.remove(mList.size()-1);
        }
        mList.add(mModel);
        // Keeps fragments 0 through position and discards any deeper levels left from an earlier
        // choice.
        while ((fragmentList.size() - 1) != position) {
            fragmentList.remove(fragmentList.size() - 1);
        }
        //标题与fragment保持一致
        while (mFragmentsTitles.size() > fragmentList.size()) {
            mFragmentsTitles.remove(mFragmentsTitles.size() - 1);
        }
        // Renames the current tab to the picked name. Example: picking B on tab 0 while the tabs
        // read [A, 请选择] leaves mList [B], fragments [f0] and titles [B], and the lines below then
        // append a fresh level-1 fragment and a 请选择 tab.
        if (mFragmentsTitles.size() - 1 >= position) {
            mFragmentsTitles.set(position, mList.get(position).getName());
        }
        // The new fragment's level index equals the current list size, which is position + 1, and
        // it loads the children of mModel.
        UpdataAddressFragment fragment = UpdataAddressFragment.newInstance(fragmentList.size(), mModel, isShowBtn);
        fragment.setAddressListener(onAddressListener, this);
        fragmentList.add(fragment);
        mFragmentsTitles.add("请选择");
        viewPagerAdapter.notifyDataSetChanged();
        // Jumps to the newly added level.
        viewPager.setCurrentItem(fragmentList.size() - 1);
    }

    @Override
    public void finish() {
        // Reached when a fragment's list came back empty, so mList is the complete chosen path;
        // the host receives it before the popup closes.
        onAddressListener.selectModel(mList);
        dismiss();
    }

    @Override
    public void btnClick() {
        // Closes the popup first, then lets the host react to the add button.
        dismiss();
        onAddressListener.clickCity();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_address;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mList=new ArrayList<>();
        fragmentList = new ArrayList<>();
        mFragmentsTitles = new ArrayList<>();
        layout_back = findViewById(R.id.layout_back);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        edit_sousuo = findViewById(R.id.edit_sousuo);
        layout_sousuo = findViewById(R.id.layout_sousuo);
        layout_add = findViewById(R.id.layout_add);
        // In this mode both the search bar and the add bar are hidden.
        if (isGuoLei) {
            layout_sousuo.setVisibility(View.GONE);
            layout_add.setVisibility(View.GONE);
            isShowBtn = false;
        }
        // This branch runs after the one above and decides isShowBtn in every case: false when
        // isSelectGuojia is set, true otherwise.
        if (isSelectGuojia) {
            layout_add.setVisibility(View.GONE);
            edit_sousuo.setHint("请输入要搜索的国家");
            isShowBtn = false;
        } else {
            edit_sousuo.setHint("请输入要搜索的省份");
            isShowBtn = true;
        }
        layout_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnClick();
            }
        });
        viewPagerAdapter = new UpPagerAdapter(mActivity.getSupportFragmentManager(), fragmentList, mFragmentsTitles);
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Keeps up to three pages on each side of the current one attached, so nearby levels keep
        // their loaded lists while the user swipes.
        viewPager.setOffscreenPageLimit(3);
        layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The first level starts with no parent item; its own SendHttp call asks for the top-level
        // list.
        UpdataAddressFragment fragment = UpdataAddressFragment.newInstance(0, null, isShowBtn);
        fragment.setAddressListener(onAddressListener, this);
        fragmentList.add(fragment);
        mFragmentsTitles.add("请选择");
        viewPagerAdapter.notifyDataSetChanged();
        edit_sousuo.addTextChangedListener(new MyTextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Search filters only the first level's fragment; deeper tabs are unaffected.
                if(fragmentList.size()>0){
                    UpdataAddressFragment updataAddressFragment =   fragmentList.get(0);
                    updataAddressFragment.sousuo(editable.toString());
                }
            }
        });
    }
}
