/*
 * Connects PayRecordDetailActivity's annotated fields and click handler to the views in its
 * layout, using ButterKnife's helpers. The constructor looks up each view by id under the source
 * view, casts it to the field's type and stores it on the activity. The one clickable view also
 * gets a listener that calls addClick. unbind undoes this by clearing every field and that
 * listener, and it may run only once per binding. The base binding is called first when binding
 * and last when unbinding.
 */
package com.calderio.qjcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;
import com.calderio.qjcode.custom.NestListView;
import com.github.mikephil.charting.charts.PieChart;

public class PayRecordDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings have already been
   * released.
   */
  private PayRecordDetailActivity target;

  /**
   * Held apart from the activity field so unbind can still detach the click listener after the
   * activity's fields are nulled.
   */
  private View stFeedetailLjjfView;

  @UiThread
  public PayRecordDetailActivity_ViewBinding(PayRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayRecordDetailActivity_ViewBinding(final PayRecordDetailActivity target, View source) {
    // The base binding runs first, so the views it binds are in place before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted field
    // description goes into that error message.
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.piechart, "field 'pieChart'", PieChart.class);
    target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
    target.tvCommonCardSwitch = Utils.findRequiredViewAsType(source, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch'", TextView.class);
    target.stCommonCardName = Utils.findRequiredViewAsType(source, R.id.st_common_card_name, "field 'stCommonCardName'", SuperTextView.class);
    target.stCommonCardAddress = Utils.findRequiredViewAsType(source, R.id.st_common_card_address, "field 'stCommonCardAddress'", SuperTextView.class);
    target.stFeedetailZhye = Utils.findRequiredViewAsType(source, R.id.st_feedetail_zhye, "field 'stFeedetailZhye'", SuperTextView.class);
    target.lvFeedetailStep = Utils.findRequiredViewAsType(source, R.id.lv_feedetail_step, "field 'lvFeedetailStep'", NestListView.class);
    target.stFeedetailGasFee = Utils.findRequiredViewAsType(source, R.id.st_feedetail_gasFee, "field 'stFeedetailGasFee'", SuperTextView.class);
    target.stFeedetailLatefee = Utils.findRequiredViewAsType(source, R.id.st_feedetail_latefee, "field 'stFeedetailLatefee'", SuperTextView.class);
    target.stFeedetailYm = Utils.findRequiredViewAsType(source, R.id.st_feedetail_ym, "field 'stFeedetailYm'", SuperTextView.class);
    target.stFeedetailGasamount = Utils.findRequiredViewAsType(source, R.id.st_feedetail_gasamount, "field 'stFeedetailGasamount'", SuperTextView.class);
    target.stFeedetailLastrdnum = Utils.findRequiredViewAsType(source, R.id.st_feedetail_lastrdnum, "field 'stFeedetailLastrdnum'", SuperTextView.class);
    target.stFeedetailThisrdnum = Utils.findRequiredViewAsType(source, R.id.st_feedetail_thisrdnum, "field 'stFeedetailThisrdnum'", SuperTextView.class);
    target.stFeedetailYswsf = Utils.findRequiredViewAsType(source, R.id.st_feedetail_yswsf, "field 'stFeedetailYswsf'", SuperTextView.class);
    target.stFeedetailSjwsf = Utils.findRequiredViewAsType(source, R.id.st_feedetail_sjwsf, "field 'stFeedetailSjwsf'", SuperTextView.class);
    target.stFeedetailYsszy = Utils.findRequiredViewAsType(source, R.id.st_feedetail_ysszy, "field 'stFeedetailYsszy'", SuperTextView.class);
    target.stFeedetailSjszy = Utils.findRequiredViewAsType(source, R.id.st_feedetail_sjszy, "field 'stFeedetailSjszy'", SuperTextView.class);
    target.stFeedetailYssf = Utils.findRequiredViewAsType(source, R.id.st_feedetail_yssf, "field 'stFeedetailYssf'", SuperTextView.class);
    target.stFeedetailSjsf = Utils.findRequiredViewAsType(source, R.id.st_feedetail_sjsf, "field 'stFeedetailSjsf'", SuperTextView.class);
    target.stFeedetailPayablelatefee = Utils.findRequiredViewAsType(source, R.id.st_feedetail_payablelatefee, "field 'stFeedetailPayablelatefee'", SuperTextView.class);
    target.stFeedetailRemovelatefee = Utils.findRequiredViewAsType(source, R.id.st_feedetail_removelatefee, "field 'stFeedetailRemovelatefee'", SuperTextView.class);
    target.stFeedetailPaidinlatefee = Utils.findRequiredViewAsType(source, R.id.st_feedetail_paidinlatefee, "field 'stFeedetailPaidinlatefee'", SuperTextView.class);
    target.stFeedetailLastNoPay = Utils.findRequiredViewAsType(source, R.id.st_feedetail_lastNoPay, "field 'stFeedetailLastNoPay'", SuperTextView.class);
    target.stFeedetailCurrentNoPay = Utils.findRequiredViewAsType(source, R.id.st_feedetail_currentNoPay, "field 'stFeedetailCurrentNoPay'", SuperTextView.class);
    target.stFeedetailLatefeedate = Utils.findRequiredViewAsType(source, R.id.st_feedetail_latefeedate, "field 'stFeedetailLatefeedate'", SuperTextView.class);
    target.stFeedetailSettleflag = Utils.findRequiredViewAsType(source, R.id.st_feedetail_settleflag, "field 'stFeedetailSettleflag'", SuperTextView.class);
    target.stFeedetailArreasgasfee = Utils.findRequiredViewAsType(source, R.id.st_feedetail_arreasgasfee, "field 'stFeedetailArreasgasfee'", SuperTextView.class);
    target.stFeedetailArreasgasfeeTo = Utils.findRequiredViewAsType(source, R.id.st_feedetail_arreasgasfee_to, "field 'stFeedetailArreasgasfeeTo'", TextView.class);
    target.stFeedetailLjjfLine = Utils.findRequiredViewAsType(source, R.id.st_feedetail_ljjf_line, "field 'stFeedetailLjjfLine'", TextView.class);
    // This view is fetched untyped first because it serves both a field and a click method, and
    // the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.st_feedetail_ljjf, "field 'stFeedetailLjjf' and method 'addClick'");
    target.stFeedetailLjjf = Utils.castView(view, R.id.st_feedetail_ljjf, "field 'stFeedetailLjjf'", TextView.class);
    stFeedetailLjjfView = view;
    // ButterKnife's debouncing listener drops clicks that come in quick succession, so a fast
    // double tap runs addClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    // These two rows are the ones getFeeDetail shows or hides by settle flag.
    target.stFeedetailLastjieyu = Utils.findRequiredViewAsType(source, R.id.st_feedetail_lastjieyu, "field 'stFeedetailLastjieyu'", SuperTextView.class);
    target.stFeedetailThisjy = Utils.findRequiredViewAsType(source, R.id.st_feedetail_thisjy, "field 'stFeedetailThisjy'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    PayRecordDetailActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind hit the check above.
    this.target = null;

    // Nulling every view field lets the views be released even if the activity object itself is
    // kept.
    target.pieChart = null;
    target.tvCommonCardNum = null;
    target.tvCommonCardSwitch = null;
    target.stCommonCardName = null;
    target.stCommonCardAddress = null;
    target.stFeedetailZhye = null;
    target.lvFeedetailStep = null;
    target.stFeedetailGasFee = null;
    target.stFeedetailLatefee = null;
    target.stFeedetailYm = null;
    target.stFeedetailGasamount = null;
    target.stFeedetailLastrdnum = null;
    target.stFeedetailThisrdnum = null;
    target.stFeedetailYswsf = null;
    target.stFeedetailSjwsf = null;
    target.stFeedetailYsszy = null;
    target.stFeedetailSjszy = null;
    target.stFeedetailYssf = null;
    target.stFeedetailSjsf = null;
    target.stFeedetailPayablelatefee = null;
    target.stFeedetailRemovelatefee = null;
    target.stFeedetailPaidinlatefee = null;
    target.stFeedetailLastNoPay = null;
    target.stFeedetailCurrentNoPay = null;
    target.stFeedetailLatefeedate = null;
    target.stFeedetailSettleflag = null;
    target.stFeedetailArreasgasfee = null;
    target.stFeedetailArreasgasfeeTo = null;
    target.stFeedetailLjjfLine = null;
    target.stFeedetailLjjf = null;
    target.stFeedetailLastjieyu = null;
    target.stFeedetailThisjy = null;

    // The listener is removed before the reference is dropped, since the view would otherwise keep
    // calling into the activity.
    stFeedetailLjjfView.setOnClickListener(null);
    stFeedetailLjjfView = null;

    // The base class releases its own bindings last, mirroring the order used in the constructor.
    super.unbind();
  }
}
