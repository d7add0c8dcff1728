/*
 * Binds the single list view of MyTransferRenameActivity and clears it again on unbind. A second
 * unbind throws instead of clearing twice.
 */
package com.calderio.qjcode.ui.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class MyTransferRenameActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyTransferRenameActivity target;

  public MyTransferRenameActivity_ViewBinding(MyTransferRenameActivity target) {
    // Uses the window's decor view as the root when no explicit source view is given.
    this(target, target.getWindow().getDecorView());
  }

  public MyTransferRenameActivity_ViewBinding(MyTransferRenameActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyTransferRenameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommont = null;

    super.unbind();
  }
}
