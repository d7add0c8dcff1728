/*
 * Binds the notice screen's web view, scroll container and time label to fields of
 * PublicNoticeDetailActivity. No view gets a click listener, so unbind only clears the three
 * fields before clearing the base bindings.
 */
package com.calderio.qjcode.ui.mine;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;
import com.calderio.qjcode.custom.ProgressWebView;

public class PublicNoticeDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PublicNoticeDetailActivity target;

  public PublicNoticeDetailActivity_ViewBinding(PublicNoticeDetailActivity target) {
    // The decor view is the search root, so these ids may sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  public PublicNoticeDetailActivity_ViewBinding(PublicNoticeDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.wvAboutWe = Utils.findRequiredViewAsType(source, R.id.wv_about_we, "field 'wvAboutWe'", ProgressWebView.class);
    // The scroll view must exist at bind time, because the activity wraps it in its state view.
    target.svAboutRoot = Utils.findRequiredViewAsType(source, R.id.sv_about_root, "field 'svAboutRoot'", ScrollView.class);
    target.wvAboutTime = Utils.findRequiredViewAsType(source, R.id.wv_about_time, "field 'wvAboutTime'", TextView.class);
  }

  @Override
  public void unbind() {
    PublicNoticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvAboutWe = null;
    target.svAboutRoot = null;
    target.wvAboutTime = null;

    super.unbind();
  }
}
