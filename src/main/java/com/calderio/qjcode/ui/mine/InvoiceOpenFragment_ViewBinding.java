/*
 * Binds the list and scroll container views of InvoiceOpenFragment from the inflated layout, and
 * clears them again on unbind. The parent binding handles the base-class views, so the constructor
 * calls super first and unbind calls super last.
 */
package com.calderio.qjcode.ui.mine;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment_ViewBinding;
import com.calderio.qjcode.custom.NestRecyclerView;

public class InvoiceOpenFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InvoiceOpenFragment target;

  public InvoiceOpenFragment_ViewBinding(InvoiceOpenFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", NestRecyclerView.class);
    target.svCommont = Utils.findRequiredViewAsType(source, R.id.sv_commont, "field 'svCommont'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    InvoiceOpenFragment target = this.target;
    // A second unbind fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommont = null;
    target.svCommont = null;

    super.unbind();
  }
}
