/*
 * Binds the fragment's single list view into rvCommont and clears it on unbind. Unbinding twice
 * throws IllegalStateException.
 */
package com.calderio.qjcode.ui.service;

import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment_ViewBinding;
import com.calderio.qjcode.custom.NestRecyclerView;

public class KitchenEquipmentFragment_ViewBinding extends BaseFragment_ViewBinding {
  private KitchenEquipmentFragment target;

  public KitchenEquipmentFragment_ViewBinding(KitchenEquipmentFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", NestRecyclerView.class);
  }

  @Override
  public void unbind() {
    KitchenEquipmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared before the parent unbind runs, so the fragment no longer holds the view.
    target.rvCommont = null;

    super.unbind();
  }
}
