/*
 * Binds the gas-payment screen's views to fields on a GasPaymentActivity and removes those
 * bindings afterwards. The constructor looks up each view by id under the given root and assigns
 * it to the matching target field. It also installs click listeners on two views that both call
 * the same target.onViewClicked. unbind() must run at most once after construction: it nulls every
 * field it assigned, detaches the two listeners, then lets the base class clear its own bindings.
 */
package com.calderio.qjcode.ui.home;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;
import com.calderio.qjcode.custom.NestGridView;
import com.calderio.qjcode.custom.NestListView;

/**
 * @describe 燃气缴费
 */
@SuppressWarnings("ALL")
public class GasPaymentActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields this binding fills; set to null by unbind(), which is how a second
   * unbind() is detected.
   */
  private GasPaymentActivity target;

  /**
   * The two clickable views are kept here only so unbind() can detach their listeners after the
   * target's own field references are nulled.
   */
  private View tvCommonCardSwitchView;
  private View tvPaymentImmediateView;

  /**
   * Convenience form that uses the activity's whole window decor view as the search root for every
   * id.
   */
  public GasPaymentActivity_ViewBinding(GasPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GasPaymentActivity_ViewBinding(final GasPaymentActivity target, View source) {
    // Base bindings are created first; the fields below belong only to this screen.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // given class, so the layout must contain every id listed here.
    target.gvHomePayment =
        Utils.findRequiredViewAsType(source, R.id.gv_home_payment, "field 'gvHomePayment'",
            NestGridView.class);
    target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num,
        "field 'tvCommonCardNum'", TextView.class);
    View view;
    // One lookup serves both the field and the listener; castView then checks the view against
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch' and method 'onViewClicked'");
    target.tvCommonCardSwitch = Utils.castView(view, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch'", TextView.class);
    tvCommonCardSwitchView = view;
    // The debouncing listener suppresses rapid repeated clicks before doClick forwards to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views route here, so onViewClicked must tell them apart by the view it
        // receives.
        target.onViewClicked(p0);
      }
    });
    target.stCommonCardName =
        Utils.findRequiredViewAsType(source, R.id.st_common_card_name, "field 'stCommonCardName'",
            SuperTextView.class);
    target.stCommonCardAddress =
        Utils.findRequiredViewAsType(source, R.id.st_common_card_address, "field 'stCommonCardAddress'",
            SuperTextView.class);
    target.stPaymentBalance =
        Utils.findRequiredViewAsType(source, R.id.st_payment_balance, "field 'stPaymentBalance'",
            SuperTextView.class);
    target.lvPaymentFee =
        Utils.findRequiredViewAsType(source, R.id.lv_payment_fee, "field 'lvPaymentFee'",
            NestListView.class);
    target.stPaymentLatefee =
        Utils.findRequiredViewAsType(source, R.id.st_payment_latefee, "field 'stPaymentLatefee'",
            SuperTextView.class);
    target.etPaymentQuick =
        Utils.findRequiredViewAsType(source, R.id.et_payment_quick, "field 'etPaymentQuick'",
            EditText.class);
    target.tvPaymentFee =
        Utils.findRequiredViewAsType(source, R.id.tv_payment_fee, "field 'tvPaymentFee'",
            TextView.class);
    target.tvPaymentLastbalance = Utils.findRequiredViewAsType(source, R.id.tv_payment_lastbalance,
        "field 'tvPaymentLastbalance'", TextView.class);
    target.cboxPaymentLastbalance = Utils.findRequiredViewAsType(source, R.id.cbox_payment_lastbalance,
        "field 'cboxPaymentLastbalance'", CheckBox.class);
    // The field named 'quick' holds the LinearLayout with id ll_payment_quick.
    target.quick = Utils.findRequiredViewAsType(source, R.id.ll_payment_quick,
        "field 'quick'", LinearLayout.class);

    target.paymentScws = Utils.findRequiredViewAsType(source, R.id.payment_scws, "field 'paymentScws'", TextView.class);
    target.paymentScwsLl = Utils.findRequiredViewAsType(source, R.id.payment_scws_ll, "field 'paymentScwsLl'", ConstraintLayout.class);
    target.paymentWyje = Utils.findRequiredViewAsType(source, R.id.payment_wyje, "field 'paymentWyje'", TextView.class);
    target.paymentWyjeLl = Utils.findRequiredViewAsType(source, R.id.payment_wyje_ll, "field 'paymentWyjeLl'", ConstraintLayout.class);
    target.paymentYjze = Utils.findRequiredViewAsType(source, R.id.payment_yjze, "field 'paymentYjze'", TextView.class);
    target.paymentYjzeLl = Utils.findRequiredViewAsType(source, R.id.payment_yjze_ll, "field 'paymentYjzeLl'", ConstraintLayout.class);

    // Second clickable view, wired the same way as the card-switch view above.
    view = Utils.findRequiredView(source, R.id.tv_payment_immediate, "field 'tvPaymentImmediate' and method 'onViewClicked'");
    target.tvPaymentImmediate = Utils.castView(view, R.id.tv_payment_immediate, "field 'tvPaymentImmediate'", TextView.class);
    tvPaymentImmediateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.paymentScwsTitle = Utils.findRequiredViewAsType(source, R.id.payment_scws_title, "field 'paymentScwsTitle'", TextView.class);
    target.paymentWyjeTitle = Utils.findRequiredViewAsType(source, R.id.payment_wyje_title, "field 'paymentWyjeTitle'", TextView.class);
    target.paymentYjzeTitle = Utils.findRequiredViewAsType(source, R.id.payment_yjze_title, "field 'paymentYjzeTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GasPaymentActivity target = this.target;
    // Calling unbind() twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call stops at the check above.
    this.target = null;

    target.gvHomePayment = null;
    target.tvCommonCardNum = null;
    target.tvCommonCardSwitch = null;
    target.stCommonCardName = null;
    target.stCommonCardAddress = null;
    target.stPaymentBalance = null;
    target.lvPaymentFee = null;
    target.stPaymentLatefee = null;

    target.etPaymentQuick = null;
    target.tvPaymentFee = null;
    target.tvPaymentLastbalance = null;
    target.cboxPaymentLastbalance = null;
    target.quick = null;

    target.paymentScws = null;
    target.paymentScwsLl = null;
    target.paymentWyje = null;
    target.paymentWyjeLl = null;
    target.paymentYjze = null;
    target.paymentYjzeLl = null;

    target.tvPaymentImmediate = null;

    target.paymentScwsTitle = null;
    target.paymentWyjeTitle = null;
    target.paymentYjzeTitle = null;

    // The anonymous listeners capture the activity, so removing them stops the views from holding
    // it through the listener.
    tvCommonCardSwitchView.setOnClickListener(null);
    tvCommonCardSwitchView = null;
    tvPaymentImmediateView.setOnClickListener(null);
    tvPaymentImmediateView = null;

    // The base bindings are cleared last, after this screen's own fields.
    super.unbind();
  }
}
