/*
 * Shows one notice. onCreate sets the title and layout, binds the views, and requests the notice
 * whose id came in the noticeId extra. When the details arrive, taskFinished fills in the type,
 * title, publish time and read count, and loads the notice body as HTML into the web view.
 */
package com.module.scholarship_module;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.base.NavbarActivity;
import com.common.http.DataLoader;
import com.common.http.TaskType;
import com.common.util.JsonUtil;
import com.common.util.Utils;
import com.common.view.CustomWebView;
import com.module.scholarship_module.entity.NoticeDetailEntity;
import com.zc.hsxy.R;

import java.util.HashMap;

import org.json.JSONObject;

public class NoticeDetailActivity extends NavbarActivity {
    /**
     * These views are bound in onCreate by NoticeDetailActivity_ViewBinding and are null before
     * that.
     */
    TextView mTvNoticeType;
    TextView mTvNoticeName;
    TextView mTvPublishTime;
    TextView mTvReadCount;
    CustomWebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText(R.string.notice);
        setContentView(R.layout.activity_notice_detail);
        // Binding must follow setContentView so the views exist in the window.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // A missing extra gives null, which is still sent as noticeId.
        String noticeId = intent.getStringExtra("noticeId");

        HashMap<String, Object> params = new HashMap<>();
        params.put("noticeId", noticeId);
        DataLoader.getInstance().startTaskForResult(TaskType.TaskOrMethod_NoticeInformationGetDetails, params, this);
    }

    @Override
    public void taskFinished(TaskType taskType, Object result, boolean isSuccess) {
        super.taskFinished(taskType, result, isSuccess);

        switch (taskType) {
            case TaskOrMethod_NoticeInformationGetDetails:
                // Only a JSONObject reply updates the screen; any other result leaves the views as
                // they were.
                if(result instanceof JSONObject) {
                    NoticeDetailEntity noticeDetailEntity = JsonUtil.JSONObjectToBean((JSONObject) result, NoticeDetailEntity.class);
                    NoticeDetailEntity.ItemsBean items = noticeDetailEntity.getItems();
                    mTvNoticeType.setText(items.getName());
                    mTvNoticeName.setText(items.getTitle());
                    // createDate is formatted by Utils.getNormalDate, and the read count is shown
                    // as plain decimal text.
                    mTvPublishTime.setText(Utils.getNormalDate(items.getCreateDate()));
                    mTvReadCount.setText(String.valueOf(items.getReading()));
                    // The content field is HTML, so it is rendered by the web view rather than a
                    // text view.
                    mWebView.loadUrlHtml(this, items.getContent());
                }
                break;
            default:
                ;
        }
    }
}
