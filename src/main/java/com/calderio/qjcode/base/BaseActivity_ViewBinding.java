/*
 * Sets BaseActivity's title bar and refresh layout from the inflated view when ButterKnife binds a
 * screen, and clears both on unbind, which onDestroy calls.
 */
package com.calderio.qjcode.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.custom.SimpleToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the title bar and the refresh layout, each only where the layout has it.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // When the id is absent, the optional lookup leaves the field null, which is why onCreate
    // checks refreshLayout for null before setting its listeners.
    target.titleToolbar = Utils.findOptionalViewAsType(source, R.id.title_toolbar, "field 'titleToolbar'", SimpleToolbar.class);
    target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws, so each bind must be matched by exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleToolbar = null;
    target.refreshLayout = null;
  }
}
