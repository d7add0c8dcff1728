/*
 * Connects ValueAddServiceActivity's tab indicator and view pager to views in its layout, and
 * fails at once if either is missing or has the wrong type. unbind clears both fields, throws if
 * called a second time, and then clears the base binding's fields.
 */
package com.calderio.qjcode.ui.service;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ValueAddServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ValueAddServiceActivity target;

  @UiThread
  public ValueAddServiceActivity_ViewBinding(ValueAddServiceActivity target) {
    // Uses the window's decor view, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValueAddServiceActivity_ViewBinding(ValueAddServiceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.magicValueAdd = Utils.findRequiredViewAsType(source, R.id.magic_value_add, "field 'magicValueAdd'", MagicIndicator.class);
    target.vpValueAdd = Utils.findRequiredViewAsType(source, R.id.vp_value_add, "field 'vpValueAdd'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ValueAddServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicValueAdd = null;
    target.vpValueAdd = null;

    super.unbind();
  }
}
