/*
 * Drives the scholarship screens against the test portal. It covers the apply form's prefilled
 * fields, award dates and submit checks, and the record list's status display and navigation. It
 * also covers the login prompt when signed out and the details page with its awards, reviews and
 * modify button. The last test runs the edit round trip, whose results pass back through two
 * activities so the list reloads. Helpers find fragments by class and type into the form's fields
 * before clicking submit.
 */
package com.module.scholarship_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zc.hsxy.PortalTestBase;
import com.zc.hsxy.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.SignIn;

public class ApplyScholarshipTest extends PortalTestBase {

    /**
     * Two hundred copies of one character, the shortest reason the form accepts; other tests add
     * or remove characters around it.
     */
    private static final String REASON = new String(new char[200]).replace('\0', '优');

    /**
     * Returns the first fragment of the given class in the support fragment manager, or null when
     * there is none.
     */
    private static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        for (Fragment f : ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static RecyclerView records(Activity activity) {
        // Finds the RecyclerView inside the records fragment's view.
        return find(fragment(activity, ApplyRecordFragment.class).getView(), RecyclerView.class);
    }

    /**
     * Sets the fields directly on the form, clicks submit, and settles before any assert runs.
     */
    private static void submit(ApplyScholarshipFragment form, String phone, String reason) throws Exception {
        form.etPhone.setText(phone);
        form.etReason.setText(reason);
        form.tvSubmit.performClick();
        settle();
    }

    @Test
    public void formShowsTheStudentAndSubmitsToTheRecords() throws Exception {
        ApplyScholarshipActivity activity = launch(ApplyScholarshipActivity.class, new Intent());
        ApplyScholarshipFragment form = fragment(activity, ApplyScholarshipFragment.class);
        // Expected values for the signed-in test student.
        assertEquals("李明", form.tiRealName.getContent());
        assertEquals("2026-2027", form.tiYear.getContent());
        assertEquals("8000元", form.tiPrice.getContent());
        assertEquals("13812345678", form.etPhone.getText().toString());
        // The status bar is hidden for a new application.
        assertEquals(View.GONE, form.statue.getVisibility());
        form.etReason.setText("申请理由");
        // The counter shows the text length over the 220 maximum.
        assertEquals("4/220", form.tvReasonCount.getText().toString());

        form.awardsInputView1.findViewById(R.id.ll_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 4 means May and the date reads 2024-05-20.
        picker.updateDate(2024, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("2024-05-20", form.awardsInputView1.getAwardDate());
        ((TextView) form.awardsInputView1.findViewById(R.id.et_awards_name)).setText("数学建模一等奖");
        form.awardsInputView2.findViewById(R.id.ll_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Accepting the picker's default date still gives a full yyyy-MM-dd string of 10
        // characters.
        assertTrue(form.awardsInputView2.getAwardDate().length() == 10);
        // The clear icon empties the chosen date.
        form.awardsInputView2.findViewById(R.id.iv_clear).performClick();
        assertEquals("", form.awardsInputView2.getAwardDate());

        // Exactly 200 characters is the lower bound and passes.
        submit(form, "13812345678", REASON);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // After a successful submit, the form is reset and the pager moves to the records page,
        // where the new record comes first.
        assertEquals("", form.etReason.getText().toString());
        assertEquals("", form.awardsInputView1.getAwardDate());
        assertEquals(1, ((android.support.v4.view.ViewPager) activity.findViewById(R.id.vp_content)).getCurrentItem());
        // The one earlier record plus the new one make two rows.
        assertEquals(2, records(activity).getAdapter().getItemCount());
        assertTrue(texts(records(activity).getChildAt(0)).containsAll(java.util.Arrays.asList("申请编号：2026000002", "待审核", "2026-2027")));
    }

    @Test
    public void submitRefusesABadPhoneOrReasonLengthAndSendsNothing() throws Exception {
        ApplyScholarshipActivity activity = launch(ApplyScholarshipActivity.class, new Intent());
        ApplyScholarshipFragment form = fragment(activity, ApplyScholarshipFragment.class);
        // Ten digits is one short of a phone number.
        submit(form, "1381234567", REASON);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // 199 characters, one under the limit.
        submit(form, "13812345678", REASON.substring(1));
        assertEquals("申请理由需在200至220字之间", ShadowToast.getTextOfLatestToast());
        // 221 characters, one over the limit.
        submit(form, "13812345678", REASON + REASON.substring(0, 21));
        assertEquals("申请理由需在200至220字之间", ShadowToast.getTextOfLatestToast());
        // The pager is still on the form page. After a refresh the list still holds only the one
        // record, so none of the three submits was sent.
        assertEquals(0, ((android.support.v4.view.ViewPager) activity.findViewById(R.id.vp_content)).getCurrentItem());
        fragment(activity, ApplyRecordFragment.class).refresh();
        settle();
        assertEquals(1, records(activity).getAdapter().getItemCount());
    }

    @Test
    public void recordsShowStatusAndOpenTheDetails() throws Exception {
        ApplyScholarshipActivity activity = launch(ApplyScholarshipActivity.class, new Intent());
        View row = records(activity).getChildAt(0);
        TextView status = row.findViewById(R.id.tv_status);
        // Status code 3 shows as the refused text, in red.
        assertEquals("已拒绝", status.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.red_DD504F), status.getCurrentTextColor());
        // Opening a row passes its id and status code as the extras "id" and "statue".
        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("1", intent.getStringExtra("id"));
        assertEquals("3", intent.getStringExtra("statue"));
    }

    @Test
    public void signedOutRecordsShowTheLoginDialog() throws Exception {
        SignIn.signOut();
        // Launching while signed out shows the login prompt.
        launch(ApplyScholarshipActivity.class, new Intent());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您还没有登录，请先登录", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void detailsShowAwardsReviewsAndModifyForARefusal() throws Exception {
        Activity details = launch(ApplyScholarshipDetailActivity.class,
                new Intent().putExtra("id", "1").putExtra("statue", "3"));
        ApplyScholarshipDetailsFragment fragment = fragment(details, ApplyScholarshipDetailsFragment.class);
        assertTrue(texts(fragment.statue).containsAll(java.util.Arrays.asList("申请编号：2025000001", "已拒绝")));
        assertEquals("13812345678", fragment.tiPhone.getContent());
        // the two empty awards of four are left out
        assertEquals(2, fragment.llAwardsContainer.getChildCount());
        assertTrue(texts(fragment.llAwardsContainer.getChildAt(0)).contains("2024-11"));
        LinearLayout reviews = fragment.llApprovalContainer;
        // Three review rows in process order. The first is checked in full and the last by its
        // title only.
        assertEquals(3, reviews.getChildCount());
        assertEquals(java.util.Arrays.asList("辅导员审批", "审批结果", "已通过", "该生表现优秀，同意推荐。"), texts(reviews.getChildAt(0)));
        assertEquals("学生处审批", texts(reviews.getChildAt(2)).get(0));
        // The modify bar is shown for a refused application.
        assertEquals(View.VISIBLE, fragment.flModify.getVisibility());

        // Modify opens the form with status "0" and the same id, and the next test shows that form
        // prefilled from the saved application.
        fragment.tvModify.performClick();
        Intent edit = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals("0", edit.getStringExtra("statue"));
        assertEquals("1", edit.getStringExtra("id"));
    }

    @Test
    public void editFormSavesTheChangeAndTheRecordsReload() throws Exception {
        ApplyScholarshipActivity records = launch(ApplyScholarshipActivity.class, new Intent());
        records(records).getChildAt(0).performClick();
        // The intent is kept so the result can be sent back to the records screen later.
        Intent detailsIntent = shadowOf(records).peekNextStartedActivityForResult().intent;
        Activity details = next(records);
        fragment(details, ApplyScholarshipDetailsFragment.class).tvModify.performClick();
        Intent editIntent = shadowOf(details).peekNextStartedActivityForResult().intent;
        Activity edit = next(details);
        ApplyScholarshipFragment form = fragment(edit, ApplyScholarshipFragment.class);
        assertEquals(View.VISIBLE, form.statue.getVisibility());
        assertEquals("2025-2026", form.tiYear.getContent());
        assertEquals("2024-11", form.awardsInputView1.getAwardDate());
        assertTrue(form.etReason.getText().toString().startsWith("本人学习刻苦"));

        submit(form, "13900001111", REASON);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Saving sets RESULT_OK and closes the form.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertTrue(edit.isFinishing());
        // Passing OK back makes the details screen close too. Its result then reaches the records
        // screen, which reloads and shows the edited record as pending.
        shadowOf(details).receiveResult(editIntent, Activity.RESULT_OK, null);
        assertTrue(details.isFinishing());
        shadowOf(records).receiveResult(detailsIntent, shadowOf(details).getResultCode(), null);
        settle();
        assertEquals("待审核", ((TextView) records(records).getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        // Reopening the edit intent shows the new phone, so the change was saved to the portal.
        Activity again = launch(ApplyScholarshipDetailActivity.class, editIntent);
        assertEquals("13900001111", fragment(again, ApplyScholarshipFragment.class).etPhone.getText().toString());
    }
}
