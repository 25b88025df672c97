/*
 * Connects ApplyScholarshipFragment's fields to views under a given root and routes submit-button
 * clicks to the fragment's onClick. The constructor looks up each view by id and assigns it
 * straight into the fragment's fields. unbind reverses this by nulling those fields and detaching
 * the click listener. The fragment keeps this object as the Unbinder returned by ButterKnife.bind,
 * and unbind may run only once.
 */
package com.module.scholarship_module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.scholarship_module.view.ApplyStatueItem;
import com.module.scholarship_module.view.AwardsInputView;
import com.module.scholarship_module.view.CommonTextItem;
import com.zc.hsxy.R;

public class ApplyScholarshipFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private ApplyScholarshipFragment target;

  /**
   * The submit view, kept so unbind can remove its listener.
   */
  private View view2131298588;

  @UiThread
  public ApplyScholarshipFragment_ViewBinding(final ApplyScholarshipFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under the root or the view is not of the named
    // class, and the field name appears in the message. Every field here must therefore exist in
    // the bound layout.
    target.tiYear = Utils.findRequiredViewAsType(source, R.id.ti_year, "field 'tiYear'", CommonTextItem.class);
    target.tiProgram = Utils.findRequiredViewAsType(source, R.id.ti_program, "field 'tiProgram'", CommonTextItem.class);
    target.tiPrice = Utils.findRequiredViewAsType(source, R.id.ti_price, "field 'tiPrice'", CommonTextItem.class);
    target.tiProfession = Utils.findRequiredViewAsType(source, R.id.ti_profession, "field 'tiProfession'", CommonTextItem.class);
    target.tiClazz = Utils.findRequiredViewAsType(source, R.id.ti_clazz, "field 'tiClazz'", CommonTextItem.class);
    target.tiRealName = Utils.findRequiredViewAsType(source, R.id.ti_realName, "field 'tiRealName'", CommonTextItem.class);
    target.tiGrade = Utils.findRequiredViewAsType(source, R.id.ti_grade, "field 'tiGrade'", CommonTextItem.class);
    target.tiAccount = Utils.findRequiredViewAsType(source, R.id.ti_account, "field 'tiAccount'", CommonTextItem.class);
    target.tiProfessionRanking = Utils.findRequiredViewAsType(source, R.id.ti_professionRanking, "field 'tiProfessionRanking'", CommonTextItem.class);
    target.tiEvaluationRanking = Utils.findRequiredViewAsType(source, R.id.ti_evaluationRanking, "field 'tiEvaluationRanking'", CommonTextItem.class);
    target.tiUnqualifiedNum = Utils.findRequiredViewAsType(source, R.id.ti_unqualifiedNum, "field 'tiUnqualifiedNum'", CommonTextItem.class);
    target.awardsInputView1 = Utils.findRequiredViewAsType(source, R.id.awardsInputView_1, "field 'awardsInputView1'", AwardsInputView.class);
    target.awardsInputView2 = Utils.findRequiredViewAsType(source, R.id.awardsInputView_2, "field 'awardsInputView2'", AwardsInputView.class);
    target.awardsInputView3 = Utils.findRequiredViewAsType(source, R.id.awardsInputView_3, "field 'awardsInputView3'", AwardsInputView.class);
    target.awardsInputView4 = Utils.findRequiredViewAsType(source, R.id.awardsInputView_4, "field 'awardsInputView4'", AwardsInputView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.tvReasonCount = Utils.findRequiredViewAsType(source, R.id.tv_reason_count, "field 'tvReasonCount'", TextView.class);
    // The submit view is found once, then cast for the field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131298588 = view;
    // Clicks pass through a debouncing listener that drops rapid repeated taps, then reach the
    // fragment's onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.statue = Utils.findRequiredViewAsType(source, R.id.statue, "field 'statue'", ApplyStatueItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyScholarshipFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the fragment that touches these fields sees null.
    target.tiYear = null;
    target.tiProgram = null;
    target.tiPrice = null;
    target.tiProfession = null;
    target.tiClazz = null;
    target.tiRealName = null;
    target.tiGrade = null;
    target.tiAccount = null;
    target.tiProfessionRanking = null;
    target.tiEvaluationRanking = null;
    target.tiUnqualifiedNum = null;
    target.awardsInputView1 = null;
    target.awardsInputView2 = null;
    target.awardsInputView3 = null;
    target.awardsInputView4 = null;
    target.etPhone = null;
    target.etReason = null;
    target.tvReasonCount = null;
    target.tvSubmit = null;
    target.statue = null;

    // Removing the listener drops the view's reference to the fragment held through the anonymous
    // listener.
    view2131298588.setOnClickListener(null);
    view2131298588 = null;
  }
}
