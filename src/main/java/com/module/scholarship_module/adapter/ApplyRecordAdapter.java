/*
 * Fills one application-record row: the serial number goes into a format string, the numeric
 * status code picks a label and a colour, and year, project and submit time are copied as text.
 */
package com.module.scholarship_module.adapter;

import android.content.Context;
import android.widget.TextView;

import com.common.view.recyclerviewAdapter.CommonAdapter;
import com.common.view.recyclerviewAdapter.base.ViewHolder;
import com.module.scholarship_module.entity.ApplyRecordEntity;
import com.zc.hsxy.R;

import java.util.List;

/**
 * Description:奖助学金申请和评定记录adepter
 */

public class ApplyRecordAdapter extends CommonAdapter<ApplyRecordEntity.DataBean> {

    public ApplyRecordAdapter(Context context, int layoutId, List<ApplyRecordEntity.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ApplyRecordEntity.DataBean item, int position) {
        // The apply_order string must take one placeholder, which the serial number fills.
        holder.setText(R.id.tv_order_num, String.format(mContext.getString(R.string.apply_order), item.getSerialNumber()));
        String status = item.getStatus();
        String text = "";
        // Status 0 keeps this default colour; codes outside 0–3 keep it too and get empty text.
        int color = R.color.fd_80;
        // parseInt throws NumberFormatException when the status is null or not a number.
        switch (Integer.parseInt(status)) {
            case 0:
                text = "待审核";
                break;
            case 1:
                text = "审核中";
                color =R.color.green_40C150;
                break;
            case 2:
                text = "已通过";
                color = R.color.blue_01A3FF;
                break;
            case 3:
                text = "已拒绝";
                color =R.color.red_DD504F;
                break;
        }
        TextView tvStatus = holder.getView(R.id.tv_status);
        // The colour is a resource id resolved here, not a colour value.
        tvStatus.setTextColor(mContext.getResources().getColor(color));
        tvStatus.setText(text);
        holder.setText(R.id.tv_judge_year, item.getYear());
        holder.setText(R.id.tv_scholarship_project, item.getProject());
        holder.setText(R.id.tv_submit_time, item.getSubmitTime());

    }
}
