/*
 * Shows a result passed in as a JSON string: a message on top and one row per detail below.
 * startActivity packs the string under ResultKey. onCreate parses it into NormEntity and closes at
 * once if that yields null; otherwise it fills the message and the list. The button opens
 * ScholarshipOfficeActivity.
 */
package com.module.scholarship_module;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.base.NavbarActivity;
import com.common.util.JsonUtil;
import com.common.view.recyclerviewAdapter.CommonAdapter;
import com.common.view.recyclerviewAdapter.base.ViewHolder;
import com.module.scholarship_module.entity.NormEntity;
import com.zc.hsxy.R;

import java.util.ArrayList;
import java.util.List;

public class ScholarshipStandardActivity extends NavbarActivity {
    TextView tvMsg;
    RecyclerView rvDetail;
    TextView tvSubmit;
    /**
     * The extra key shared by startActivity and onCreate. Its value must be a JSON string that
     * parses to NormEntity.
     */
    public static String ResultKey = "result";
    private ListAdapter listAdapter;
    private ArrayList<NormEntity.DataBean.DetailBean> items = new ArrayList<>();

    public static void startActivity(Context context, String result) {
        Intent intent = new Intent(context, ScholarshipStandardActivity.class);
        intent.putExtra(ResultKey, result);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scholarship_standard);
        ButterKnife.bind(this);
        titleText(R.string.scholarship_type_title);
        Intent intent = getIntent();
        String result = intent.getStringExtra(ResultKey);
        NormEntity normEntity = JsonUtil.GsonToBean(result, NormEntity.class);
        // A null parse result closes the screen before any view is touched.
        if(normEntity == null) {
            finish();
            return;
        }
        NormEntity.DataBean data = normEntity.getData();
        tvMsg.setText(data.getMsg());

        rvDetail.setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new ListAdapter(this,data.getDetail() );
        rvDetail.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ScholarshipStandardActivity.this, ScholarshipOfficeActivity.class));
            }
        });
    }

    /**
     * Renders each detail row: the message goes in textView14, and a status text and color go in
     * textView15, both chosen by isIsPass.
     */
    private class ListAdapter extends CommonAdapter<NormEntity.DataBean.DetailBean> {

        public ListAdapter(Context context, List<NormEntity.DataBean.DetailBean> datas) {
            super(context, R.layout.scholarship_standard_item, datas);
        }

        @Override
        protected void convert(ViewHolder holder, NormEntity.DataBean.DetailBean item, int position) {
            holder.setText(R.id.textView14, item.getMsg());
            TextView tvStatus = holder.getView(R.id.textView15);
            // True gives scholarship_disqualification in blue_01A3FF; false gives
            // apply_for_national_scholarship in color_pink_h.
            tvStatus.setText(item.isIsPass() ? R.string.scholarship_disqualification : R.string.apply_for_national_scholarship);
            tvStatus.setTextColor(context.getResources().getColor(item.isIsPass() ? R.color.blue_01A3FF : R.color.color_pink_h));
        }
    }
}
