/*
 * Puts a vertical RecyclerView above a footer TextView inside a pull-to-refresh layout, and asks
 * the listener for the next page when the user scrolls down to the end of the list. A pull or
 * startRefresh clears the paging flags and calls onRefresh; reaching the bottom sets mLoadingMore,
 * shows the loading text and calls onLoadMore. The caller must set the listener before either can
 * fire. It must call stopLoad after each load, or no further page is requested, and noMoreData
 * once the last page arrives.
 */
package com.common.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Description:下拉刷新的列表，打开加载更多后滑到底部加载下一页，底部显示加载状态
 */
public class SwipeRecyclerView extends SwipeRefreshLayout {

    private RecyclerView mRecyclerView;
    private TextView mTvFooter;
    private OnLoadListener mListener;
    private boolean mLoadMoreEnable;
    /**
     * Set while a next-page request is out, which blocks a second request until stopLoad or a
     * refresh clears it.
     */
    private boolean mLoadingMore;
    /**
     * Set by noMoreData; only a refresh clears it.
     */
    private boolean mNoMore;

    public interface OnLoadListener {
        void onRefresh();

        void onLoadMore();
    }

    public SwipeRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A height of 0 with weight 1 lets the list take all the space the footer leaves.
        layout.addView(mRecyclerView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mTvFooter = new TextView(context);
        mTvFooter.setGravity(Gravity.CENTER);
        mTvFooter.setPadding(0, 20, 0, 20);
        // The footer stays hidden until setLoadMoreEnable(true).
        mTvFooter.setVisibility(GONE);
        layout.addView(mTvFooter, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires only on a downward scroll (dy > 0), with paging on, pages left, no page or
                // refresh running, a non-empty list, and the list unable to scroll further down.
                // For example, a fling to the bottom during a refresh requests nothing.
                if (dy > 0 && mLoadMoreEnable && !mNoMore && !mLoadingMore && !isRefreshing()
                        && recyclerView.getAdapter().getItemCount() > 0 && !recyclerView.canScrollVertically(1)) {
                    mLoadingMore = true;
                    mTvFooter.setText("加载中...");
                    mListener.onLoadMore();
                }
            }
        });
    }

    private void refresh() {
        mNoMore = false;
        mLoadingMore = false;
        mTvFooter.setText("");
        mListener.onRefresh();
    }

    /**
     * The layout's direct child is the LinearLayout, so this asks the inner list instead; a pull
     * starts a refresh only when the list is at its top.
     */
    @Override
    public boolean canChildScrollUp() {
        return mRecyclerView.canScrollVertically(-1);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        mListener = listener;
    }

    public void setLoadMoreEnable(boolean enable) {
        mLoadMoreEnable = enable;
        mTvFooter.setVisibility(enable ? VISIBLE : GONE);
    }

    /**
     * 显示刷新状态并加载第一页，与下拉相同
     */
    public void startRefresh() {
        // Setting the refreshing state in code does not call the refresh listener, so refresh is
        // called directly.
        setRefreshing(true);
        refresh();
    }

    public void stopLoad() {
        setRefreshing(false);
        mLoadingMore = false;
        // Keeps the "no more" text once the last page has been marked.
        if (!mNoMore) {
            mTvFooter.setText("");
        }
    }

    public void noMoreData() {
        mNoMore = true;
        mTvFooter.setText("没有更多了");
    }
}
