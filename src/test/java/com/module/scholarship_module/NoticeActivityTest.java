/*
 * Drives the notice list through paging and a pull-to-refresh, then opens the first notice and
 * checks its detail screen and HTML body. Every request goes to the PortalServer that
 * PortalTestBase starts before each test.
 */
package com.module.scholarship_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.common.view.SwipeRecyclerView;
import com.zc.hsxy.PortalTestBase;
import com.zc.hsxy.R;

import java.util.Arrays;

import org.junit.Test;

public class NoticeActivityTest extends PortalTestBase {

    @Test
    public void noticesPageUntilTheLastAndATapOpensTheNotice() throws Exception {
        NoticeActivity activity = launch(NoticeActivity.class, new Intent());
        SwipeRecyclerView refresh = activity.findViewById(R.id.refresh_view);
        RecyclerView list = find(refresh, RecyclerView.class);
        assertEquals("通知公告", texts(activity).get(1));
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("通知公告", "关于开展2026-2027学年国家奖学金评审工作的通知", "2026-09-01", "20"), texts(list.getChildAt(0)));

        // the end of the list loads page 2, a short one: the last
        list.scrollBy(0, 100000);
        settle();
        // Page two adds only two rows, so 10 + 2 = 12, and the footer then shows the no-more text.
        // The second scroll below checks that nothing further is appended.
        assertEquals(12, list.getAdapter().getItemCount());
        assertTrue(texts(refresh).contains("没有更多了"));
        list.scrollBy(0, 100000);
        settle();
        assertEquals(12, list.getAdapter().getItemCount());

        // a pull starts again at page 1, which replaces the list
        refresh.startRefresh();
        settle();
        // The count is back to ten, not 22, which shows that the refresh replaced the list and did
        // not append to it.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(false, refresh.isRefreshing());

        list.scrollToPosition(0);
        settle();
        list.getChildAt(0).performClick();
        Activity detail = next(activity);
        // The reading count is 21 where the list row showed 20, because the server's
        // notice/getDetails adds one to reading on each request.
        assertEquals(Arrays.asList("返回", "通知公告", "通知公告", "关于开展2026-2027学年国家奖学金评审工作的通知", "2026-09-01", "21"), texts(detail));
        WebView web = detail.findViewById(R.id.webView);
        assertEquals("<p>请符合条件的同学于规定时间内在线提交国家奖学金申请。</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }
}
