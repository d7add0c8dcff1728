/*
 * Binds the indicator and the pager in BusinessIntroductionActivity to their layout views and
 * clears them again in unbind. Each lookup throws if the view is missing or has the wrong type.
 */
package com.calderio.qjcode.ui.service;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BusinessIntroductionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BusinessIntroductionActivity target;

  @UiThread
  public BusinessIntroductionActivity_ViewBinding(BusinessIntroductionActivity target) {
    // With no explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessIntroductionActivity_ViewBinding(BusinessIntroductionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.magicBusinessIntro = Utils.findRequiredViewAsType(source, R.id.magic_business_intro, "field 'magicBusinessIntro'", MagicIndicator.class);
    target.vpBusinessIntro = Utils.findRequiredViewAsType(source, R.id.vp_business_intro, "field 'vpBusinessIntro'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BusinessIntroductionActivity target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicBusinessIntro = null;
    target.vpBusinessIntro = null;

    // The base class's bindings are released after this class's own.
    super.unbind();
  }
}
