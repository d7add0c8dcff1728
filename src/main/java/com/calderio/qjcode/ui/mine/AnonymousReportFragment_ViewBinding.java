/*
 * Binds AnonymousReportFragment's content field and submit click to views found under the
 * fragment's root view. unbind clears the field and detaches the click listener.
 */
package com.calderio.qjcode.ui.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment_ViewBinding;

public class AnonymousReportFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AnonymousReportFragment target;

  private View btnCommonSubmit;

  public AnonymousReportFragment_ViewBinding(final AnonymousReportFragment target, View source) {
    super(target, source);

    this.target = target;

    target.etAnonymousContent = Utils.findRequiredViewAsType(source, R.id.et_anonymous_content, "field 'etAnonymousContent'", EditText.class);
    View view;
    // The submit button is looked up only to attach the click. It is kept in btnCommonSubmit so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "method 'onViewClicked'");
    btnCommonSubmit = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AnonymousReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAnonymousContent = null;

    // Removing the listener stops a late click from reaching a fragment whose fields are already
    // null.
    btnCommonSubmit.setOnClickListener(null);
    btnCommonSubmit = null;

    super.unbind();
  }
}
