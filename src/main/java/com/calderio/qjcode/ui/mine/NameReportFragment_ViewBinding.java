/*
 * Binds NameReportFragment's form fields to their layout views and routes clicks on the shared
 * submit button to onViewClicked. The button is kept in its own field so unbind can remove its
 * listener. unbind then clears every bound field and may run only once.
 */
package com.calderio.qjcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment_ViewBinding;
import com.calderio.qjcode.custom.SuperEditText;

public class NameReportFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NameReportFragment target;

  private View btnCommonSubmit;

  @UiThread
  public NameReportFragment_ViewBinding(final NameReportFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.stNamereportName = Utils.findRequiredViewAsType(source, R.id.st_namereport_name, "field 'stNamereportName'", SuperEditText.class);
    target.stNamereportPhone = Utils.findRequiredViewAsType(source, R.id.st_namereport_phone, "field 'stNamereportPhone'", SuperEditText.class);
    target.stNamereportAddress = Utils.findRequiredViewAsType(source, R.id.st_namereport_address, "field 'stNamereportAddress'", SuperEditText.class);
    target.stNamereportEmail = Utils.findRequiredViewAsType(source, R.id.st_namereport_email, "field 'stNamereportEmail'", SuperEditText.class);
    target.stNamereportPostcode = Utils.findRequiredViewAsType(source, R.id.st_namereport_postcode, "field 'stNamereportPostcode'", SuperEditText.class);
    target.etNamereportContent = Utils.findRequiredViewAsType(source, R.id.et_namereport_content, "field 'etNamereportContent'", EditText.class);
    // The quoted text names the handler method in the error thrown when the button id is missing.
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "method 'onViewClicked'");
    btnCommonSubmit = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread. This keeps a quick double tap from calling doReport twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NameReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stNamereportName = null;
    target.stNamereportPhone = null;
    target.stNamereportAddress = null;
    target.stNamereportEmail = null;
    target.stNamereportPostcode = null;
    target.etNamereportContent = null;
    // Removing the listener drops the anonymous listener's reference to the fragment.
    btnCommonSubmit.setOnClickListener(null);
    btnCommonSubmit = null;

    super.unbind();
  }
}
