package com.example.cool_core.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Fills one row of a {@link BaseAdapter}.
 */
public interface OnBaseAdapterListener<T> {
    void convert(BaseViewHolder helper, T item);
}
