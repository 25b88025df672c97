/*
 * Editable entry for one award: a date picked from a dialog, plus a typed name and department. The
 * picker is built once in initView, and tapping the date row shows it. The getters return trimmed
 * text, clear empties all three fields, and setData fills them from an AwardsEntity.
 */
package com.module.scholarship_module.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.scholarship_module.entity.AwardsEntity;
import com.picker.pickerview.builder.TimePickerBuilder;
import com.picker.pickerview.listener.OnTimeSelectListener;
import com.picker.pickerview.view.TimePickerView;
import com.zc.hsxy.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Description:奖学金 奖励输入框
 */

public class AwardsInputView extends LinearLayout {

    private TextView mTvDate;
    private ImageView mIvClear;
    private EditText mEtAwardsName;
    private EditText mEtDepartment;
    /**
     * Assigned at the end of initView. The date-row listener reads it only when clicked, after
     * construction, so the later assignment is fine.
     */
    private TimePickerView mEndTimePicker;

    public AwardsInputView(Context context) {
        this(context, null);
    }

    public AwardsInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AwardsInputView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(final Context context) {
        View view = View.inflate(context, R.layout.view_awards, this);
        mTvDate = view.findViewById(R.id.tv_date);
        mIvClear = view.findViewById(R.id.iv_clear);

        LinearLayout llDate = view.findViewById(R.id.ll_date);
        mEtAwardsName = view.findViewById(R.id.et_awards_name);
        mEtDepartment = view.findViewById(R.id.et_awards_department);

        // The clear icon empties all three fields, not only the date.
        mIvClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clear();
            }
        });

        llDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mEndTimePicker.show();
            }
        });

        //时间选择器
        Calendar startDate = Calendar.getInstance();//起始时间
        final Calendar endDate = Calendar.getInstance();//终止时间
        // Calendar months start at 0, so the range starts on January 1 ten years before the
        // current year: if it is year Y, the first date is Y−10, January 1.
        startDate.set(endDate.get(Calendar.YEAR) - 10, 0, 1);
        mEndTimePicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Stored as yyyy-MM-dd text; getAwardDate returns this string as shown.
                mTvDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        }).setTitleText("请选择日期")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .build();
    }

    public String getAwardDate() {
        // Trimmed, so an untouched field returns an empty string.
        return mTvDate.getText().toString().trim();
    }

    public String getAwardName() {
        return mEtAwardsName.getText().toString().trim();
    }

    public String getAwardDepartment() {
        return mEtDepartment.getText().toString().trim();
    }

    public void clear() {
        mTvDate.setText("");
        mEtAwardsName.setText("");
        mEtDepartment.setText("");
    }

    public void setData(AwardsEntity entity) {
        mTvDate.setText(entity.getTime());
        mEtAwardsName.setText(entity.getName());
        mEtDepartment.setText(entity.getUnit());
    }
}
