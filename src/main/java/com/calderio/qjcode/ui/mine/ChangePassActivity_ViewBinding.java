/*
 * Connects ChangePassActivity to its layout. It fills the three password EditText fields by id and
 * sends clicks on the change button to onViewClicked. On unbind, it clears those fields and
 * removes the button's listener, so none of these views keep a reference to the activity.
 */
package com.calderio.qjcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class ChangePassActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePassActivity target;

  private View btnChange;

  @UiThread
  public ChangePassActivity_ViewBinding(ChangePassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePassActivity_ViewBinding(final ChangePassActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etChangeOldpass = Utils.findRequiredViewAsType(source, R.id.et_change_oldpass, "field 'etChangeOldpass'", EditText.class);
    target.etChangeNewpass = Utils.findRequiredViewAsType(source, R.id.et_change_newpass, "field 'etChangeNewpass'", EditText.class);
    target.etChangeNewpassAgin = Utils.findRequiredViewAsType(source, R.id.et_change_newpass_agin, "field 'etChangeNewpassAgin'", EditText.class);
    // The button is kept in a field so unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_change, "method 'onViewClicked'");
    btnChange = view;
    // DebouncingOnClickListener passes the clicked view to onViewClicked, and the activity uses
    // that view's id to pick its switch case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePassActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etChangeOldpass = null;
    target.etChangeNewpass = null;
    target.etChangeNewpassAgin = null;

    // Removes the click listener before dropping the reference, so the button stops pointing back
    // at the activity.
    btnChange.setOnClickListener(null);
    btnChange = null;

    super.unbind();
  }
}
