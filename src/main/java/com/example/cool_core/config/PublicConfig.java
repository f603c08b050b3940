package com.example.cool_core.config;

import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.cool_core.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The shared parts of one page: its top bar, the loading and error views over its loading root,
 * and its refresh layout. Made by the base activity or fragment around the page layout
 * (layout cool_base_root: top-bar slot cool_top_bar above the page in cool_content).
 */
public class PublicConfig {
    private final View root;
    private final int loadingRootId;
    private final boolean loadingOrErrorLayout;
    private View.OnClickListener onBackListener;
    private Runnable onRetryListener;
    private SmartRefreshLayout refreshLayout;
    private FrameLayout overlay;
    private View loadingView;
    private View errorView;
    private boolean httpSuccess;

    /**
     * @param root                 the page root made from cool_base_root
     * @param loadingRootId        view the loading and error views cover; 0 = the whole page
     * @param loadingOrErrorLayout false = no loading and error views at all
     */
    public PublicConfig(View root, int loadingRootId, boolean loadingOrErrorLayout) {
        this.root = root;
        this.loadingRootId = loadingRootId;
        this.loadingOrErrorLayout = loadingOrErrorLayout;
    }

    /**
     * Tap on the top bar's back arrow.
     */
    public void setOnBackListener(View.OnClickListener onBackListener) {
        this.onBackListener = onBackListener;
    }

    /**
     * Tap on the error view: the page loads again.
     */
    public void setOnRetryListener(Runnable onRetryListener) {
        this.onRetryListener = onRetryListener;
    }

    /**
     * The refresh layout whose refresh and load-more end with each response.
     */
    public void setRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    /**
     * Shows the top bar above the page, with a back arrow and this title.
     */
    public void setTopBar(String title) {
        ViewGroup slot = root.findViewById(R.id.cool_top_bar);
        if (slot.getChildCount() == 0) {
            int layout = CoolViewConfig.getInstance().getTopBarLayout();
            LayoutInflater.from(root.getContext()).inflate(layout != 0 ? layout : R.layout.cool_top_bar, slot, true);
            View back = slot.findViewById(R.id.cool_top_back);
            if (back != null) {
                back.setOnClickListener(onBackListener);
            }
        }
        TextView tvTitle = slot.findViewById(R.id.cool_top_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        slot.setVisibility(View.VISIBLE);
    }

    public void showLoading() {
        if (!createOverlay()) {
            return;
        }
        overlay.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }

    /**
     * Removes the loading and error views and ends the refresh and load-more.
     */
    public void showContent() {
        if (overlay != null) {
            overlay.setVisibility(View.GONE);
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * A request failed: refresh and load-more end as failed, and a page still showing its loading
     * view shows the error view instead (the content of a page already shown stays).
     */
    public void showError() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
        if (overlay != null && overlay.getVisibility() == View.VISIBLE && loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    public void setHttpSuccess(boolean httpSuccess) {
        this.httpSuccess = httpSuccess;
    }

    /**
     * True once a request of this page has succeeded.
     */
    public boolean isHttpSuccess() {
        return httpSuccess;
    }

    /**
     * Puts the loading and error views over the loading root the first time they are needed. A
     * loading root that is not a FrameLayout is wrapped in one.
     */
    private boolean createOverlay() {
        if (!loadingOrErrorLayout) {
            return false;
        }
        if (overlay != null) {
            return true;
        }
        View target = loadingRootId != 0 ? root.findViewById(loadingRootId) : null;
        if (target == null) {
            target = root.findViewById(R.id.cool_content);
        }
        FrameLayout host;
        if (target instanceof FrameLayout) {
            host = (FrameLayout) target;
        } else {
            ViewGroup parent = (ViewGroup) target.getParent();
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            host = new FrameLayout(target.getContext());
            host.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(host, index, params);
        }
        overlay = new FrameLayout(host.getContext());
        // Above cards and other raised views of the page.
        ViewCompat.setElevation(overlay, 100f);
        host.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        CoolViewConfig config = CoolViewConfig.getInstance();
        LayoutInflater inflater = LayoutInflater.from(host.getContext());
        int loadingLayout = config.getLoadingLayout();
        loadingView = inflater.inflate(loadingLayout != 0 ? loadingLayout : R.layout.cool_loading, overlay, false);
        overlay.addView(loadingView);
        int errorLayout = config.getErrorLayout();
        errorView = inflater.inflate(errorLayout != 0 ? errorLayout : R.layout.cool_error, overlay, false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                if (onRetryListener != null) {
                    onRetryListener.run();
                }
            }
        });
        overlay.addView(errorView);
        return true;
    }
}
