/*
 * Binds CityAndDoMainActivity's classifyRv field to the classify_rv view and clears it on unbind,
 * which throws if called twice.
 */
package com.calderio.qjcode.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class CityAndDoMainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CityAndDoMainActivity target;

  public CityAndDoMainActivity_ViewBinding(CityAndDoMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CityAndDoMainActivity_ViewBinding(CityAndDoMainActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if classify_rv is missing or is not a RecyclerView, so the layout must provide one.
    target.classifyRv = Utils.findRequiredViewAsType(source, R.id.classify_rv, "field 'classifyRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CityAndDoMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the field so that a repeated unbind fails at the check above.
    this.target = null;

    target.classifyRv = null;

    super.unbind();
  }
}
