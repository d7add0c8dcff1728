/*
 * Binds SysMsgDetailActivity's tvMsgDetail to the layout view with that id, and releases it on
 * unbind. Binding fails if the view is absent or is not a TextView. The one-argument constructor
 * uses the window's decor view as the root.
 */
package com.calderio.qjcode.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class SysMsgDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SysMsgDetailActivity target;

  @UiThread
  public SysMsgDetailActivity_ViewBinding(SysMsgDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SysMsgDetailActivity_ViewBinding(SysMsgDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvMsgDetail = Utils.findRequiredViewAsType(source, R.id.tv_msg_detail, "field 'tvMsgDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    SysMsgDetailActivity target = this.target;
    // target is cleared before the field, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgDetail = null;

    super.unbind();
  }
}
