/*
 * Lists the user's scholarship application records in a pull-to-refresh list whose paging is
 * driven by the base class. loadData sends the record request through DataLoader, and taskFinished
 * receives it: page 1 replaces the list, later pages append, then the adapter is notified. The
 * adapter holds mRecordList itself, so changes made here show after notifyDataSetChanged. Tapping
 * a row opens the detail screen with that record's id and status.
 */
package com.module.scholarship_module;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.common.base.PullRefreshFragment;
import com.common.http.DataLoader;
import com.common.http.TaskType;
import com.common.util.DialogUtils;
import com.common.util.JsonUtil;
import com.common.util.Utils;
import com.common.view.recyclerviewAdapter.MultiItemTypeAdapter;
import com.module.scholarship_module.adapter.ApplyRecordAdapter;
import com.module.scholarship_module.entity.ApplyRecordEntity;
import com.zc.hsxy.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ApplyRecordFragment extends PullRefreshFragment {

    /**
     * Mutated in place and never reassigned, because the adapter keeps this same list.
     */
    private List<ApplyRecordEntity.DataBean> mRecordList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addLoadMoreView();
        startRefresh();
    }

    /**
     * Called by the host activity to reload from the first page.
     */
    public void refresh() {
        startRefresh();
    }

    @Override
    protected MultiItemTypeAdapter getAdapter() {
        return new ApplyRecordAdapter(mActivity, R.layout.item_apply_record, mRecordList);
    }

    @Override
    protected void loadData(HashMap<String, Object> parmas) {
        DataLoader.getInstance().startTaskForResult(TaskType.TaskOrMethod_ScholarshipApplyRecord, parmas, this);
    }

    @Override
    protected void itemClick(View v, RecyclerView.ViewHolder holder, int position) {
        ApplyScholarshipDetailActivity.startAct(mActivity, mRecordList.get(position).getId(), mRecordList.get(position).getStatus());
    }

    @Override
    public void taskFinished(TaskType task, Object result, boolean isSuccess) {
        super.taskFinished(task, result, isSuccess);
        // A failed request by a logged-out user shows the login dialog and stops; for a logged-in
        // user it falls through, and the non-JSON result only stops loading.
        if (result instanceof Exception || result instanceof Error) {
            if (!DataLoader.getInstance().isLogin()) {
                DialogUtils.showLoginDialog(mActivity);
                return;
            }
        }

        switch (task) {

            case TaskOrMethod_ScholarshipApplyRecord:

                swipeRecyclerView.stopLoad();

                if (result instanceof JSONObject) {

                    ApplyRecordEntity applyRecordEntity = JsonUtil.JSONObjectToBean((JSONObject) result, ApplyRecordEntity.class);

                    swipeRecyclerView.stopLoad();

                    List<ApplyRecordEntity.DataBean> data = applyRecordEntity.getData();

                    // Page 1 clears first so a refresh does not duplicate rows.
                    if (mPageNo == 1) {
                        mRecordList.clear();
                    }

                    // The no-more flag is set from this page's data, and the data is still
                    // appended below.
                    if (Utils.isNotMoreData(data)) {
                        swipeRecyclerView.noMoreData();
                    }

                    if (Utils.isNotEmpty(data)) {
                        mRecordList.addAll(data);
                    }

                    mAdapter.notifyDataSetChanged();

                }
                break;
        }
    }
}
