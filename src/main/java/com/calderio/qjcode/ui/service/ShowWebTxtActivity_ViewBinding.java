/*
 * Binds ShowWebTxtActivity's tvWebContent to the tv_web_content view, with the window's decor view
 * as the default search root, and clears it on unbind.
 */
package com.calderio.qjcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class ShowWebTxtActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShowWebTxtActivity target;

  @UiThread
  public ShowWebTxtActivity_ViewBinding(ShowWebTxtActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowWebTxtActivity_ViewBinding(ShowWebTxtActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails if tv_web_content is missing or is not a TextView.
    target.tvWebContent = Utils.findRequiredViewAsType(source, R.id.tv_web_content, "field 'tvWebContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowWebTxtActivity target = this.target;
    // Unbinding twice throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWebContent = null;

    super.unbind();
  }
}
