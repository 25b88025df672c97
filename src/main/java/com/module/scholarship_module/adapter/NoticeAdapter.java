/*
 * Fills one notice row with its type name, title, publish time and reading count. createDate is
 * turned into display text by Utils.getNormalDate, and the count is turned into a string first.
 */
package com.module.scholarship_module.adapter;

import android.content.Context;

import com.common.util.Utils;
import com.common.view.recyclerviewAdapter.CommonAdapter;
import com.common.view.recyclerviewAdapter.base.ViewHolder;
import com.module.scholarship_module.entity.NoticeEntity;
import com.zc.hsxy.R;

import java.util.List;

public class NoticeAdapter extends CommonAdapter<NoticeEntity.ItemsBean> {

    public NoticeAdapter(Context context, int layoutId, List<NoticeEntity.ItemsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, NoticeEntity.ItemsBean item, int position) {
        holder.setText(R.id.tv_notice_type, item.getName());
        holder.setText(R.id.tv_notice_name, item.getTitle());
        holder.setText(R.id.tv_publish_time, Utils.getNormalDate(item.getCreateDate()));
        // Converted to a string so it is shown as text.
        holder.setText(R.id.tv_read_count, String.valueOf(item.getReading()));
    }
}
