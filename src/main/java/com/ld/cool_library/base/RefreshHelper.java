package com.ld.cool_library.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh and paging of one screen, shared by {@link BaseActivity} and {@link BaseFragment}.
 * Pages are numbered from 1; a page shorter than {@link #PAGE_SIZE} is the last one.
 */
final class RefreshHelper {
    /**
     * Items the server sends in a full page.
     */
    static final int PAGE_SIZE = 10;

    interface Loader {
        void load(int page);
    }

    private final Loader loader;
    private SmartRefreshLayout refreshLayout;
    private boolean loadMore;
    private int page = 1;
    private int loadedPage;

    RefreshHelper(Loader loader) {
        this.loader = loader;
    }

    void setRefresh(SmartRefreshLayout layout, boolean loadMore) {
        this.refreshLayout = layout;
        this.loadMore = loadMore;
        layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                start();
            }
        });
        layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loader.load(loadedPage + 1);
            }
        });
        layout.setEnableLoadMore(loadMore);
    }

    /**
     * Loads page 1 again.
     */
    void start() {
        if (refreshLayout != null) {
            refreshLayout.setNoMoreData(false);
            refreshLayout.setEnableLoadMore(loadMore);
        }
        loader.load(1);
    }

    /**
     * The page being requested.
     */
    void onLoad(int page) {
        this.page = page;
    }

    /**
     * Page 1 replaces the list, later pages are appended; an empty or short page ends load-more.
     */
    <T> void setData(BaseQuickAdapter<T, ?> adapter, List<T> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (page <= 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        loadedPage = page;
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            if (list.size() < PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }
}
