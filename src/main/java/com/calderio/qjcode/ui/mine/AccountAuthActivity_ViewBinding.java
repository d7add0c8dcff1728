/*
 * Binds AccountAuthActivity's tab bar and pager fields to views found by ID under a root view, and
 * sets them back to null in unbind. The one-argument constructor uses the window's decor view as
 * that root.
 */
package com.calderio.qjcode.ui.mine;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AccountAuthActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountAuthActivity target;

  public AccountAuthActivity_ViewBinding(AccountAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountAuthActivity_ViewBinding(AccountAuthActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both IDs must exist in the layout with these view types, or binding fails when the activity
    // is created.
    target.magicAccountAuth = Utils.findRequiredViewAsType(source, R.id.magic_account_auth, "field 'magicAccountAuth'", MagicIndicator.class);
    target.vpAccountAuth = Utils.findRequiredViewAsType(source, R.id.vp_account_auth, "field 'vpAccountAuth'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AccountAuthActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicAccountAuth = null;
    target.vpAccountAuth = null;

    super.unbind();
  }
}
