/*
 * Shows one review step of a scholarship evaluation: a title chosen from the review process code,
 * a pass or refuse status, and the reviewer's remark. The status row is a CommonTextItem, so its
 * text and colour go through that view's setters.
 */
package com.module.scholarship_module.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.scholarship_module.entity.ScholarshipInfoEntity;
import com.zc.hsxy.R;

/**
 * Description:奖学金评定的审批栏目view
 */

public class ApprovalCommentsView extends LinearLayout {

    private TextView mTvTitle;
    private CommonTextItem mTiStatue;
    private TextView mTvRemark;

    public ApprovalCommentsView(Context context) {
        this(context, null);
    }

    public ApprovalCommentsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ApprovalCommentsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.view_approval_comments, this);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTiStatue = view.findViewById(R.id.ti_status);
        mTvRemark = view.findViewById(R.id.tv_remark);
    }

    public void setData(ScholarshipInfoEntity.Data.Reviews reviews) {
        String title = "";
        // Code "1" is the counselor, "2" the department secretary and "3" the student office;
        // other codes leave the title empty. A null code throws NullPointerException.
        switch (reviews.getReviewProcess()) {
            case "1":
                title = getContext().getString(R.string.scholarship_counselor_approval);
                break;
            case "2":
                title = getContext().getString(R.string.scholarship_department_secretary_approval);
                break;
            case "3":
                title = getContext().getString(R.string.scholarship_student_office_approval);
                break;
        }
        mTvTitle.setText(title);
        // Only status "2" reads as pass; any other value, null included, shows refuse, since
        // TextUtils.equals accepts null.
        mTiStatue.setContent(TextUtils.equals(reviews.getStatus(), "2") ? getContext().getString(R.string.scholarship_pass) :
                getContext().getString(R.string.scholarship_refuse));
        // These are colour resource ids, which setContentColor resolves: grey for pass, red
        // otherwise.
        mTiStatue.setContentColor(TextUtils.equals(reviews.getStatus(), "2") ? R.color.gray_80 : R.color.red_DD504F);
        mTvRemark.setText(reviews.getRemark());
    }
}
