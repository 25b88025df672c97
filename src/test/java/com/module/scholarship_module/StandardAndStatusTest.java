/*
 * Covers how the standard screen shows each norm's pass state, where its button leads, and that it
 * closes on unreadable input. It also checks how the record list adapter and the status view show
 * the word and colour for each status code from 0 to 3.
 */
package com.module.scholarship_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.common.view.recyclerviewAdapter.base.ViewHolder;
import com.module.scholarship_module.adapter.ApplyRecordAdapter;
import com.module.scholarship_module.entity.ApplyRecordEntity;
import com.common.util.JsonUtil;
import com.module.scholarship_module.view.ApplyStatueItem;
import com.zc.hsxy.PortalTestBase;
import com.zc.hsxy.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class StandardAndStatusTest extends PortalTestBase {

    /**
     * Packs raw JSON under ResultKey, the same extra the type launcher fills from the
     * scholarship/info answer.
     */
    private static Intent standard(String json) {
        return new Intent().putExtra(ScholarshipStandardActivity.ResultKey, json);
    }

    @Test
    public void standardShowsEachNormsWordAndColourAndItsButtonTheOfficialText() throws Exception {
        // Two norms, the first passing and the second failing, so row 0 must read 已达标 and row 1
        // must read 未达标, each in its own colour.
        Activity activity = launch(ScholarshipStandardActivity.class, standard("{\"data\":{\"msg\":\"条件\",\"detail\":"
                + "[{\"msg\":\"排名\",\"isPass\":true},{\"msg\":\"课程\",\"isPass\":false}]}}"));
        RecyclerView norms = activity.findViewById(R.id.recyclerView2);
        TextView pass = norms.getChildAt(0).findViewById(R.id.textView15);
        TextView fail = norms.getChildAt(1).findViewById(R.id.textView15);
        assertEquals("已达标", pass.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.blue_01A3FF), pass.getCurrentTextColor());
        assertEquals("未达标", fail.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.color_pink_h), fail.getCurrentTextColor());

        activity.findViewById(R.id.tv_submit).performClick();
        Activity office = next(activity);
        assertTrue(office instanceof ScholarshipOfficeActivity);
        assertTrue(texts(office).get(2).startsWith("国家奖学金评选标准\n\n一、"));
    }

    @Test
    public void standardClosesOnMalformedJson() throws Exception {
        // The JSON is cut off after the data key, so it cannot be parsed, and the activity must
        // end up finishing.
        assertTrue(launch(ScholarshipStandardActivity.class, standard("{\"data\":")).isFinishing());
    }

    @Test
    public void recordAndStatusRowShowEachStatusWordAndColour() throws Exception {
        // The launched activity only serves as the context for the adapter and the status view
        // built below.
        Activity activity = launch(ScholarshipOfficeActivity.class, new Intent());
        List<ApplyRecordEntity.DataBean> rows = JsonUtil.GsonToBean("{\"data\":[{\"status\":\"0\"},{\"status\":\"1\"},"
                + "{\"status\":\"2\"},{\"status\":\"3\"}]}", ApplyRecordEntity.class).getData();
        ApplyRecordAdapter adapter = new ApplyRecordAdapter(activity, R.layout.item_apply_record, rows);
        ApplyStatueItem statue = new ApplyStatueItem(activity);
        List<String> words = Arrays.asList("待审核", "审核中", "已通过", "已拒绝");
        // The two views share the words but not all colours: for statuses 0 and 2 the record row
        // uses different colour resources than the status view.
        int[] recordColours = {R.color.fd_80, R.color.green_40C150, R.color.blue_01A3FF, R.color.red_DD504F};
        int[] statueColours = {R.color.yellow_FD8000, R.color.green_40C150, R.color.blue_FF01A3FF, R.color.red_DD504F};
        for (int i = 0; i < 4; i++) {
            // A fresh holder is built for each status with a bare FrameLayout as parent, so every
            // binding starts from an unbound row.
            ViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), 0);
            adapter.bindViewHolder(holder, i);
            TextView status = holder.getView(R.id.tv_status);
            assertEquals(words.get(i), status.getText().toString());
            assertEquals(activity.getResources().getColor(recordColours[i]), status.getCurrentTextColor());
            // One ApplyStatueItem is reused for all four codes, so each setStatue call must
            // overwrite both the word and the colour left by the previous call.
            statue.setStatue(String.valueOf(i));
            TextView word = statue.findViewById(R.id.tv_statue_statue);
            assertEquals(words.get(i), word.getText().toString());
            assertEquals(activity.getResources().getColor(statueColours[i]), word.getCurrentTextColor());
        }
    }
}
