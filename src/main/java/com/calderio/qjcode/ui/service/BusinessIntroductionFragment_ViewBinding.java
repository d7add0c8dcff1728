/*
 * Binds the fragment's web view and scroll view to its layout views and clears them in unbind.
 * Each lookup throws if the view is missing or has the wrong type, and a second unbind throws as
 * well.
 */
package com.calderio.qjcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment_ViewBinding;
import com.calderio.qjcode.custom.ProgressWebView;

public class BusinessIntroductionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BusinessIntroductionFragment target;

  @UiThread
  public BusinessIntroductionFragment_ViewBinding(BusinessIntroductionFragment target, View source) {
    super(target, source);

    this.target = target;

    target.wvBusinessIntroduct = Utils.findRequiredViewAsType(source, R.id.wv_business_introduct, "field 'wvBusinessIntroduct'", ProgressWebView.class);
    target.svAboutRoot = Utils.findRequiredViewAsType(source, R.id.sv_about_root, "field 'svAboutRoot'", ScrollView.class);
  }

  @Override
  public void unbind() {
    BusinessIntroductionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvBusinessIntroduct = null;
    target.svAboutRoot = null;

    // The base fragment binding is released last.
    super.unbind();
  }
}
