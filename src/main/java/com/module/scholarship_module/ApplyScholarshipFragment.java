/*
 * Shows a scholarship application form that either starts a new application or edits an existing
 * one, depending on whether getInstance received an id. onCreate binds the views, reads the id,
 * wires the four award rows and the reason counter, then asks DataLoader for the student's
 * scholarship info (new) or the saved application (edit). Both replies go through taskFinished
 * into refreshView, which fills the items. submit checks the phone and reason, builds the awards
 * with getAwards and sends a submit or modify task. The submit reply clears the form and switches
 * the host's page; the modify reply closes the host activity.
 */
package com.module.scholarship_module;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.base.BaseFragment;
import com.common.http.DataLoader;
import com.common.http.TaskType;
import com.common.util.JsonUtil;
import com.common.util.ToastUtils;
import com.common.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.module.scholarship_module.entity.AwardsEntity;
import com.module.scholarship_module.entity.ScholarshipInfoEntity;
import com.module.scholarship_module.view.ApplyStatueItem;
import com.module.scholarship_module.view.AwardsInputView;
import com.module.scholarship_module.view.CommonTextItem;
import com.zc.hsxy.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:申请奖学金
 */
public class ApplyScholarshipFragment extends BaseFragment {
    /**
     * Filled by refreshView, and its content is sent back as the year parameter on submit.
     */
    CommonTextItem tiYear;//奖学金学年
    CommonTextItem tiProgram;//国家奖学金项目
    CommonTextItem tiPrice;//奖学金金额
    CommonTextItem tiProfession;//专业
    CommonTextItem tiClazz;
    CommonTextItem tiRealName;//姓名
    CommonTextItem tiGrade;//年级
    CommonTextItem tiAccount;//学号
    CommonTextItem tiProfessionRanking;//专业排名
    CommonTextItem tiEvaluationRanking;//综合测评专业排名
    CommonTextItem tiUnqualifiedNum;//课程不合格项目门次

