/*
 * Wires EmployeeIdentifyActivity to its layout: one constructor looks up the code input and the
 * submit button and stores them in the activity. Clicks on the submit button and on the scan
 * layout both go to the activity's single onViewClicked through debouncing listeners, so that
 * method tells them apart by the clicked view. unbind undoes all of this once: it clears the
 * fields and listeners, then calls the base binding's unbind.
 */
package com.calderio.qjcode.ui.service;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class EmployeeIdentifyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EmployeeIdentifyActivity target;

  private View btnCommonSubmitView;
  private View layoutScanView;

  public EmployeeIdentifyActivity_ViewBinding(EmployeeIdentifyActivity target) {
    // With no root view given, the search starts from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EmployeeIdentifyActivity_ViewBinding(final EmployeeIdentifyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    // Both clickable views are held in fields only so that unbind can detach their listeners
    // later.
    btnCommonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutScan, "method 'onViewClicked'");
    layoutScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmployeeIdentifyActivity target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.btnCommonSubmit = null;

    btnCommonSubmitView.setOnClickListener(null);
    btnCommonSubmitView = null;
    layoutScanView.setOnClickListener(null);
    layoutScanView = null;

    super.unbind();
  }
}
