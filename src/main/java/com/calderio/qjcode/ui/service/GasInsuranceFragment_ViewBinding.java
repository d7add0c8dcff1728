/*
 * Binds the fragment's single list view by id under the given source view, and clears it on
 * unbind. The superclass binds first and is released last, and a second unbind throws.
 */
package com.calderio.qjcode.ui.service;

import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment_ViewBinding;
import com.calderio.qjcode.custom.NestRecyclerView;

public class GasInsuranceFragment_ViewBinding extends BaseFragment_ViewBinding {
  private GasInsuranceFragment target;

  public GasInsuranceFragment_ViewBinding(GasInsuranceFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no rv_commont view or that view is not a NestRecyclerView.
    target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", NestRecyclerView.class);
  }

  @Override
  public void unbind() {
    GasInsuranceFragment target = this.target;
    // The target doubles as the bound flag, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommont = null;

    super.unbind();
  }
}
