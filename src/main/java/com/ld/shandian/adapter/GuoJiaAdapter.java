/*
 * Main adapter for the indexable country list. The library groups the CityModel entries under
 * index letters and asks for two kinds of rows: title rows, built from item_index_city and bound
 * with the letter, and content rows, built from item_city and bound with the entity. One inflater
 * taken from the constructor's context serves both kinds.
 */
package com.ld.shandian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ld.shandian.R;
import com.ld.shandian.model.CityModel;

import me.yokeyword.indexablerv.IndexableAdapter;

public class GuoJiaAdapter extends IndexableAdapter<CityModel> {

    private LayoutInflater mInflater;

    public GuoJiaAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Title rows reuse the layout of CityHeaderTitleAdapter, so letter sections and the header
     * label share one look.
     */
    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {

        View view = mInflater.inflate(R.layout.item_index_city, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_city, parent, false);

        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // The cast holds because the library binds title rows only with holders from
        // onCreateTitleViewHolder; content rows likewise pair with ContentVH.
        IndexVH indexVH = (IndexVH) holder;
        indexVH.tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityModel entity) {
        ContentVH contentVH = (ContentVH) holder;

        // The text format matches CityHeaderListAdapter, e.g. X becomes (X), so header and indexed
        // rows read alike.
        contentVH.tv.setText("("+entity.getCountryName()+")");
        contentVH.tv_code.setText(entity.getTopNum());

    }

    /**
     * Caches the two text views of item_city so binding skips findViewById on each scroll.
     */
    private class ContentVH extends RecyclerView.ViewHolder {
        TextView tv, tv_code;


        public ContentVH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_name);
            tv_code = itemView.findViewById(R.id.tv_code);
        }
    }

    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_index);
        }
    }
}
