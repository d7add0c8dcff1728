/*
 * Binds the four views of the stop-notice screen into StopNoticeActivity's fields, after the
 * superclass has bound its own views, and clears them again in unbind.
 */
package com.calderio.qjcode.ui.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;
import com.calderio.qjcode.custom.ProgressWebView;

public class StopNoticeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StopNoticeActivity target;

  public StopNoticeActivity_ViewBinding(StopNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StopNoticeActivity_ViewBinding(StopNoticeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvStopnoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_stopnotice_content, "field 'tvStopnoticeContent'", ProgressWebView.class);
    target.tvStopnoticeUser = Utils.findRequiredViewAsType(source, R.id.tv_stopnotice_user, "field 'tvStopnoticeUser'", TextView.class);
    target.tvStopnoticeTime = Utils.findRequiredViewAsType(source, R.id.tv_stopnotice_time, "field 'tvStopnoticeTime'", TextView.class);
    // The root layout must be bound before StopNoticeActivity.initView runs, because that method
    // attaches the StateView to it.
    target.rlRoolt = Utils.findRequiredViewAsType(source, R.id.rl_roolt, "field 'rlRoolt'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws IllegalStateException.
    StopNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStopnoticeContent = null;
    target.tvStopnoticeUser = null;
    target.tvStopnoticeTime = null;
    target.rlRoolt = null;

    super.unbind();
  }
}
