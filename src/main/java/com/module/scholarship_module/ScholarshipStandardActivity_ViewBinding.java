/*
 * Binds three views from the activity's layout into its fields (message text, detail list, submit
 * button) and clears them again on unbind. The one-argument constructor searches under the
 * window's decor view, so it must run after the activity has set its content view. Each lookup is
 * required, so a missing id or wrong view type fails at bind time.
 */
package com.module.scholarship_module;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zc.hsxy.R;

public class ScholarshipStandardActivity_ViewBinding implements Unbinder {
  private ScholarshipStandardActivity target;

  public ScholarshipStandardActivity_ViewBinding(ScholarshipStandardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScholarshipStandardActivity_ViewBinding(ScholarshipStandardActivity target, View source) {
    this.target = target;

    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'tvMsg'", TextView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'rvDetail'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    ScholarshipStandardActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.rvDetail = null;
    target.tvSubmit = null;
  }
}
