/*
 * Binds the RecyclerView and EditText of AnnounceFragment to their fields from the inflated view,
 * and clears both fields again on unbind. Binding of the base fragment's views is left to
 * BaseFragment_ViewBinding.
 */
package com.calderio.qjcode.ui.service;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment_ViewBinding;

public class AnnounceFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AnnounceFragment target;

  @UiThread
  public AnnounceFragment_ViewBinding(AnnounceFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has a different view type; the quoted
    // text names the field in that error.
    target.homeRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'homeRv'", RecyclerView.class);
    target.announceSearch = Utils.findRequiredViewAsType(source, R.id.announceSearch, "field 'announceSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    AnnounceFragment target = this.target;
    // A second unbind call throws instead of silently clearing nothing, because target is set to
    // null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRv = null;
    target.announceSearch = null;

    super.unbind();
  }
}