    AwardsInputView awardsInputView1;
    AwardsInputView awardsInputView2;
    AwardsInputView awardsInputView3;
    AwardsInputView awardsInputView4;
    /**
     * The four award rows in fixed order. getAwards serializes them and refreshView fills them by
     * this index, so the list size caps how many awards are sent or shown.
     */
    private List<AwardsInputView> mAwardsInputViewList;
    EditText etPhone;
    EditText etReason;
    TextView tvReasonCount;
    TextView tvSubmit;
    ApplyStatueItem statue;
    private String mId;
    /**
     * True for a new application. It picks info or detail on load and submit or modify on send,
     * and only when it is false is the status item made visible.
     */
    private boolean mIsAdd;
    Unbinder unbinder;
    /**
     * Stores the id under the key "id", which initParam reads back; a null or empty id starts a
     * new application.
     */
    public static ApplyScholarshipFragment getInstance(String id) {
        ApplyScholarshipFragment fragment = new ApplyScholarshipFragment();
        Bundle arguments = new Bundle();
        arguments.putString("id" , id);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_apply_scholarship);
        // Binds against mMainLayout, so setContentView must run first; the init steps after it all
        // use the bound views.
        unbinder = ButterKnife.bind(this , mMainLayout);
        initParam();
        initView();
        initData();
    }

    private void initParam() {
        // Arguments are set only by getInstance; a fragment created another way has none, and this
        // call throws.
        mId = getArguments().getString("id");
        mIsAdd = TextUtils.isEmpty(mId);
    }

    private void initView() {
        mAwardsInputViewList = new ArrayList<>();
        mAwardsInputViewList.add(awardsInputView1);
        mAwardsInputViewList.add(awardsInputView2);
        mAwardsInputViewList.add(awardsInputView3);
        mAwardsInputViewList.add(awardsInputView4);

        if (!mIsAdd) {
            statue.setVisibility(View.VISIBLE);
        }

        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s , int start , int count , int after) {

            }

            @Override
            public void onTextChanged(CharSequence s , int start , int before , int count) {
                // Shows the raw length with spaces included, but submit trims before its range
                // check, so a count of 205 with 10 trailing spaces still fails at 195.
                tvReasonCount.setText(String.format(getString(R.string.scholarship_apply_reason_count) , s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initData() {
        if (mIsAdd) {
            // A new application needs no parameters; an edit sends the id so the saved application
            // comes back. Either reply arrives in taskFinished.
            DataLoader.getInstance().startTaskForResult(TaskType.TaskOrMethod_ScholarshipInfo , null , this);
        } else {
            HashMap<String , Object> params = new HashMap<>();
            params.put("id" , mId);
            DataLoader.getInstance().startTaskForResult(TaskType.TaskOrMethod_ScholarshipDetail , params , this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            submit();
        }
    }

    private void submit() {
        String phone = etPhone.getText().toString().trim();
        String reason = etReason.getText().toString().trim();
        String year = tiYear.getContent();

        // Each check stops at the first failure with a toast, so nothing is sent and no dialog is
        // shown.
        if (!Utils.isMobileNO(phone)) {
            ToastUtils.showShort(R.string.scholarship_legal_phone);
            return;
        }

        // The trimmed reason must be 200 to 220 characters inclusive: 199 and 221 are rejected,
        // while 200 and 220 pass.
        if (reason.length() < 200 || reason.length() > 220) {
            ToastUtils.showShort(R.string.scholarship_apply_reason_length);
            return;
        }

        try {
            HashMap<String , Object> params = new HashMap<>();
            params.put("phone" , phone);
            params.put("applyReason" , reason);
            params.put("awards" , getAwards());
            params.put("year" , year);
            // The dialog shown here is removed when the submit or modify reply arrives in
            // taskFinished.
            showDialogCustom();
            if (mIsAdd) {
                DataLoader.getInstance().startTaskForResult(TaskType.TaskOrMethod_ScholarshipSubmit , params , this);
            } else {
                // Only an edit carries the id, which turns the same parameters into a modify
                // request.
                params.put("id" , mId);
                DataLoader.getInstance().startTaskForResult(TaskType.TaskOrMethod_ScholarshipModify , params , this);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one object with time, name and unit per award row, in list order. The array therefore
     * always has four entries, including for rows left blank.
     */
    private JSONArray getAwards() throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < mAwardsInputViewList.size(); i++) {
            AwardsInputView awardsInputView = mAwardsInputViewList.get(i);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("time" , awardsInputView.getAwardDate());
            jsonObject.put("name" , awardsInputView.getAwardName());
            jsonObject.put("unit" , awardsInputView.getAwardDepartment());

            jsonArray.put(jsonObject);
        }
        return jsonArray;
    }

    @Override
    public void taskFinished(TaskType taskType , Object result , boolean isSuccess) {
        // The base class runs first. Each case below treats a JSONObject result as a successful
        // reply.
        super.taskFinished(taskType , result , isSuccess);
        switch (taskType) {
            case TaskOrMethod_ScholarshipInfo:
            case TaskOrMethod_ScholarshipDetail:
                // Info and detail replies share one entity and one refresh path; any other result
                // leaves the form unchanged.
                if (result instanceof JSONObject) {
                    ScholarshipInfoEntity scholarshipInfoEntity = JsonUtil.GsonToBean(result.toString() , ScholarshipInfoEntity.class);
                    refreshView(scholarshipInfoEntity.getData());
                }
                break;
            case TaskOrMethod_ScholarshipSubmit:
                // The dialog is removed whether or not the request succeeded.
                removeDialogCustom();
                if (result instanceof JSONObject) {
                    ToastUtils.showShort(R.string.text_apply_success);
                    // Submit is only sent for new applications. This branch clears the form and
                    // moves the host activity to its page at index 1.
                    if (mIsAdd) {
                        clearData();
                        if (mActivity instanceof ApplyScholarshipActivity) {
                            ((ApplyScholarshipActivity) mActivity).showCurrentItem(1);
                        }
                    }
                }
                break;
            case TaskOrMethod_ScholarshipModify:
                removeDialogCustom();
                if (result instanceof JSONObject) {
                    ToastUtils.showShort(R.string.text_apply_success);
                    // Reports RESULT_OK to whatever started the host activity, then closes it.
                    mActivity.setResult(Activity.RESULT_OK);
                    mActivity.finish();
                }
                break;
            default:
                ;
        }
    }

    /**
     * Resets only the editable parts: the award rows, phone and reason. Loaded info items keep
     * their values.
     */
    private void clearData() {
        awardsInputView1.clear();
        awardsInputView2.clear();
        awardsInputView3.clear();
        awardsInputView4.clear();
        etPhone.setText("");
        etReason.setText("");
    }

    private void refreshView(ScholarshipInfoEntity.Data data) {
        if (data == null) {
            return;
        }

        tiYear.setContent(data.getYear());
        tiProgram.setContent(data.getProject());
        // The unit character is appended to the amount, so an amount of 5000 shows as 5000元.
        tiPrice.setContent(data.getAmount() + "元");
        tiProfession.setContent(data.getProfession());
        tiClazz.setContent(data.getClazz());
        tiRealName.setContent(data.getRealName());
        tiGrade.setContent(data.getGrade());
        tiAccount.setContent(data.getAccount());
        tiProfessionRanking.setContent(data.getProfessionRanking());
        tiEvaluationRanking.setContent(data.getEvaluationRanking());
        tiUnqualifiedNum.setContent(String.valueOf(data.getUnqualifiedNum()));
        // The default phone comes from stored user info. For an edit, the phone saved with the
        // application replaces it below.
        etPhone.setText(DataLoader.getInstance().getUsetInfoKey("phone"));

        // 已申请处理
        if (!mIsAdd) {
            statue.setNumber(data.getSerialNumber());
            statue.setStatue(data.getStatus());
            etPhone.setText(data.getPhone());
            etReason.setText(data.getApplyReason());
            // Awards arrive as a JSON string. Parsed entries fill rows by index and anything past
            // the fourth is dropped, so six saved awards show only the first four.
            List<AwardsEntity> awardsEntities = JsonUtil.fromJson(data.getAwards() , new TypeToken<List<AwardsEntity>>() {
            });
            if (Utils.isNotEmpty(awardsEntities)) {
                for (int i = 0; i < awardsEntities.size(); i++) {
                    if(i < mAwardsInputViewList.size()) {
                        mAwardsInputViewList.get(i).setData(awardsEntities.get(i));
                    }
                }
            }
        }
    }
}
