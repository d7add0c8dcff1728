/*
 * Finds the tab indicator and the pager in the activity's layout and assigns them to
 * MyReportActivity's fields, then clears both again on unbind. Each lookup throws if the id is
 * missing or the view has the wrong type.
 */
package com.calderio.qjcode.ui.mine;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyReportActivity target;

  @UiThread
  public MyReportActivity_ViewBinding(MyReportActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReportActivity_ViewBinding(MyReportActivity target, View source) {
    super(target, source);

    this.target = target;

    target.magicReport = Utils.findRequiredViewAsType(source, R.id.magic_report, "field 'magicReport'", MagicIndicator.class);
    target.vpReport = Utils.findRequiredViewAsType(source, R.id.vp_report, "field 'vpReport'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyReportActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicReport = null;
    target.vpReport = null;

    super.unbind();
  }
}
