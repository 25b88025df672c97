/*
 * A compound row that inflates its layout into itself and shows an application's serial number and
 * review status. setNumber puts the serial into a format string; setStatue maps status codes "0"
 * to "3" to a label and a text colour.
 */
package com.module.scholarship_module.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zc.hsxy.R;

/**
 * Description:奖助学金材料提交或者审核的组件
 */

public class ApplyStatueItem extends LinearLayout {

    private TextView mTvNumber;
    private TextView mTvStatue;

    public ApplyStatueItem(Context context) {
        this(context, null);
    }

    public ApplyStatueItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors all delegate here, so initView runs once per instance.
     */
    public ApplyStatueItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout's views as children of this view.
        View view = View.inflate(context, R.layout.view_apply_statue, this);
        mTvNumber = view.findViewById(R.id.tv_apply_number);
        mTvStatue = view.findViewById(R.id.tv_statue_statue);
    }

    public void setNumber(String serialNumber) {
        // The format string takes one placeholder for the serial number.
        mTvNumber.setText(String.format(getContext().getString(R.string.scholarship_apply_number_2),
                serialNumber));
    }

    public void setStatue(String statue) {
        // Yellow is the default for "0" and any unknown code; unknown codes also get an empty
        // label.
        int color = R.color.yellow_FD8000;
        String statueStr = "";
        // Switching on a null string throws NullPointerException.
        switch (statue) {
            case "0":
                statueStr = getContext().getString(R.string.scholarship_pending_review);
                break;
            case "1":
                statueStr = getContext().getString(R.string.scholarship_reviewing);
                color = R.color.green_40C150;
                break;
            case "2":
                statueStr = getContext().getString(R.string.scholarship_pass);
                color = R.color.blue_FF01A3FF;
                break;
            case "3":
                statueStr = getContext().getString(R.string.scholarship_refuse);
                color = R.color.red_DD504F;
                break;
        }
        mTvStatue.setText(statueStr);
        mTvStatue.setTextColor(getResources().getColor(color));
    }
}
