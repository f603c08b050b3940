package com.ld.cool_library.base;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.cool_core.config.PublicConfig;
import com.example.cool_core.http.RxDisposableUtil;
import com.ld.cool_library.R;
import com.ld.cool_library.util.event.EventBusUtil;
import com.ld.cool_library.util.event.EventModel;
import com.ld.cool_library.util.loading.LoadingUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of every screen. onCreate puts the layout of {@link #setLayoutId} under the top-bar slot,
 * makes {@link #mPublicConfig}, runs {@link #init}, then registers for EventBus events when
 * {@link #isRegisterEventBus} says so (until onDestroy).
 */
public abstract class BaseActivity extends SupportActivity {
    protected BaseActivity mActivity;
    protected PublicConfig mPublicConfig;
    private final RefreshHelper refreshHelper = new RefreshHelper(new RefreshHelper.Loader() {
        @Override
        public void load(int page) {
            onHttpRefresh(page);
        }
    });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        LayoutInflater inflater = getLayoutInflater();
        View root = inflater.inflate(R.layout.cool_base_root, null);
        inflater.inflate(setLayoutId(savedInstanceState), root.findViewById(R.id.cool_content), true);
        setContentView(root);
        mPublicConfig = new PublicConfig(root, setLoadingRootLayout(), isLoadingOrErrorLayout());
        mPublicConfig.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mPublicConfig.setOnRetryListener(new Runnable() {
            @Override
            public void run() {
                starRefresh();
            }
        });
        init(savedInstanceState);
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
    }

    @LayoutRes
    protected abstract int setLayoutId(Bundle savedInstanceState);

    /**
     * Runs once in onCreate, after the layout is set and mPublicConfig is made.
     */
    protected void init(Bundle savedInstanceState) {
    }

    /**
     * The view the loading and error views cover; 0 = the whole page.
     */
    @IdRes
    protected int setLoadingRootLayout() {
        return 0;
    }

    /**
     * False: the page has no loading and error views.
     */
    protected boolean isLoadingOrErrorLayout() {
        return true;
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * An event posted through EventBusUtil, on the main thread.
     */
    protected void onReceiveEvent(EventModel eventModel) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventModel eventModel) {
        onReceiveEvent(eventModel);
    }

    protected void setRefresh(SmartRefreshLayout refreshLayout) {
        setRefresh(refreshLayout, false);
    }

    /**
     * Pull down reloads page 1; with loadMore, pulling up or scrolling to the end loads the next page.
     */
    protected void setRefresh(SmartRefreshLayout refreshLayout, boolean loadMore) {
        refreshHelper.setRefresh(refreshLayout, loadMore);
        mPublicConfig.setRefreshLayout(refreshLayout);
    }

    /**
     * Loads page 1 (calls onHttpRefresh(1)).
     */
    protected void starRefresh() {
        refreshHelper.start();
    }

    /**
     * Requests one page (1 = first). Overrides call super first, then send the request.
     */
    public void onHttpRefresh(int page) {
        refreshHelper.onLoad(page);
    }

    /**
     * Hands a received page to the list: page 1 replaces it, later pages are added.
     */
    protected <T> void setRefreshData(BaseQuickAdapter<T, ?> adapter, List<T> list) {
        refreshHelper.setData(adapter, list);
    }

    @Override
    public void onBackPressedSupport() {
        onBack();
    }

    /**
     * Back press; by default pops a fragment or finishes the screen.
     */
    protected void onBack() {
        super.onBackPressedSupport();
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        RxDisposableUtil.getInstance().clearDisposable(this);
        LoadingUtil.getInstance().hide(this);
        super.onDestroy();
    }
}
