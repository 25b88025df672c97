/*
 * Assigns NoticeDetailActivity's five views from the layout and clears them again on unbind. The
 * one-argument constructor takes the window's decor view as the search root.
 */
package com.module.scholarship_module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.view.CustomWebView;
import com.zc.hsxy.R;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity target;

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class.
    target.mTvNoticeType = Utils.findRequiredViewAsType(source, R.id.tv_notice_type, "field 'mTvNoticeType'", TextView.class);
    target.mTvNoticeName = Utils.findRequiredViewAsType(source, R.id.tv_notice_name, "field 'mTvNoticeName'", TextView.class);
    target.mTvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'mTvPublishTime'", TextView.class);
    target.mTvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'mTvReadCount'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", CustomWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNoticeType = null;
    target.mTvNoticeName = null;
    target.mTvPublishTime = null;
    target.mTvReadCount = null;
    target.mWebView = null;
  }
}
