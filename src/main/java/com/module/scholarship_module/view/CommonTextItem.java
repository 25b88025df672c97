/*
 * A title-and-content row: the title and divider come from XML attributes, and the content text
 * and its colour are set at runtime. ApprovalCommentsView and AwardsDetailsView fill their rows
 * through setContent, and the status row also uses setContentColor.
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
 * Description:展示公共项的view
 */

public class CommonTextItem extends LinearLayout {

    private String mTitle;
    private TextView mTvContent;
    private boolean mShowLine;

    public CommonTextItem(Context context) {
        this(context, null);
    }

    public CommonTextItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTextItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Read before initView, which needs mTitle and mShowLine; a missing title attribute leaves
        // the title null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTextItem, defStyleAttr, 0);
        mTitle = typedArray.getString(R.styleable.CommonTextItem_itemTitle);
        // The divider defaults to visible.
        mShowLine = typedArray.getBoolean(R.styleable.CommonTextItem_itemShowLine, true);
        typedArray.recycle();
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.view_common_text, this);
        TextView titleView = view.findViewById(R.id.tv_title);
        mTvContent = view.findViewById(R.id.tv_content);
        View lineView = view.findViewById(R.id.view_line);
        titleView.setText(mTitle);
        lineView.setVisibility(mShowLine ? VISIBLE : GONE);
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }

    /**
     * Takes a colour resource id and resolves it, so passing a raw ARGB value fails the resource
     * lookup.
     */
    public void setContentColor(int color) {
        mTvContent.setTextColor(getResources().getColor(color));
    }

    /**
     * Trimmed, so a blank content returns an empty string.
     */
    public String getContent() {
        return mTvContent.getText().toString().trim();
    }
}
