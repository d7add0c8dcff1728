/*
 * Binds ServiceDotActivity's mapviewDot field to the required MapView in the source view, which by
 * default is the window's decor view. The base class binding runs first. unbind clears the field
 * and throws IllegalStateException if it is called a second time.
 */
package com.calderio.qjcode.ui.shop;

import android.view.View;

import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class ServiceDotActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ServiceDotActivity target;

  public ServiceDotActivity_ViewBinding(ServiceDotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceDotActivity_ViewBinding(ServiceDotActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mapviewDot = Utils.findRequiredViewAsType(source, R.id.mapview_dot, "field 'mapviewDot'", MapView.class);
  }

  @Override
  public void unbind() {
    ServiceDotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapviewDot = null;

    super.unbind();
  }
}
