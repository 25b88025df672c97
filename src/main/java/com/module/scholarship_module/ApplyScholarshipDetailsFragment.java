/*
 * Shows one scholarship application read-only. onCreate inflates the layout, binds views, reads
 * the id from arguments and requests the detail through DataLoader behind a progress dialog.
 * taskFinished hides the dialog and, for a JSONObject result, parses it with Gson and fills the
 * views through refreshView. Awards arrive as a JSON string that is parsed to a list, while
 * reviews arrive already as a list. The modify button is shown only for status "3" and reopens the
 * detail activity with status "0", which hosts the form.
 */
package com.module.scholarship_module;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.base.BaseFragment;
import com.common.http.DataLoader;
import com.common.http.TaskType;
import com.common.util.JsonUtil;
import com.common.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.module.scholarship_module.entity.AwardsEntity;
import com.module.scholarship_module.entity.ScholarshipInfoEntity;
import com.module.scholarship_module.view.ApplyStatueItem;
import com.module.scholarship_module.view.ApprovalCommentsView;
import com.module.scholarship_module.view.AwardsDetailsView;
import com.module.scholarship_module.view.CommonTextItem;
import com.zc.hsxy.R;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ApplyScholarshipDetailsFragment extends BaseFragment {

    @BindView(R.id.statue)
    ApplyStatueItem statue;
    @BindView(R.id.ti_year)
    CommonTextItem tiYear;
    @BindView(R.id.ti_program)
    CommonTextItem tiProgram;
    @BindView(R.id.ti_price)
    CommonTextItem tiPrice;
    @BindView(R.id.ti_profession)
    CommonTextItem tiProfession;
    @BindView(R.id.ti_clazz)
    CommonTextItem tiClazz;
    @BindView(R.id.ti_realName)
    CommonTextItem tiRealName;
    @BindView(R.id.ti_grade)
    CommonTextItem tiGrade;
    @BindView(R.id.ti_account)
    CommonTextItem tiAccount;
    @BindView(R.id.ti_professionRanking)
    CommonTextItem tiProfessionRanking;
    @BindView(R.id.ti_evaluationRanking)
    CommonTextItem tiEvaluationRanking;
    @BindView(R.id.ti_unqualifiedNum)
    CommonTextItem tiUnqualifiedNum;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_approval_container)
    LinearLayout llApprovalContainer;
    @BindView(R.id.tv_modify)
    TextView tvModify;
    @BindView(R.id.ll_awards_container)
    LinearLayout llAwardsContainer;
    @BindView(R.id.ti_phone)
    CommonTextItem tiPhone;
    @BindView(R.id.tv_apply_reason)
    TextView tvApplyReason;
    @BindView(R.id.fl_modify)
    FrameLayout flModify;
    Unbinder unbinder;

    /**
     * Stays null if no arguments were set, and is then sent as a null id.
     */
    private String mId;

    /**
     * The id is kept in arguments, which Android restores when the fragment is recreated.
     */
    public static ApplyScholarshipDetailsFragment getInstance(String id) {
        ApplyScholarshipDetailsFragment fragment = new ApplyScholarshipDetailsFragment();
        Bundle arguments = new Bundle();
        arguments.putString("id", id);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_apply_scholarship_details);
        // Binding needs mMainLayout, so setContentView must come first.
        unbinder = ButterKnife.bind(this, mMainLayout);
        initParam();
        initData();
    }

    private void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null)
            mId = bundle.getString("id");
    }

    private void initData() {
        showDialogCustom();
        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("id", mId);
        DataLoader.getInstance().startTaskForResult(TaskType.TaskOrMethod_ScholarshipDetail, parmas, this);
    }

    @Override
    public void taskFinished(TaskType taskType, Object result, boolean isSuccess) {
        super.taskFinished(taskType, result, isSuccess);

        switch (taskType) {
            case TaskOrMethod_ScholarshipDetail:
                removeDialogCustom();
                if (result instanceof JSONObject){

                    // Non-JSON results skip this, leaving the views unfilled while the dialog is
                    // still removed.
                    ScholarshipInfoEntity entity = JsonUtil.GsonToBean(result.toString(), ScholarshipInfoEntity.class);
                    refreshView(entity.getData());
                }
                break;
        }
    }

    private void refreshView(ScholarshipInfoEntity.Data data) {
        // Missing data leaves every field at its layout default.
        if (data == null) return;
        tiYear.setContent(data.getYear());
        tiProgram.setContent(data.getProject());
        // The amount is shown with the yuan suffix, e.g. 2000 becomes "2000元".
        tiPrice.setContent(data.getAmount() + "元");
        tiProfession.setContent(data.getProfession());
        tiClazz.setContent(data.getClazz());
        tiRealName.setContent(data.getRealName());
        tiGrade.setContent(data.getGrade());
        tiAccount.setContent(data.getAccount());
        tiProfessionRanking.setContent(data.getProfessionRanking());
        tiEvaluationRanking.setContent(data.getEvaluationRanking());
        tiUnqualifiedNum.setContent(String.valueOf(data.getUnqualifiedNum()));
        statue.setNumber(data.getSerialNumber());
        statue.setStatue(data.getStatus());
        tiPhone.setContent(data.getPhone());
        tvApplyReason.setText(data.getApplyReason());
        // Both containers are cleared before filling, so a repeated refresh does not duplicate
        // rows.
        llAwardsContainer.removeAllViews();
        List<AwardsEntity> awards = JsonUtil.fromJson(data.getAwards(), new TypeToken<List<AwardsEntity>>() {
        });
        if (Utils.isNotEmpty(awards))
            for (int i = 0; i < awards.size(); i++) {
                AwardsEntity item = awards.get(i);
                // Entries whose isEmpty is true get no view.
                if (item.isEmpty()) continue;
                AwardsDetailsView awardsDetailsView = new AwardsDetailsView(mActivity);
                awardsDetailsView.setData(item);
                llAwardsContainer.addView(awardsDetailsView);
            }
        llApprovalContainer.removeAllViews();
        List<ScholarshipInfoEntity.Data.Reviews> reviews = data.getReviews();
        if (Utils.isNotEmpty(reviews))
            for (int i = 0; i < reviews.size(); i++) {
                ApprovalCommentsView approvalCommentsView = new ApprovalCommentsView(mActivity);
                approvalCommentsView.setData(reviews.get(i));
                llApprovalContainer.addView(approvalCommentsView);
            }
        // Only status "3" shows the modify area.
        flModify.setVisibility(TextUtils.equals(data.getStatus(), "3") ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_modify:
                // Status "0" makes the host show the form for the same id, and its result goes to
                // the host activity.
                ApplyScholarshipDetailActivity.startAct(mActivity, mId, "0");
                break;
        }
    }
}
