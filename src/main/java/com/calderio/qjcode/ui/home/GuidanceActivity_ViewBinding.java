/*
 * Binds the guide pager view to GuidanceActivity and clears that binding again in unbind().
 */
package com.calderio.qjcode.ui.home;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class GuidanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GuidanceActivity target;

  public GuidanceActivity_ViewBinding(GuidanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuidanceActivity_ViewBinding(GuidanceActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks vp_interlude or that view is not a ViewPager.
    target.vpInterlude = Utils.findRequiredViewAsType(source, R.id.vp_interlude, "field 'vpInterlude'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GuidanceActivity target = this.target;
    // Guards against a second unbind(), since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpInterlude = null;

    super.unbind();
  }
}
