/*
 * Binds SecurityCheckOverdueActivity's views by resource id into its package-visible fields and
 * wires the appointment button's click to addClick through a debouncing listener. unbind reverses
 * every assignment, so the activity's view fields are null again afterwards.
 */
package com.calderio.qjcode.ui.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class SecurityCheckOverdueActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SecurityCheckOverdueActivity target;

  private View stSecuritySubView;

  @UiThread
  public SecurityCheckOverdueActivity_ViewBinding(SecurityCheckOverdueActivity target) {
    // Uses the window's decor view as the search root for the ids, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityCheckOverdueActivity_ViewBinding(final SecurityCheckOverdueActivity target,
      View source) {
    // The superclass binds the base activity's views first.
    super(target, source);

    this.target = target;

    target.stSecurityLastTime = Utils.findRequiredViewAsType(source, R.id.st_security_lastTime, "field 'stSecurityLastTime'", SuperTextView.class);
    target.stSecurityTime = Utils.findRequiredViewAsType(source, R.id.st_security_time, "field 'stSecurityTime'", SuperTextView.class);
    target.stSecurityCheckOverdueTime = Utils.findRequiredViewAsType(source, R.id.st_security_check_overdue_time, "field 'stSecurityCheckOverdueTime'", SuperTextView.class);
    target.stSecurityRemark = Utils.findRequiredViewAsType(source, R.id.st_security_remark, "field 'stSecurityRemark'", TextView.class);
    View view;
    // findRequiredView throws when the id is missing, which is why the message names both the
    // field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.st_security_sub, "field 'stSecuritySub' and method 'addClick'");
    target.stSecuritySub = Utils.castView(view, R.id.st_security_sub, "field 'stSecuritySub'", TextView.class);
    // The view is kept so unbind can detach the listener that captures the activity.
    stSecuritySubView = view;
    // Butterknife's DebouncingOnClickListener drops repeated rapid taps, so a double tap opens the
    // next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecurityCheckOverdueActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stSecurityLastTime = null;
    target.stSecurityTime = null;
    target.stSecurityCheckOverdueTime = null;
    target.stSecurityRemark = null;
    target.stSecuritySub = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // class.
    stSecuritySubView.setOnClickListener(null);
    stSecuritySubView = null;

    super.unbind();
  }
}
