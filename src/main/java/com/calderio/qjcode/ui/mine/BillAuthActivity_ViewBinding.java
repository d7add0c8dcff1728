/*
 * Binds BillAuthActivity's info rows, input fields and relation spinner to its fields, routes the
 * submit button's clicks to onViewClicked, and lets unbind undo all of this once. The submit
 * button is not a field on the activity, so it is kept only in view2131296334, where unbind can
 * remove its listener.
 */
package com.calderio.qjcode.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class BillAuthActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BillAuthActivity target;

  private View view2131296334;

  public BillAuthActivity_ViewBinding(BillAuthActivity target) {
    // Searches from the window's decor view when no root view is passed.
    this(target, target.getWindow().getDecorView());
  }

  public BillAuthActivity_ViewBinding(final BillAuthActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has a different class.
    target.stAuthCardnum = Utils.findRequiredViewAsType(source, R.id.st_auth_cardnum, "field 'stAuthCardnum'", SuperTextView.class);
    target.stAuthUsername = Utils.findRequiredViewAsType(source, R.id.st_auth_username, "field 'stAuthUsername'", SuperTextView.class);
    target.stAuthAddress = Utils.findRequiredViewAsType(source, R.id.st_auth_address, "field 'stAuthAddress'", SuperTextView.class);
    target.etAuthYear = Utils.findRequiredViewAsType(source, R.id.et_auth_year, "field 'etAuthYear'", EditText.class);
    target.etAuthMonth = Utils.findRequiredViewAsType(source, R.id.et_auth_month, "field 'etAuthMonth'", EditText.class);
    target.etAuthMoney = Utils.findRequiredViewAsType(source, R.id.et_auth_money, "field 'etAuthMoney'", EditText.class);
    target.spAuthRelation = Utils.findRequiredViewAsType(source, R.id.sp_auth_relation, "field 'spAuthRelation'", Spinner.class);
    View view = Utils.findRequiredView(source, R.id.btn_common_submit, "method 'onViewClicked'");
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BillAuthActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stAuthCardnum = null;
    target.stAuthUsername = null;
    target.stAuthAddress = null;
    target.etAuthYear = null;
    target.etAuthMonth = null;
    target.etAuthMoney = null;
    target.spAuthRelation = null;

    // Removing the listener releases the button's hold on the activity before the base class
    // unbinds.
    view2131296334.setOnClickListener(null);
    view2131296334 = null;

    super.unbind();
  }
}
