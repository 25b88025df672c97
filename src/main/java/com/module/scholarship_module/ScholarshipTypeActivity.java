/*
 * Shows a pull-refresh list of scholarship entries built from a string array, each row with the
 * same icon. Tapping the first row asks the server for the user's scholarship info, the second and
 * third open fixed web pages, and any later row opens the web view with only a query string. The
 * server result decides the next screen: status "-3" opens ScholarshipStandardActivity with the
 * raw JSON, any other non-null status shows the reminder dialog with the returned message, and a
 * null status opens ApplyScholarshipActivity. loadData uses listAdapter, which only getAdapter
 * assigns, so the adapter must be created before data loads.
 */
package com.module.scholarship_module;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.common.base.PullRefreshActivity;
import com.common.http.DataLoader;
import com.common.http.TaskType;
import com.common.util.JsonUtil;
import com.common.util.Utils;
import com.common.view.recyclerviewAdapter.CommonAdapter;
import com.common.view.recyclerviewAdapter.MultiItemTypeAdapter;
import com.common.view.recyclerviewAdapter.base.ViewHolder;
import com.common.widget.photo.ImageLoad;
import com.elmevia.WebViewActivity;
import com.module.scholarship_module.entity.ScholarshipInfoEntity;
import com.module.scholarship_module.view.ImportanceReminderDialog;
import com.zc.hsxy.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 奖学金列表
 */

public class ScholarshipTypeActivity extends PullRefreshActivity {

    /**
     * Filled in place and never reassigned, so the list handed to the adapter in getAdapter stays
     * the one loadData refills.
     */
    private ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
    private ListAdapter listAdapter;

    @Override
    protected void loadData() {
        // Clearing first keeps repeated pulls from stacking duplicate rows.
        items.clear();
        for(String str: getResources().getStringArray(R.array.scholarship_types))
        {
            HashMap<String, Object> item = new HashMap<String, Object>();
            item.put("title",  str);
            item.put("icon", R.drawable.scholarship);
            items.add(item);
        }
        // Ends the refresh state, then tells the adapter the rows changed.
        stopLoad();
        listAdapter.notifyDataSetChanged();
    }

    @Override
    protected MultiItemTypeAdapter getAdapter() {
        // Keeps the adapter in a field so loadData can notify it.
        return listAdapter = new ListAdapter(this, items);
    }

    @Override
    protected void itemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Positions follow the order of the scholarship_types array: 0 apply, 1 award list, 2
        // evaluation history.
        if (position == 0) {
            //申请奖学金
            DataLoader.getInstance().startTaskForResult(TaskType.TaskOrMethod_ScholarshipInfo, null, this);

        } else if (position == 2) {//评定历史
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", "https://portal.example/h5/national-grant/index.html#/evaluateHistory"+"?needLogin=1&needClientCode=1&isLogin=1");
            startActivity(intent);
        } else if (position == 1) {//评奖名单
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", "https://portal.example/h5/national-grant/index.html#/motivational"+"?needLogin=1&needClientCode=1&isLogin=1");
            startActivity(intent);
        } else {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", "?needLogin=1&needClientCode=1&isLogin=1");
            startActivity(intent);
        }
    }

    @Override
    protected void loadView() {
        super.loadView();
        // An empty or missing "title" extra falls back to the default title resource.
        if (getIntent() != null ) {
            if (Utils.isTextEmptyNull(getIntent().getStringExtra("title"))) {
                titleText(R.string.scholarship_type_title);
            } else {
                titleText(getIntent().getStringExtra("title"));
            }
        }
    }

    @Override
    public void taskStarted(TaskType taskType) {
        super.taskStarted(taskType);
        // The dialog shown when any task starts is removed in taskFinished.
        showDialogCustom(1001);
    }

    @Override
    public void taskFinished(TaskType taskType, Object result, boolean status) {
        super.taskFinished(taskType, result, status);
        // Removed for every task type before the type check, so the dialog never stays up after
        // any task ends.
        removeDialogCustom();
        if (taskType == TaskType.TaskOrMethod_ScholarshipInfo
                && result instanceof JSONObject) {
            ScholarshipInfoEntity scholarshipInfo = JsonUtil.GsonToBean(result.toString(), ScholarshipInfoEntity.class);
            ScholarshipInfoEntity.Data data = scholarshipInfo.getData();
            // A null status means no record blocks applying, so the apply form opens.
            if (data.getStatus() != null) {
                 if (data.getStatus().equals("-3")) {
                    ScholarshipStandardActivity.startActivity(this, result.toString());
                } else {
                     //弹出对话框，提示msg
                     ImportanceReminderDialog importanceReminderDialog = new ImportanceReminderDialog(this);
                     importanceReminderDialog.setMessage(data.getMsg());
                     importanceReminderDialog.show();
                }
            } else {
                startActivity(new Intent(this, ApplyScholarshipActivity.class));
            }
        }
    }

    public class ListAdapter extends CommonAdapter<HashMap<String, Object>> {

        public ListAdapter(Context context, List<HashMap<String, Object>> datas) {
            super(context, R.layout.scholarship_type_item, datas);
        }

        @Override
        protected void convert(ViewHolder holder, HashMap<String, Object> item, int position) {
            // Title and icon come from the map keys set in loadData; the icon is a drawable
            // resource id.
            holder.setText(R.id.textView, (String) item.get("title"));
            ImageLoad.dispalyImageResources(mContext, (Integer) item.get("icon"), holder.getView(R.id.imageView));
        }
    }
}
