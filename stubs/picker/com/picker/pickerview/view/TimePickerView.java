/*
 * Shows the platform DatePickerDialog, opened at the given date or today, limited by the optional
 * start and end. It passes the picked day, at local midnight, to the listener.
 */
package com.picker.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.picker.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Replacement for the date picker library, which no registry serves: a date dialog limited to the
 * range, starting at the given date, that hands the picked day to the listener.
 */
public class TimePickerView {

    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private final String mTitle;
    private final Calendar mStartDate;
    private final Calendar mEndDate;
    private final Calendar mDate;

    public TimePickerView(Context context, OnTimeSelectListener listener, String title,
                          Calendar startDate, Calendar endDate, Calendar date) {
        mContext = context;
        mListener = listener;
        mTitle = title;
        mStartDate = startDate;
        mEndDate = endDate;
        mDate = date == null ? Calendar.getInstance() : date;
    }

    public void show() {
        final DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, dayOfMonth);
                mListener.onTimeSelect(picked.getTime(), view);
            }
        }, mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH));
        if (mStartDate != null) {
            dialog.getDatePicker().setMinDate(mStartDate.getTimeInMillis());
        }
        if (mEndDate != null) {
            dialog.getDatePicker().setMaxDate(mEndDate.getTimeInMillis());
        }
        dialog.setTitle(mTitle);
        dialog.show();
    }
}
