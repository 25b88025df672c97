/*
 * A labelled input row whose title and divider line come from XML attributes. The attributes are
 * read into fields before the layout is inflated, because initView applies them to the title text
 * and the line.
 */
package com.module.scholarship_module.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zc.hsxy.R;

/**
 * Description:公共的输入组件
 */

public class CommonInputItem extends LinearLayout {

    private String mTitle;
    private boolean mShowLine;


    public CommonInputItem(Context context) {
        this(context, null);
    }

    public CommonInputItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonInputItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonInputItem, defStyleAttr, 0);
        mTitle = typedArray.getString(R.styleable.CommonInputItem_itemTitle);
        // The divider is shown unless itemShowLine is set to false.
        mShowLine = typedArray.getBoolean(R.styleable.CommonInputItem_itemShowLine, true);
        // Recycled once the values are copied out, since the TypedArray is not used afterwards.
        typedArray.recycle();
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.view_common_input, this);
        TextView titleView = view.findViewById(R.id.tv_title);
        View lineView = view.findViewById(R.id.view_line);
        titleView.setText(mTitle);
        // GONE removes the line from layout instead of leaving blank space.
        lineView.setVisibility(mShowLine ? VISIBLE : GONE);
    }
}
