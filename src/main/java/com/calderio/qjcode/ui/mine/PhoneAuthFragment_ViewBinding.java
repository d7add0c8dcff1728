/*
 * Binds PhoneAuthFragment's code and phone inputs and wires the submit button to its
 * onViewClicked. There is no single-argument constructor, so the caller must pass the fragment's
 * root view.
 */
package com.calderio.qjcode.ui.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment_ViewBinding;

public class PhoneAuthFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PhoneAuthFragment target;

  /**
   * Held so unbind can detach the click listener.
   */
  private View submitButtonView;

  public PhoneAuthFragment_ViewBinding(final PhoneAuthFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", EditText.class);
    target.etAuthPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_auth_phoneNum, "field 'etAuthPhoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "method 'onViewClicked'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneAuthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind throws instead of touching fields that are
    // already cleared.
    this.target = null;

    target.etAuthCode = null;
    target.etAuthPhoneNum = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;

    super.unbind();
  }
}
