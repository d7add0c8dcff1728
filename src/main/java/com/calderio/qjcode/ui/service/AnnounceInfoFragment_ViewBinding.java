/*
 * Binds the MagicIndicator and ViewPager of AnnounceInfoFragment to their fields from the inflated
 * view, and clears both on unbind. The title toolbar and any other base-fragment views are handled
 * by BaseFragment_ViewBinding through the super calls.
 */
package com.calderio.qjcode.ui.service;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AnnounceInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AnnounceInfoFragment target;

  @UiThread
  public AnnounceInfoFragment_ViewBinding(AnnounceInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if a view with this id is not in the layout or has the wrong type; the quoted field
    // name is used in that error message.
    target.magicShop = Utils.findRequiredViewAsType(source, R.id.magic_shop_ann, "field 'magicShop'", MagicIndicator.class);
    target.vpShop = Utils.findRequiredViewAsType(source, R.id.vp_shop, "field 'vpShop'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AnnounceInfoFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicShop = null;
    target.vpShop = null;

    super.unbind();
  }
}
