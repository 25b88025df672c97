/*
 * Read-only display of one award, copying its time, name and issuing unit from an AwardsEntity
 * into three title-and-content rows.
 */
package com.module.scholarship_module.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.module.scholarship_module.entity.AwardsEntity;
import com.zc.hsxy.R;

/**
 * Description:奖学金奖励展示的view
 */

public class AwardsDetailsView extends LinearLayout {

    private CommonTextItem mTiTime;
    private CommonTextItem mTiName;
    private CommonTextItem mTiUnit;

    public AwardsDetailsView(Context context) {
        this(context, null);
    }

    public AwardsDetailsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AwardsDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.view_awards_details, this);
        mTiTime = view.findViewById(R.id.ti_time);
        mTiName = view.findViewById(R.id.ti_name);
        mTiUnit = view.findViewById(R.id.ti_unit);
    }

    /**
     * Each call overwrites all three rows; the entity must not be null.
     */
    public void setData(AwardsEntity entity) {
        mTiTime.setContent(entity.getTime());
        mTiName.setContent(entity.getName());
        mTiUnit.setContent(entity.getUnit());
    }
}
