package com.picker.pickerview.builder;

import android.content.Context;

import com.picker.pickerview.listener.OnTimeSelectListener;
import com.picker.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Replacement for the date picker library, which no registry serves: collects the picker's
 * settings and builds it.
 */
public class TimePickerBuilder {

    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private String mTitle;
    private Calendar mStartDate;
    private Calendar mEndDate;
    private Calendar mDate;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public TimePickerBuilder setTitleText(String title) {
        mTitle = title;
        return this;
    }

    /**
     * Which of year, month, day, hour, minute, second are picked. This replacement picks a day:
     * year, month and day, the only fields its callers ask for.
     */
    public TimePickerBuilder setType(boolean[] type) {
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        mStartDate = startDate;
        mEndDate = endDate;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        mDate = date;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(mContext, mListener, mTitle, mStartDate, mEndDate, mDate);
    }
}
