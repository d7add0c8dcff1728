/*
 * Binds PhoneAuthActivity's four info rows, phone input and relation spinner to the activity's
 * fields, and sends taps on the submit button to its no-argument onViewClicked. A missing id fails
 * during construction. unbind clears the fields, detaches the listener and then the base bindings,
 * and may run only once.
 */
package com.calderio.qjcode.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class PhoneAuthActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PhoneAuthActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View submitButtonView;

  public PhoneAuthActivity_ViewBinding(PhoneAuthActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneAuthActivity_ViewBinding(final PhoneAuthActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.stAuthCardnum = Utils.findRequiredViewAsType(source, R.id.st_auth_cardnum, "field 'stAuthCardnum'", SuperTextView.class);
    target.stAuthUsername = Utils.findRequiredViewAsType(source, R.id.st_auth_username, "field 'stAuthUsername'", SuperTextView.class);
    target.stAuthAddress = Utils.findRequiredViewAsType(source, R.id.st_auth_address, "field 'stAuthAddress'", SuperTextView.class);
    target.stAuthPhone = Utils.findRequiredViewAsType(source, R.id.st_auth_phoneNum, "field 'stAuthPhone'", SuperTextView.class);
    target.etAuthPhone = Utils.findRequiredViewAsType(source, R.id.et_auth_phone, "field 'etAuthPhone'", EditText.class);
    target.spAuthRelation = Utils.findRequiredViewAsType(source, R.id.sp_auth_relation, "field 'spAuthRelation'", Spinner.class);
    // The fragment binding uses this same button id; each binding finds only the button under its
    // own source root.
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "method 'onViewClicked'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneAuthActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stAuthCardnum = null;
    target.stAuthUsername = null;
    target.stAuthAddress = null;
    target.stAuthPhone = null;
    target.etAuthPhone = null;
    target.spAuthRelation = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;

    super.unbind();
  }
}
