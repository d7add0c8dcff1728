/*
 * Connects BusinessConsultingActivity's layout to its code. It finds the btn_business_leaving view
 * and routes its clicks through a debouncing listener to onViewClicked. On unbind it detaches that
 * listener and drops its references.
 */
package com.calderio.qjcode.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class BusinessConsultingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BusinessConsultingActivity target;

  private View view7f09004a;

  public BusinessConsultingActivity_ViewBinding(BusinessConsultingActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessConsultingActivity_ViewBinding(final BusinessConsultingActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks this id; the string names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.btn_business_leaving, "method 'onViewClicked'");
    view7f09004a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Because target is nulled right after this check, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f09004a.setOnClickListener(null);
    view7f09004a = null;

    super.unbind();
  }
}
