/*
 * Lists notices page by page on top of the pull-refresh base activity, which supplies pageNo,
 * pageSize, the adapter and the refresh view. loadData asks DataLoader for one page. taskFinished
 * turns the reply into items, replaces the list on page 1, appends on later pages, and then
 * notifies the adapter. Tapping a row opens NoticeDetailActivity for that notice.
 */
package com.module.scholarship_module;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.common.base.PullRefreshActivity;
import com.common.http.DataLoader;
import com.common.http.TaskType;
import com.common.util.JsonUtil;
import com.common.util.Utils;
import com.common.view.recyclerviewAdapter.MultiItemTypeAdapter;
import com.module.scholarship_module.adapter.NoticeAdapter;
import com.module.scholarship_module.entity.NoticeEntity;
import com.zc.hsxy.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class NoticeActivity extends PullRefreshActivity {

    /**
     * Rows for the list. The list is handed to NoticeAdapter in getAdapter and changed only in
     * taskFinished.
     */
    private List<NoticeEntity.ItemsBean> mDataList = new ArrayList<>();

    @Override
    protected void initParams() {
        titleText(getString(R.string.notice));
    }

    @Override
    protected void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNo);
        DataLoader.getInstance().startTaskForResult(TaskType.TaskOrMethod_NoticeInformationFindList, params, this);
    }

    @Override
    protected MultiItemTypeAdapter getAdapter() {
        return new NoticeAdapter(this, R.layout.item_notice, mDataList);
    }

    @Override
    protected void itemClick(View view, RecyclerView.ViewHolder holder, int position) {
        Intent intent = new Intent(this, NoticeDetailActivity.class);
        // The id travels under noticeId, the key NoticeDetailActivity reads.
        intent.putExtra("noticeId", mDataList.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void taskFinished(TaskType taskType, Object result, boolean isSuccess) {
        super.taskFinished(taskType, result, isSuccess);
        // The loading indicator stops for every task, failures included.
        stopLoad();
        switch (taskType) {
            case TaskOrMethod_NoticeInformationFindList:
                if (result instanceof JSONObject) {
                    NoticeEntity noticeEntity = JsonUtil.JSONObjectToBean((JSONObject) result, NoticeEntity.class);
                    List<NoticeEntity.ItemsBean> items = noticeEntity.getItems();
                    // Page 1 replaces the list and later pages append, so page 2's items go after
                    // page 1's.
                    if (pageNo == 1) {
                        mDataList.clear();
                    }

                    // When the helper reports no further pages, the refresh view stops offering
                    // more loads; this page's items are still added below.
                    if (Utils.isNotMoreData(items)) {
                        refreshView.noMoreData();
                    }

                    if (Utils.isNotEmpty(items)) {
                        mDataList.addAll(items);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;
            default:
                ;
        }
    }
}
