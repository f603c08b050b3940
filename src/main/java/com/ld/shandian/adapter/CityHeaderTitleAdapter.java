/*
 * Header section for the indexable country list that shows a label row above its entries. It
 * inflates the same index-title layout GuoJiaAdapter uses for letter titles, so the header looks
 * like a section title. Binding ignores the entity's fields.
 */
package com.ld.shandian.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ld.shandian.R;
import com.ld.shandian.model.CityModel;

import java.util.List;

import me.yokeyword.indexablerv.IndexableHeaderAdapter;

/**
 * 文字显示
 */
public class CityHeaderTitleAdapter extends IndexableHeaderAdapter<CityModel> {
    /**
     * View type 1 keeps this layout's holders apart from CityHeaderListAdapter's type 2 rows.
     */
    private static final int TYPE = 1;

    private Activity activity;

    public CityHeaderTitleAdapter(Activity activity, String index, String title, List<CityModel> datas) {
        super(index, title, datas);
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return new VH(LayoutInflater.from(activity).inflate(R.layout.item_index_city, parent, false));
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityModel entity) {
        VH vh = (VH) holder;
        // Every entity gets the same fixed label meaning "frequently used"; the CityModel passed
        // in is not read.
        vh.tv.setText("常用");

    }

    @Override
    public int getItemViewType() {
        return TYPE;
    }

    private class VH extends RecyclerView.ViewHolder {
        TextView tv;

        private VH(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_index);

        }
    }
}
