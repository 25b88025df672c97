/*
 * Shows a short toast from a string resource through the application context.
 */
package com.common.util;

import android.widget.Toast;

/**
 * Description:Toast
 */
public class ToastUtils {

    public static void showShort(int resId) {
        Toast.makeText(Utils.getContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
