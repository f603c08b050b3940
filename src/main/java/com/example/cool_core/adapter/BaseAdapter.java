/*
 * Builds a BaseQuickAdapter for one RecyclerView and leaves the binding of each row to a listener
 * the caller supplies. The Builder collects the layout manager, the nesting flag and the
 * empty-view options. build() then applies them to the RecyclerView, creates the adapter and
 * attaches an empty view unless it was turned off; it sets the adapter last. The empty view comes
 * from cool_empty, and its picture falls back from the builder's drawable to the global
 * CoolViewConfig picture, then to a built-in one.
 */
package com.example.cool_core.adapter;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.cool_core.R;
import com.example.cool_core.config.CoolViewConfig;

/**
 * List adapter whose rows are filled by an {@link OnBaseAdapterListener}. Made through
 * {@link Builder}, which also puts it on its RecyclerView.
 */
public class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Called for every bound row and never null-checked, so a null listener fails at the first
     * row.
     */
    private final OnBaseAdapterListener<T> onBaseAdapterListener;

    public BaseAdapter(@LayoutRes int layoutResId, OnBaseAdapterListener<T> onBaseAdapterListener) {
        super(layoutResId);
        this.onBaseAdapterListener = onBaseAdapterListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        onBaseAdapterListener.convert(helper, item);
    }

    public static class Builder<T> {
        private final RecyclerView recyclerView;
        private final Context context;
        private final int itemLayout;
        /**
         * Default empty-view text, kept until setTitleOrDrawableId or setTitle replaces it.
         */
        private String title = "暂无数据";
        /**
         * 0 means no picture was given, which lets createEmptyView fall back to the global one.
         */
        private int drawableId;
        /**
         * Whichever of setTitleOrDrawableId (true) or setTitle (false) is called last decides
         * whether the picture shows.
         */
        private boolean showImage = true;
        /**
         * When this is null the button is left as cool_empty defines it; only a non-null text
         * makes it visible.
         */
        private String buttonText;
        private View.OnClickListener buttonListener;
        private boolean noEmpty;
        private boolean nested;
        private RecyclerView.LayoutManager layoutManager;

        public Builder(RecyclerView recyclerView, Context context, @LayoutRes int itemLayout) {
            this.recyclerView = recyclerView;
            this.context = context;
            this.itemLayout = itemLayout;
        }

        /**
         * Text and picture of the empty view.
         */
        public Builder<T> setTitleOrDrawableId(String title, @DrawableRes int drawableId) {
            this.title = title;
            this.drawableId = drawableId;
            this.showImage = true;
            return this;
        }

        /**
         * Text of the empty view, without a picture.
         */
        public Builder<T> setTitle(String title) {
            this.title = title;
            this.showImage = false;
            return this;
        }

        /**
         * Adds a button under the empty view's text.
         */
        public Builder<T> setButton(String text, View.OnClickListener listener) {
            this.buttonText = text;
            this.buttonListener = listener;
            return this;
        }

        /**
         * No empty view at all.
         */
        public Builder<T> setNoEnpty() {
            this.noEmpty = true;
            return this;
        }

        /**
         * The list sits inside another scrolling view.
         */
        public Builder<T> isNested() {
            this.nested = true;
            return this;
        }

        /**
         * Replaces the default vertical LinearLayoutManager.
         */
        public Builder<T> setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public BaseAdapter<T> build(OnBaseAdapterListener<T> listener) {
            BaseAdapter<T> adapter = new BaseAdapter<>(itemLayout, listener);
            // LinearLayoutManager(context) is vertical, so without setLayoutManager the list is a
            // single vertical column.
            recyclerView.setLayoutManager(layoutManager != null ? layoutManager : new LinearLayoutManager(context));
            if (nested) {
                // With nested scrolling off, the outer scrolling parent does the scrolling instead
                // of the list.
                recyclerView.setNestedScrollingEnabled(false);
            }
            if (!noEmpty) {
                // Each build inflates its own empty view, so a reused Builder never shares one
                // view between adapters.
                adapter.setEmptyView(createEmptyView());
            }
            recyclerView.setAdapter(adapter);
            return adapter;
        }

        private View createEmptyView() {
            // Inflated against the RecyclerView to get its layout params but not attached to it;
            // the adapter places it while the data is empty.
            View view = LayoutInflater.from(context).inflate(R.layout.cool_empty, recyclerView, false);
            ImageView img = view.findViewById(R.id.cool_empty_img);
            if (showImage) {
                int img404 = CoolViewConfig.getInstance().getAdapterImg404();
                // Picture order is the builder's drawableId, then CoolViewConfig's
                // getAdapterImg404, then cool_img_empty. With drawableId 0 and the config
                // returning 0, cool_img_empty is shown.
                img.setImageResource(drawableId != 0 ? drawableId : img404 != 0 ? img404 : R.drawable.cool_img_empty);
            } else {
                img.setVisibility(View.GONE);
            }
            TextView tvTitle = view.findViewById(R.id.cool_empty_title);
            tvTitle.setText(title);
            // A null or empty title, such as setTitle(""), hides the text view so no blank line is
            // left.
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            TextView button = view.findViewById(R.id.cool_empty_button);
            if (buttonText != null) {
                button.setText(buttonText);
                button.setOnClickListener(buttonListener);
                button.setVisibility(View.VISIBLE);
            }
            return view;
        }
    }
}
