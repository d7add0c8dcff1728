/*
 * Binds BillDetailsActivity's card number text, fee rows and submit button. It sends clicks on
 * both the submit button and the card switch link to the single onViewClicked handler. Both
 * clickable views are kept, in view2131296334 and view2131297213, so unbind can detach their
 * listeners.
 */
package com.calderio.qjcode.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class BillDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BillDetailsActivity target;

  private View view2131296334;

  private View view2131297213;

  public BillDetailsActivity_ViewBinding(BillDetailsActivity target) {
    // Uses the window's decor view as the root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  public BillDetailsActivity_ViewBinding(final BillDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
    target.superBillGasfee = Utils.findRequiredViewAsType(source, R.id.super_bill_gasfee, "field 'superBillGasfee'", SuperTextView.class);
    target.superBillPenalty = Utils.findRequiredViewAsType(source, R.id.super_bill_penalty, "field 'superBillPenalty'", SuperTextView.class);
    // Found once as a View and then cast to Button for the field, because it is also a click
    // target.
    View view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the handler can tell the two sources apart by id.
        target.onViewClicked(p0);
      }
    });
    // The card switch is only a click target, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.tv_common_card_switch, "method 'onViewClicked'");
    view2131297213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillDetailsActivity target = this.target;
    // Clearing target first makes any second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommonCardNum = null;
    target.superBillGasfee = null;
    target.superBillPenalty = null;
    target.btnCommonSubmit = null;

    view2131296334.setOnClickListener(null);
    view2131296334 = null;
    // Both listeners are removed before the base class unbinds.
    view2131297213.setOnClickListener(null);
    view2131297213 = null;

    super.unbind();
  }
}
