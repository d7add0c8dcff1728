/*
 * Connects OpenAccountActivity's indicator and pager fields to their layout views and clears them
 * again on unbind, after the base class has done its own binding.
 */
package com.calderio.qjcode.ui.service;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BasePhotoActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OpenAccountActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
  private OpenAccountActivity target;

  @UiThread
  public OpenAccountActivity_ViewBinding(OpenAccountActivity target) {
    // With no root view given, lookups start from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenAccountActivity_ViewBinding(OpenAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    target.magicOpenAccount = Utils.findRequiredViewAsType(source, R.id.magic_open_account, "field 'magicOpenAccount'", MagicIndicator.class);
    target.vpOpenAccount = Utils.findRequiredViewAsType(source, R.id.vp_open_account, "field 'vpOpenAccount'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OpenAccountActivity target = this.target;
    // unbind may run only once; a second call throws instead of clearing bindings that are already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicOpenAccount = null;
    target.vpOpenAccount = null;

    super.unbind();
  }
}
