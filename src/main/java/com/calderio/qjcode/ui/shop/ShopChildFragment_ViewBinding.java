/*
 * Binds the fragment's list and scroll views by id to its fields when constructed, after the base
 * binding runs, and clears them again on unbind before the base unbind.
 * Utils.findRequiredViewAsType throws when a view is missing or has another type.
 */
package com.calderio.qjcode.ui.shop;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment_ViewBinding;
import com.calderio.qjcode.custom.NestRecyclerView;

public class ShopChildFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ShopChildFragment target;

  @UiThread
  public ShopChildFragment_ViewBinding(ShopChildFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvShopCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvShopCommont'", NestRecyclerView.class);
    target.svCommont = Utils.findRequiredViewAsType(source, R.id.sv_commont, "field 'svCommont'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ShopChildFragment target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShopCommont = null;
    target.svCommont = null;

    super.unbind();
  }
}
