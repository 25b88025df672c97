/*
 * A list fragment base that builds its list in onCreate, ahead of onCreateView, so BaseFragment's
 * view is ready by then. Refresh and load-more set or step mPageNo and call loadData with a fresh
 * map of pageSize and pageNum. Within this class, load-more is switched on only through
 * addLoadMoreView, and startRefresh is left for subclasses to call.
 */
package com.common.base;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.common.util.Utils;
import com.common.view.SwipeRecyclerView;
import com.common.view.recyclerviewAdapter.MultiItemTypeAdapter;
import com.zc.hsxy.R;

import java.util.HashMap;

/**
 * Description:下拉刷新、上拉加载的列表 Fragment，列表在 onCreate 中建好
 */
public abstract class PullRefreshFragment extends BaseFragment {

    protected SwipeRecyclerView swipeRecyclerView;
    protected MultiItemTypeAdapter mAdapter;
    protected int mPageNo = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseFragment.setContentView inflates with mActivity, which onAttach has already set
        // because attach comes before onCreate.
        setContentView(R.layout.view_pull_refresh);
        swipeRecyclerView = mMainLayout.findViewById(R.id.refresh_view);
        mAdapter = getAdapter();
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                itemClick(view, holder, position);
            }
        });
        swipeRecyclerView.setAdapter(mAdapter);
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                mPageNo = 1;
                loadData(getPageParams());
            }

            @Override
            public void onLoadMore() {
                mPageNo++;
                loadData(getPageParams());
            }
        });
    }

    /**
     * Builds a new map on each call; after a refresh and two load-mores it holds pageSize 10 and
     * pageNum 3.
     */
    private HashMap<String, Object> getPageParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", Utils.PageSize);
        params.put("pageNum", mPageNo);
        return params;
    }

    /**
     * 加上加载更多的底部，滑到底部时加载下一页
     */
    protected void addLoadMoreView() {
        swipeRecyclerView.setLoadMoreEnable(true);
    }

    protected void startRefresh() {
        swipeRecyclerView.startRefresh();
    }

    protected abstract MultiItemTypeAdapter getAdapter();

    protected abstract void loadData(HashMap<String, Object> params);

    protected void itemClick(View v, RecyclerView.ViewHolder holder, int position) {
    }
}
