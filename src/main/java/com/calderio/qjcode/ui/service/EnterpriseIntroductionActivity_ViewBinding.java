/*
 * Binds the banner and content ProgressWebViews of EnterpriseIntroductionActivity by id from a
 * root view. unbind nulls both fields, marks the binding cleared and then calls the base unbind.
 */
package com.calderio.qjcode.ui.service;

import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;
import com.calderio.qjcode.custom.ProgressWebView;

public class EnterpriseIntroductionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EnterpriseIntroductionActivity target;

  public EnterpriseIntroductionActivity_ViewBinding(EnterpriseIntroductionActivity target) {
    // This form uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseIntroductionActivity_ViewBinding(EnterpriseIntroductionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.webview_enterprise_introduction_banner, "field 'banner'", ProgressWebView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.webview_enterprise_introduction_content, "field 'content'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    EnterpriseIntroductionActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.content = null;

    super.unbind();
  }
}
