/*
 * Binds PayUrlActivity's WebView field to the webview_payurl view and releases it on unbind, after
 * which the base binding is released.
 */
package com.calderio.qjcode.ui.home;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class PayUrlActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PayUrlActivity target;

  /**
   * The decor view of the activity's window is the root searched for the view.
   */
  public PayUrlActivity_ViewBinding(PayUrlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayUrlActivity_ViewBinding(PayUrlActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webviewPayurl = Utils.findRequiredViewAsType(source, R.id.webview_payurl, "field 'webviewPayurl'", WebView.class);
  }

  @Override
  public void unbind() {
    PayUrlActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewPayurl = null;

    super.unbind();
  }
}
