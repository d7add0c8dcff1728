/*
 * Binds and unbinds TakeCouponActivity's rvCommont field. The constructors look the view up under
 * the given root, and unbind clears it; each step is chained to the base class's binding.
 */
package com.calderio.qjcode.ui.mine;

import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;
import com.calderio.qjcode.custom.NestRecyclerView;

public class TakeCouponActivity_ViewBinding extends BaseActivity_ViewBinding {

  private TakeCouponActivity target;

  public TakeCouponActivity_ViewBinding(TakeCouponActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public TakeCouponActivity_ViewBinding(TakeCouponActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", NestRecyclerView.class);
  }

  @Override
  public void unbind() {
    TakeCouponActivity target = this.target;
    // A second unbind call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommont = null;

    super.unbind();
  }
}
