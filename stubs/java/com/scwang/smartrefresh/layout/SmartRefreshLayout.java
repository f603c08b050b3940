// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout): holds one content view; pull down to refresh, pull up or scroll to the end to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int STATE_NONE = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_PULL_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;

    private final TextView mHeader;
    private final TextView mFooter;
    private final int mHeaderHeight;
    private final int mTouchSlop;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore;
    private boolean mNoMoreData;
    private int mState = STATE_NONE;
    private float mDownY;
    private int mOffset;
    private RecyclerView mWatchedList;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = makeText(context, "下拉刷新");
        mFooter = makeText(context, "上拉加载更多");
        addView(mHeader);
        addView(mFooter);
    }

    private static TextView makeText(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.GRAY);
        tv.setText(text);
        return tv;
    }

    // ---- public API ----

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        // Here load-more stays off until setEnableLoadMore(true). In the library, setting a
        // non-null listener also turns load-more on, unless setEnableLoadMore was called by hand.
        mLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /**
     * Starts a refresh now: the header shows and the refresh listener is called before this returns.
     */
    public boolean autoRefresh() {
        if (mState == STATE_REFRESHING || mState == STATE_LOADING) {
            return false;
        }
        startRefresh();
        return true;
    }

    /**
     * Starts loading more now, unless load-more is off or there is no more data; the listener is
     * called before this returns.
     */
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mNoMoreData || mState == STATE_REFRESHING || mState == STATE_LOADING) {
            return false;
        }
        startLoadMore();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * The success flag is ignored, so a failed refresh looks the same as a successful one. The
     * library hands the flag to the header, which can show a failed state.
     */
    public RefreshLayout finishRefresh(boolean success) {
        if (mState == STATE_REFRESHING) {
            mState = STATE_NONE;
            mHeader.setText("下拉刷新");
            setOffset(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    /**
     * The success flag is ignored here, unlike the library, which passes it on to the footer.
     */
    public RefreshLayout finishLoadMore(boolean success) {
        if (mState == STATE_LOADING) {
            mState = STATE_NONE;
            setOffset(0);
        }
        updateFooterText();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        return finishLoadMore(true);
    }

    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        updateFooterText();
        return this;
    }

    // ---- state changes ----

    private void startRefresh() {
        mState = STATE_REFRESHING;
        mHeader.setText("正在刷新...");
        setOffset(mHeaderHeight);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mState = STATE_LOADING;
        mFooter.setText("正在加载...");
        setOffset(-mHeaderHeight);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void updateFooterText() {
        if (mState != STATE_LOADING) {
            mFooter.setText(mNoMoreData ? "没有更多数据了" : "上拉加载更多");
        }
    }

    private void setOffset(int offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    // ---- content ----

    /** The one child the layout file gives, inflated after the header and footer. */
    private View getContent() {
        return getChildAt(2);
    }

    /**
     * Scrolling a list to its end starts loading more, as the library's auto load-more does.
     */
    private void watchList() {
        // the content is the view that scrolls (a RecyclerView or a NestedScrollView in the layouts)
        View target = getContent();
        if (target instanceof RecyclerView && target != mWatchedList) {
            mWatchedList = (RecyclerView) target;
            mWatchedList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1) && mState == STATE_NONE) {
                        autoLoadMore();
                    }
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getContent();
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int headerWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int headerHeight = MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY);
        mHeader.measure(headerWidth, headerHeight);
        mFooter.measure(headerWidth, headerHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = getContent();
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        mHeader.layout(0, -mHeaderHeight, width, 0);
        mFooter.layout(0, height, width, height + mHeaderHeight);
        watchList();
    }

    // ---- touch ----

    private boolean canContentScroll(int direction) {
        return getContent().canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev.getY() - mDownY);
        }
        return false;
    }

    private boolean startDrag(float dy) {
        if (mState != STATE_NONE) {
            return mState == STATE_PULL_DOWN || mState == STATE_PULL_UP;
        }
        if (dy > mTouchSlop && !canContentScroll(-1)) {
            mState = STATE_PULL_DOWN;
            return true;
        }
        if (dy < -mTouchSlop && mEnableLoadMore && !mNoMoreData && !canContentScroll(1)) {
            mState = STATE_PULL_UP;
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - mDownY;
                if (mState == STATE_NONE && !startDrag(dy)) {
                    return true;
                }
                if (mState == STATE_PULL_DOWN) {
                    setOffset((int) Math.max(0, dy / 2));
                    mHeader.setText(mOffset >= mHeaderHeight ? "释放立即刷新" : "下拉刷新");
                } else if (mState == STATE_PULL_UP) {
                    setOffset((int) Math.min(0, dy / 2));
                    mFooter.setText(-mOffset >= mHeaderHeight ? "释放立即加载" : "上拉加载更多");
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mState == STATE_PULL_DOWN) {
                    mState = STATE_NONE;
                    if (mOffset >= mHeaderHeight) {
                        startRefresh();
                    } else {
                        mHeader.setText("下拉刷新");
                        setOffset(0);
                    }
                } else if (mState == STATE_PULL_UP) {
                    mState = STATE_NONE;
                    if (-mOffset >= mHeaderHeight) {
                        startLoadMore();
                    } else {
                        updateFooterText();
                        setOffset(0);
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
