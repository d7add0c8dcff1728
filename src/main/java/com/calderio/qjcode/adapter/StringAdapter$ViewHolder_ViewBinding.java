/*
 * Connects the RadioButton field of StringAdapter.ViewHolder to its view by id and clears the
 * field again on unbind.
 */
package com.calderio.qjcode.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;

public class StringAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StringAdapter.ViewHolder target;

  @UiThread
  public StringAdapter$ViewHolder_ViewBinding(StringAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing from source or is not a
    // RadioButton.
    target.help_grid_item_rado = Utils.findRequiredViewAsType(source, R.id.help_grid_item_rado, "field 'help_grid_item_rado'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StringAdapter.ViewHolder target = this.target;
    // Target is nulled on the first unbind, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.help_grid_item_rado = null;
  }
}
