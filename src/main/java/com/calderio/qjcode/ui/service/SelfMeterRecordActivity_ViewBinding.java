/*
 * Binds SelfMeterRecordActivity's rvCommont to the rv_commont view, looking it up by id and type,
 * and clears it again on unbind.
 */
package com.calderio.qjcode.ui.service;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class SelfMeterRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelfMeterRecordActivity target;

  @UiThread
  public SelfMeterRecordActivity_ViewBinding(SelfMeterRecordActivity target) {
    // When no root is given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfMeterRecordActivity_ViewBinding(SelfMeterRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelfMeterRecordActivity target = this.target;
    // A second unbind throws, because target is cleared before the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommont = null;

    super.unbind();
  }
}
