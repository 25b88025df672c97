/*
 * Binds ApplyScholarshipDetailsFragment's annotated fields to views found under source. Each
 * lookup throws if the view is missing or has the wrong type, and the message names the field.
 * Clicks on tv_modify go through a debouncing listener to target.onClick. unbind nulls every bound
 * field and removes that listener, and a second unbind throws.
 */
package com.module.scholarship_module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.scholarship_module.view.ApplyStatueItem;
import com.module.scholarship_module.view.CommonTextItem;
import com.zc.hsxy.R;

public class ApplyScholarshipDetailsFragment_ViewBinding implements Unbinder {
  private ApplyScholarshipDetailsFragment target;

  /**
   * Kept so unbind can clear the listener after the fragment's fields are nulled.
   */
  private View view2131298473;

  @UiThread
  public ApplyScholarshipDetailsFragment_ViewBinding(final ApplyScholarshipDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.statue = Utils.findRequiredViewAsType(source, R.id.statue, "field 'statue'", ApplyStatueItem.class);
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
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llApprovalContainer = Utils.findRequiredViewAsType(source, R.id.ll_approval_container, "field 'llApprovalContainer'", LinearLayout.class);
    // Looked up and cast separately because the same view also receives the click listener, so the
    // message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tvModify' and method 'onClick'");
    target.tvModify = Utils.castView(view, R.id.tv_modify, "field 'tvModify'", TextView.class);
    view2131298473 = view;
    // Ignores repeated taps in quick succession, so one press starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAwardsContainer = Utils.findRequiredViewAsType(source, R.id.ll_awards_container, "field 'llAwardsContainer'", LinearLayout.class);
    target.tiPhone = Utils.findRequiredViewAsType(source, R.id.ti_phone, "field 'tiPhone'", CommonTextItem.class);
    target.tvApplyReason = Utils.findRequiredViewAsType(source, R.id.tv_apply_reason, "field 'tvApplyReason'", TextView.class);
    target.flModify = Utils.findRequiredViewAsType(source, R.id.fl_modify, "field 'flModify'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyScholarshipDetailsFragment target = this.target;
    // A binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statue = null;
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
    target.tvTitle = null;
    target.llApprovalContainer = null;
    target.tvModify = null;
    target.llAwardsContainer = null;
    target.tiPhone = null;
    target.tvApplyReason = null;
    target.flModify = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    view2131298473.setOnClickListener(null);
    view2131298473 = null;
  }
}
