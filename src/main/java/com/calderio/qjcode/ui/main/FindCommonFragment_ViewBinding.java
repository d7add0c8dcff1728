/*
 * Assigns FindCommonFragment's RecyclerView from the inflated layout after the base fragment
 * binding has run, and clears it again on unbind.
 */
package com.calderio.qjcode.ui.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment_ViewBinding;

public class FindCommonFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FindCommonFragment target;

  public FindCommonFragment_ViewBinding(FindCommonFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks this id or if the view found is not a RecyclerView.
    target.rvFindCommont = Utils.findRequiredViewAsType(source, R.id.rv_find_commont, "field 'rvFindCommont'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FindCommonFragment target = this.target;
    // A second unbind call throws here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFindCommont = null;

    super.unbind();
  }
}
