/*
 * Checks the scholarship type launcher: its three rows and the title extra. It also checks how the
 * first row's apply check follows the server's scholarship/info answer to the form, the standard
 * screen or a message dialog, while rows one and two open web pages.
 */
package com.module.scholarship_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.common.http.DataLoader;
import com.common.http.TaskListener;
import com.common.http.TaskType;
import com.common.view.SwipeRecyclerView;
import com.elmevia.WebViewActivity;
import com.zc.hsxy.PortalTestBase;
import com.zc.hsxy.R;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubs.SignIn;

public class ScholarshipTypeActivityTest extends PortalTestBase {

    private ScholarshipTypeActivity launcher() throws Exception {
        return launch(ScholarshipTypeActivity.class, new Intent());
    }

    /**
     * The rows sit in a RecyclerView somewhere inside the refresh_view container, so find walks
     * down the tree to reach it.
     */
    private static RecyclerView rows(Activity activity) {
        return find(activity.findViewById(R.id.refresh_view), RecyclerView.class);
    }

    @Test
    public void launcherListsTheThreeTypesAndAPullKeepsThem() throws Exception {
        ScholarshipTypeActivity activity = launcher();
        assertEquals(Arrays.asList("返回", "国家奖学金", "申请国家奖学金", "评奖名单", "评定历史"), texts(activity));

        ((SwipeRecyclerView) activity.findViewById(R.id.refresh_view)).startRefresh();
        settle();
        // There are still three rows after the pull, so a refresh does not duplicate the fixed
        // list.
        assertEquals(3, rows(activity).getAdapter().getItemCount());

        // A title extra replaces the heading, which is the second text in the window.
        Activity titled = launch(ScholarshipTypeActivity.class, new Intent().putExtra("title", "奖助学金"));
        assertEquals("奖助学金", texts(titled).get(1));
    }

    @Test
    public void applyCheckOpensTheFormWhenTheStudentMayApply() throws Exception {
        ScholarshipTypeActivity activity = launcher();
        rows(activity).getChildAt(0).performClick();
        settle();
        // The server adds a status to scholarship/info only when a norm fails (-3) or an
        // application for the current scholarship year exists. For the default account the form
        // opens.
        assertEquals(ApplyScholarshipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void applyCheckOpensTheStandardWhenANormIsUnmet() throws Exception {
        // This account fails a norm, so scholarship/info answers status -3 with the list of norms.
        // The activity hands that answer on as JSON in the ResultKey extra.
        SignIn.signIn("20230102");
        ScholarshipTypeActivity activity = launcher();
        rows(activity).getChildAt(0).performClick();
        settle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScholarshipStandardActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("-3", new JSONObject(intent.getStringExtra(ScholarshipStandardActivity.ResultKey)).getJSONObject("data").getString("status"));
        Activity standard = launch(ScholarshipStandardActivity.class, intent);
        assertTrue(texts(standard).containsAll(Arrays.asList("您不满足本年度奖学金的申请条件", "无不及格课程（不及格2门）", "未达标")));
    }

    @Test
    public void applyCheckShowsTheServersMessageOnceApplied() throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        params.put("year", "2026-2027");
        // A one-element array lets the anonymous listener record the outcome, since a captured
        // local must be effectively final.
        final boolean[] sent = new boolean[1];
        // Submitting first stores an application with status 0 for the year sent. When that year
        // equals the scholarship year, scholarship/info then returns this status with the
        // already-submitted message.
        DataLoader.getInstance().startTaskForResult(TaskType.TaskOrMethod_ScholarshipSubmit, params, new TaskListener() {
            public void taskStarted(TaskType taskType) {
            }

            public void taskFinished(TaskType taskType, Object result, boolean isSuccess) {
                sent[0] = isSuccess;
            }
        });
        settle();
        assertTrue(sent[0]);

        ScholarshipTypeActivity activity = launcher();
        rows(activity).getChildAt(0).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("您本年度的申请已提交，可在申请记录中查看"));
        // Null here means no activity was queued to start; only the dialog appeared.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rowsOneAndTwoOpenTheirWebPages() throws Exception {
        ScholarshipTypeActivity activity = launcher();
        for (int row = 1; row <= 2; row++) {
            rows(activity).getChildAt(row).performClick();
            // next consumes the started intent, so each pass of the loop sees only the activity
            // that its own click started.
            Activity web = next(activity);
            assertTrue(web instanceof WebViewActivity);
            String url = web.getIntent().getStringExtra("url");
            // The URL doubles as the failure message, so a wrong page shows what was opened.
            assertTrue(url, url.contains(row == 1 ? "#/motivational" : "#/evaluateHistory"));
            // The WebView loaded the same URL that arrived in the intent's url extra.
            assertEquals(url, shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }
}
