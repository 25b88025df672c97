/*
 * Builds and shows an alert whose single button has no listener, so tapping it only closes the
 * dialog.
 */
package com.common.util;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Description:公共对话框
 */
public class DialogUtils {

    /**
     * 提示用户先登录
     */
    public static void showLoginDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("您还没有登录，请先登录")
                .setPositiveButton("确定", null)
                .show();
    }
}
