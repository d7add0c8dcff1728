/*
 * Finds the nine registration views inside a given root view and stores them in the
 * RegisterFragment's fields, and unbind clears them again. No click listeners are attached here,
 * since the fragment subscribes to clicks itself. The superclass binds first and is unbound last.
 */
package com.calderio.qjcode.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment_ViewBinding;

public class RegisterFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RegisterFragment target;

  /**
   * Each lookup searches the given root and throws if the id is missing or the view has the wrong
   * class.
   */
  public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvRegisterGetcode = Utils.findRequiredViewAsType(source, R.id.tv_register_getcode, "field 'tvRegisterGetcode'", TextView.class);
    target.etRegisterAccount = Utils.findRequiredViewAsType(source, R.id.et_register_account, "field 'etRegisterAccount'", EditText.class);
    target.etRegisterPass = Utils.findRequiredViewAsType(source, R.id.et_register_pass, "field 'etRegisterPass'", EditText.class);
    target.etRegisterPassagin = Utils.findRequiredViewAsType(source, R.id.et_register_passagin, "field 'etRegisterPassagin'", EditText.class);
    target.etRegisterCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'etRegisterCode'", EditText.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
    target.registerCkOk = Utils.findRequiredViewAsType(source, R.id.register_ck_ok, "field 'registerCkOk'", CheckBox.class);
    target.registerAgreementOne = Utils.findRequiredViewAsType(source, R.id.register_agreement_one, "field 'registerAgreementOne'", TextView.class);
    target.registerAgreementTwo = Utils.findRequiredViewAsType(source, R.id.register_agreement_two, "field 'registerAgreementTwo'", TextView.class);
  }

  /**
   * A second call throws because the first one nulled target. The fragment's fields are cleared
   * before the superclass runs its own cleanup.
   */
  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRegisterGetcode = null;
    target.etRegisterAccount = null;
    target.etRegisterPass = null;
    target.etRegisterPassagin = null;
    target.etRegisterCode = null;
    target.btnRegister = null;
    target.registerCkOk = null;
    target.registerAgreementOne = null;
    target.registerAgreementTwo = null;

    super.unbind();
  }
}
