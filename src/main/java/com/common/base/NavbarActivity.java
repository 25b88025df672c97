/*
 * An activity base whose own layout is a title bar over a content container. The overridden
 * setContentView puts a subclass's layout into that container, so subclasses call it after
 * super.onCreate. The back button finishes the activity, and one ProgressDialog, made on first
 * use, serves every showDialogCustom call.
 */
package com.common.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.http.TaskListener;
import com.common.http.TaskType;
import com.zc.hsxy.R;

/**
 * Description:带标题栏的页面，子类的布局放在标题栏下面
 */
public class NavbarActivity extends FragmentActivity implements TaskListener {

    protected Context context;
    private TextView mTvTitle;
    private ViewGroup mContent;
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Goes to the framework method, because this class's override would fill mContent, which
        // is still null at this point.
        super.setContentView(R.layout.activity_navbar);
        mTvTitle = findViewById(R.id.navbar_title);
        mContent = findViewById(R.id.navbar_content);
        findViewById(R.id.navbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setContentView(int layoutResID) {
        // Clearing first makes a second call replace the earlier layout instead of stacking under
        // it.
        mContent.removeAllViews();
        getLayoutInflater().inflate(layoutResID, mContent);
    }

    public void titleText(String title) {
        mTvTitle.setText(title);
    }

    public void titleText(int resId) {
        mTvTitle.setText(resId);
    }

    public void setBottomLineGone() {
        findViewById(R.id.navbar_line).setVisibility(View.GONE);
    }

    /**
     * 加载中对话框，id 区分调用方，同一时间只显示一个
     */
    public void showDialogCustom(int id) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setMessage("加载中...");
        }
        // No dialog is shown for an activity that is finishing, and a dialog already on screen
        // isn't shown twice.
        if (!isFinishing() && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void removeDialogCustom() {
        // With no dialog made yet, or none showing, this does nothing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void taskStarted(TaskType taskType) {
    }

    @Override
    public void taskFinished(TaskType taskType, Object result, boolean isSuccess) {
    }
}
