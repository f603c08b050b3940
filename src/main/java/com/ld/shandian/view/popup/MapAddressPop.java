/*
 * A full-width dropdown that lists map search suggestions below an anchor view without taking
 * focus from the search field. The owner fills the list through getmAdapter. A tap on a row hands
 * that row's SuggestionInfo to the SelectListener given at construction.
 */
package com.ld.shandian.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ld.shandian.R;

import java.util.ArrayList;

/**
 * 地图搜索建议下拉框，显示在搜索栏下面，点一行回调 {@link SelectListener}。
 */
public class MapAddressPop extends PopupWindow {

    public interface SelectListener {
        void onSelected(SuggestionResult.SuggestionInfo item);
    }

    private final BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder> mAdapter;

    public MapAddressPop(Context context, final SelectListener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_map_address, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 不抢焦点，输入框继续输入
        setFocusable(false);
        // Outside taps do not close the popup. The owner decides when to dismiss it.
        setOutsideTouchable(false);
        // Marks the popup as working with the soft keyboard, so it can show while the keyboard is
        // open for the search field.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        RecyclerView rvList = getContentView().findViewById(R.id.rv_address);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with an empty list. Rows appear only after the owner replaces the
        // data through getmAdapter.
        mAdapter = new BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder>(
                R.layout.pop_map_address_item, new ArrayList<SuggestionResult.SuggestionInfo>()) {
            @Override
            protected void convert(BaseViewHolder helper, SuggestionResult.SuggestionInfo item) {
                // Each row shows only the suggestion's key text.
                helper.setText(R.id.tv_address_key, item.getKey());
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, so the callback gets exactly
                // the item shown in that row.
                listener.onSelected(mAdapter.getData().get(position));
            }
        });
        rvList.setAdapter(mAdapter);
    }

    public BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder> getmAdapter() {
        return mAdapter;
    }

    /**
     * 显示在 anchor 下面
     */
    public void showPopupWindow(View anchor) {
        showAsDropDown(anchor);
    }
}
