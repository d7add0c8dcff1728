/*
 * Binds the activity's history list into rvCommont and clears it on unbind. The list is found by
 * id in the window's decor view unless a root view is given, and a second unbind throws.
 */
package com.calderio.qjcode.ui.service;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class MeterRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MeterRecordActivity target;

  public MeterRecordActivity_ViewBinding(MeterRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeterRecordActivity_ViewBinding(MeterRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_meter_record, "field 'rvCommont'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MeterRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared before the parent unbind runs, so the activity no longer holds the list view.
    target.rvCommont = null;

    super.unbind();
  }
}
