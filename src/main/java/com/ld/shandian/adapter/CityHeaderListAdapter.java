/*
 * Header section of an indexable country list that shows a fixed list of CityModel entries above
 * the indexed rows. It uses the same item layout and binding as GuoJiaAdapter's content rows. The
 * library builds a holder through onCreateContentViewHolder and passes each entity to
 * onBindContentViewHolder to fill it.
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
 * 顶部数据适配器
 */
public class CityHeaderListAdapter extends IndexableHeaderAdapter<CityModel> {
    /**
     * View type 2 differs from CityHeaderTitleAdapter's 1, so the RecyclerView never hands a
     * holder of one header layout to the other adapter's bind cast.
     */
    private static final int TYPE = 2;

    private Activity activity;

    public CityHeaderListAdapter(Activity activity, String index, String title, List<CityModel> datas) {
        super(index, title, datas);
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return new VH(LayoutInflater.from(activity).inflate(R.layout.item_city, parent, false));
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityModel entity) {
        VH vh = (VH) holder;
        // The name is wrapped in parentheses, so a country name X shows as (X); the top number
        // goes into the second text view unchanged.
        vh.tv.setText("(" + entity.getCountryName() + ")");
        vh.tv_code.setText(entity.getTopNum());
    }

    @Override
    public int getItemViewType() {
        return TYPE;
    }

    private class VH extends RecyclerView.ViewHolder {
        TextView tv;
        TextView tv_code;

        private VH(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_name);
            tv_code = itemView.findViewById(R.id.tv_code);

        }
    }
}
