/*
 * Binds the activity's five view fields to their layout IDs and clears them on unbind, chaining to
 * the base binding for inherited views.
 */
package com.calderio.qjcode.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class ForgetPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForgetPasswordActivity target;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // With no source given, the window's decor view is searched, so every view in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    // The base binding runs first, so inherited fields are set before this class's fields.
    super(target, source);

    this.target = target;

    // Each lookup fails with the quoted field name in its message if the view is absent or of
    // another type.
    target.etForgetAccount = Utils.findRequiredViewAsType(source, R.id.et_forget_account, "field 'etForgetAccount'", EditText.class);
    target.etForgetCode = Utils.findRequiredViewAsType(source, R.id.et_forget_code, "field 'etForgetCode'", EditText.class);
    target.tvForgetGetcode = Utils.findRequiredViewAsType(source, R.id.tv_forget_getcode, "field 'tvForgetGetcode'", TextView.class);
    target.etForgetNewpass = Utils.findRequiredViewAsType(source, R.id.et_forget_newpass, "field 'etForgetNewpass'", EditText.class);
    target.btnForget = Utils.findRequiredViewAsType(source, R.id.btn_forget, "field 'btnForget'", Button.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Clearing target before the fields means a second unbind call throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etForgetAccount = null;
    target.etForgetCode = null;
    target.tvForgetGetcode = null;
    target.etForgetNewpass = null;
    target.btnForget = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
