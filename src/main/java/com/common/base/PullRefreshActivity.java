/*
 * A list page base: onCreate runs initParams, then loadView, then startRefresh. A refresh sets
 * pageNo to 1 and a load-more steps it up by one, and both then call loadData, which subclasses
 * write to fetch page pageNo. Subclasses also supply the adapter and call stopLoad when a load
 * ends.
 */
package com.common.base;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.common.util.Utils;
import com.common.view.SwipeRecyclerView;
import com.common.view.recyclerviewAdapter.MultiItemTypeAdapter;
import com.zc.hsxy.R;

/**
 * Description:下拉刷新、上拉加载的列表页面
 */
public abstract class PullRefreshActivity extends NavbarActivity {

    protected SwipeRecyclerView refreshView;
    protected MultiItemTypeAdapter mAdapter;
    /**
     * Pages are counted from 1.
     */
    protected int pageNo = 1;
    /**
     * Starts at Utils.PageSize, which is 10 rows.
     */
    protected int pageSize = Utils.PageSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before loadView, so any fields a subclass sets here are ready when getAdapter is
        // called.
        initParams();
        loadView();
        refreshView.startRefresh();
    }

    protected void initParams() {
    }

    protected void loadView() {
        // This is NavbarActivity's setContentView, so the list sits under the title bar.
        setContentView(R.layout.view_pull_refresh);
        refreshView = findViewById(R.id.refresh_view);
        mAdapter = getAdapter();
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                itemClick(view, holder, position);
            }
        });
        refreshView.setAdapter(mAdapter);
        refreshView.setLoadMoreEnable(true);
        refreshView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                pageNo++;
                loadData();
            }
        });
    }

    protected abstract void loadData();

    protected abstract MultiItemTypeAdapter getAdapter();

    protected void itemClick(View view, RecyclerView.ViewHolder holder, int position) {
    }

    protected void stopLoad() {
        refreshView.stopLoad();
    }
}
