/*
 * A fragment base that inflates its layout once into mMainLayout, returns that same view from
 * onCreateView, offers empty TaskListener and click callbacks for subclasses to override, and
 * forwards the loading dialog to a NavbarActivity host. The host must be attached before
 * setContentView is called, and setContentView must run before onCreateView or the fragment has no
 * view.
 */
package com.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.http.TaskListener;
import com.common.http.TaskType;

/**
 * Description:Fragment 基类，布局在 onCreate 中由 setContentView 加载到 mMainLayout
 */
public class BaseFragment extends Fragment implements TaskListener, View.OnClickListener {

    protected Activity mActivity;
    protected View mMainLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to a Context that isn't an
        // Activity.
        mActivity = (Activity) context;
    }

    protected void setContentView(int layoutResID) {
        mMainLayout = LayoutInflater.from(mActivity).inflate(layoutResID, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same view is handed out again when the fragment's view is recreated.
        if (mMainLayout != null && mMainLayout.getParent() != null) {
            ((ViewGroup) mMainLayout.getParent()).removeView(mMainLayout);
        }
        return mMainLayout;
    }

    @Override
    public void onClick(View v) {
    }

    protected void showDialogCustom() {
        // With any other kind of host both dialog helpers do nothing.
        if (mActivity instanceof NavbarActivity) {
            ((NavbarActivity) mActivity).showDialogCustom(0);
        }
    }

    protected void removeDialogCustom() {
        if (mActivity instanceof NavbarActivity) {
            ((NavbarActivity) mActivity).removeDialogCustom();
        }
    }

    @Override
    public void taskStarted(TaskType taskType) {
    }

    @Override
    public void taskFinished(TaskType taskType, Object result, boolean isSuccess) {
    }
}
