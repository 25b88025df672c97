package com.picker.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Replacement for the date picker library, which no registry serves: the callback with the
 * picked date.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
