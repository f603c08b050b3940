/*
 * Fragment base that puts each subclass layout inside the shared root, builds a PublicConfig over
 * it, and wires that config's back and retry actions. Paging goes through a private RefreshHelper
 * whose loader calls onHttpRefresh, so one override handles both refresh and load-more requests.
 * starRefresh, retry and the pull gesture all ask for page 1. mActivity is set in onAttach and
 * mPublicConfig in onCreateView, so setRefresh must not run before the view exists.
 */
package com.ld.cool_library.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.cool_core.config.PublicConfig;
import com.ld.cool_library.R;
import com.ld.cool_library.util.event.EventBusUtil;
import com.ld.cool_library.util.event.EventModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the fragments, with the same hooks as {@link BaseActivity}. The view is made in
 * onCreateView, {@link #init} runs in onViewCreated (before onLazyInitView and onSupportVisible),
 * and EventBus registration lasts until onDestroyView.
 */
public abstract class BaseFragment extends SupportFragment {
    protected FragmentActivity mActivity;
    protected PublicConfig mPublicConfig;
    /**
     * Every page request, load-more included, returns through onHttpRefresh, so a subclass writes
     * its request once.
     */
    private final RefreshHelper refreshHelper = new RefreshHelper(new RefreshHelper.Loader() {
        @Override
        public void load(int page) {
            onHttpRefresh(page);
        }
    });

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (FragmentActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.cool_base_root, container, false);
        // The subclass layout is attached inside the cool_content slot of the shared root.
        inflater.inflate(setLayoutId(savedInstanceState), root.findViewById(R.id.cool_content), true);
        mPublicConfig = new PublicConfig(root, setLoadingRootLayout(), isLoadingOrErrorLayout());
        mPublicConfig.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The top-bar back button acts like a hardware back press on the host activity.
                mActivity.onBackPressed();
            }
        });
        mPublicConfig.setOnRetryListener(new Runnable() {
            @Override
            public void run() {
                starRefresh();
            }
        });
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration happens only after init returns, so onReceiveEvent never sees an event
        // before the subclass has set up its fields.
        init(savedInstanceState);
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering with the view means a fragment kept on the back stack without a view gets
        // no events; the next onViewCreated registers again. EventBusUtil.unregister does nothing
        // when not registered.
        EventBusUtil.unregister(this);
        super.onDestroyView();
    }

    @LayoutRes
    protected abstract int setLayoutId(Bundle savedInstanceState);

    /**
     * Runs once per view, after the view is made (getView() is set).
     */
    protected void init(Bundle savedInstanceState) {
    }

    @IdRes
    protected int setLoadingRootLayout() {
        // 0 lets PublicConfig cover the whole page, as in BaseActivity.
        return 0;
    }

    protected boolean isLoadingOrErrorLayout() {
        return true;
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    protected void onReceiveEvent(EventModel eventModel) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventModel eventModel) {
        onReceiveEvent(eventModel);
    }

    protected void setRefresh(SmartRefreshLayout refreshLayout) {
        setRefresh(refreshLayout, false);
    }

    protected void setRefresh(SmartRefreshLayout refreshLayout, boolean loadMore) {
        refreshHelper.setRefresh(refreshLayout, loadMore);
        // Uses mPublicConfig, which exists only from onCreateView on, so call this from init or
        // later.
        mPublicConfig.setRefreshLayout(refreshLayout);
    }

    protected void starRefresh() {
        refreshHelper.start();
    }

    public void onHttpRefresh(int page) {
        // Records the requested page, so the next setRefreshData knows whether to replace or
        // append.
        refreshHelper.onLoad(page);
    }

    protected <T> void setRefreshData(BaseQuickAdapter<T, ?> adapter, List<T> list) {
        // Call once per response; it also ends the refresh and load-more animations.
        refreshHelper.setData(adapter, list);
    }
}
