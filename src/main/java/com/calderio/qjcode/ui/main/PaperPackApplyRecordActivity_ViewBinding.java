/*
 * Binds the record screen's only bound view, the RecyclerView with id rv_commont, into the
 * activity after the base binding has run, and clears it on unbind before the base class unbinds.
 */
package com.calderio.qjcode.ui.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class PaperPackApplyRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PaperPackApplyRecordActivity target;

  @UiThread
  public PaperPackApplyRecordActivity_ViewBinding(PaperPackApplyRecordActivity target) {
    // The decor view root means the id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperPackApplyRecordActivity_ViewBinding(PaperPackApplyRecordActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaperPackApplyRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws at the check above instead of reaching this line.
    this.target = null;

    // Drops the list reference so the activity no longer holds it after unbinding.
    target.rvCommont = null;

    super.unbind();
  }
}
