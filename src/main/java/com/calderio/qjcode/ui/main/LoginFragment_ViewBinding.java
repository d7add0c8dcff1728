/*
 * Fills the login fragment's ten view fields from its root view and routes clicks on the
 * mode-switch and forget-password views to onViewClicked. Every id must be present with the
 * expected widget type, or the constructor throws IllegalStateException. The two clicked views are
 * also kept here so unbind can detach their listeners, and unbind may run only once per instance.
 */
package com.calderio.qjcode.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment_ViewBinding;

public class LoginFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LoginFragment target;

  /**
   * Views holding listeners, stored only so unbind can remove those listeners.
   */
  private View tvLoginSwitchView;
  private View tvLoginForgetView;

  /**
   * target is final because the anonymous listeners capture it.
   */
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.llLoginPassword = Utils.findRequiredViewAsType(source, R.id.ll_login_password, "field 'llLoginPassword'", LinearLayout.class);
    target.llLoginCode = Utils.findRequiredViewAsType(source, R.id.ll_login_code, "field 'llLoginCode'", LinearLayout.class);
    target.cboxLoginRemember = Utils.findRequiredViewAsType(source, R.id.cbox_login_remember, "field 'cboxLoginRemember'", CheckBox.class);
    // One lookup serves both the field and the click. castView checks the TextView type before the
    // field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_login_switch, "field 'tvLoginSwitch' and method 'onViewClicked'");
    target.tvLoginSwitch = Utils.castView(view, R.id.tv_login_switch, "field 'tvLoginSwitch'", TextView.class);
    tvLoginSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The login and get-code controls get no listener here. The fragment attaches RxBinding click
    // streams to them in initListener.
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.etLoginAccount = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'etLoginAccount'", EditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", EditText.class);
    target.tvLoginGetcode = Utils.findRequiredViewAsType(source, R.id.tv_login_getcode, "field 'tvLoginGetcode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_forget, "field 'tvLoginForget' and method 'onViewClicked'");
    target.tvLoginForget = Utils.castView(view, R.id.tv_login_forget, "field 'tvLoginForget'", TextView.class);
    tvLoginForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes a repeated unbind throw instead of clearing the fields again.
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLoginPassword = null;
    target.llLoginCode = null;
    target.cboxLoginRemember = null;
    target.tvLoginSwitch = null;
    target.btnLogin = null;
    target.etLoginAccount = null;
    target.etLoginPassword = null;
    target.etLoginCode = null;
    target.tvLoginGetcode = null;
    target.tvLoginForget = null;

    // Removing the listeners stops the detached views from calling back into the fragment.
    tvLoginSwitchView.setOnClickListener(null);
    tvLoginSwitchView = null;
    tvLoginForgetView.setOnClickListener(null);
    tvLoginForgetView = null;

    super.unbind();
  }
}
