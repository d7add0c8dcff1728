/*
 * Connects HistoricalBillActivity's fields to the views in its layout by id and attaches its two
 * click handlers, using ButterKnife's Utils helpers. The constructor resolves each required view
 * and fails with the given field description if one is missing or has the wrong type. The switch
 * button calls onViewClicked and the st_feedetail_ljjf view calls addClick. unbind undoes all of
 * this and may run only once.
 */
package com.calderio.qjcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;
import com.calderio.qjcode.custom.NestRecyclerView;
import com.github.mikephil.charting.charts.LineChart;

public class HistoricalBillActivity_ViewBinding extends BaseActivity_ViewBinding {
    private HistoricalBillActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View view7f0903bd;
    private View view7f09030d;

    @UiThread
    public HistoricalBillActivity_ViewBinding(HistoricalBillActivity target) {
        // Without an explicit root, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoricalBillActivity_ViewBinding(HistoricalBillActivity target, View source) {
        // The base binding runs first so the views declared in the base class are bound before
        // this class's views.
        super(target, source);

        this.target = target;

        target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
        // Views that need both a field and a click handler are found first and then cast, and the
        // description string names both for the error message.
        View view = Utils.findRequiredView(source, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch' and method 'onViewClicked'");
        target.tvCommonCardSwitch = Utils.castView(view, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch'", TextView.class);
        view7f0903bd = view;
        // ButterKnife's debouncing listener drops repeated clicks that arrive together, so one tap
        // opens only one card-settings screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rvHistoryBill = Utils.findRequiredViewAsType(source, R.id.rv_history_bill, "field 'rvHistoryBill'", NestRecyclerView.class);
        target.stvHistoryBillFill = Utils.findRequiredViewAsType(source, R.id.stv_history_bill_fill, "field 'stvHistoryBillFill'", SuperTextView.class);
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
        target.stCommonCardName = Utils.findRequiredViewAsType(source, R.id.st_common_card_name, "field 'stCommonCardName'", SuperTextView.class);
        target.stCommonCardAddress = Utils.findRequiredViewAsType(source, R.id.st_common_card_address, "field 'stCommonCardAddress'", SuperTextView.class);
        target.stBistoryBillGasfee = Utils.findRequiredViewAsType(source, R.id.st_bistory_bill_gasfee, "field 'stBistoryBillGasfee'", SuperTextView.class);
        target.stBistoryBillGasfeeTo = Utils.findRequiredViewAsType(source, R.id.st_feedetail_arreasgasfee_to, "field 'stBistoryBillGasfeeTo'", TextView.class);
        target.chart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'chart'", LinearLayout.class);
        target.stFeedetailLjjfLine = Utils.findRequiredViewAsType(source, R.id.st_feedetail_ljjf_line, "field 'stFeedetailLjjfLine'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.st_feedetail_ljjf, "field 'stFeedetailLjjf' and method 'addClick'");
        target.stFeedetailLjjf = Utils.castView(view2, R.id.st_feedetail_ljjf, "field 'stFeedetailLjjf'", TextView.class);
        view7f09030d = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClick();
            }
        });
        target.rvHistoryBillTitle = Utils.findRequiredViewAsType(source, R.id.rv_history_bill_title, "field 'rvHistoryBillTitle'", TextView.class);
        target.rvHistoryBillTimestart = Utils.findRequiredViewAsType(source, R.id.rv_history_bill_timestart, "field 'rvHistoryBillTimestart'", SuperTextView.class);
        target.rvHistoryBillTimeend = Utils.findRequiredViewAsType(source, R.id.rv_history_bill_timeend, "field 'rvHistoryBillTimeend'", SuperTextView.class);
        target.rvHistoryBillCheck = Utils.findRequiredViewAsType(source, R.id.rv_history_bill_check, "field 'rvHistoryBillCheck'", TextView.class);
    }

    @Override
    public void unbind() {
        HistoricalBillActivity target = this.target;
        // target is cleared below, so a second unbind call ends up here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCommonCardNum = null;
        target.tvCommonCardSwitch = null;
        target.rvHistoryBill = null;
        target.stvHistoryBillFill = null;
        target.lineChart = null;
        target.stCommonCardName = null;
        target.stCommonCardAddress = null;
        target.stBistoryBillGasfee = null;
        target.stBistoryBillGasfeeTo = null;
        target.chart = null;
        target.stFeedetailLjjfLine = null;
        target.stFeedetailLjjf = null;
        target.rvHistoryBillTitle = null;
        target.rvHistoryBillTimestart = null;
        target.rvHistoryBillTimeend = null;
        target.rvHistoryBillCheck = null;

        // The listeners are removed so the views no longer refer back to the activity after
        // unbinding.
        view7f0903bd.setOnClickListener(null);
        view7f0903bd = null;
        view7f09030d.setOnClickListener(null);
        view7f09030d = null;

        // The base class's bindings are released last, after this class's own fields.
        super.unbind();
    }
}
