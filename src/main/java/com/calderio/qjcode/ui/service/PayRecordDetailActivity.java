/*
 * Shows the details of one bill. initView reads the bill id and card from the launching intent,
 * shows the card and its balance, and asks the resource endpoint for GAS_USE_PAGE to decide which
 * optional sections to reveal. initData then has the presenter fetch the fee detail and the step
 * fees for that bill id. The results come back through getFeeDetail and getStepFee, which fill the
 * labelled rows, the step list and a ring pie chart. The progress, error and success callbacks do
 * nothing here.
 */
package com.calderio.qjcode.ui.service;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.custom.NestListView;
import com.calderio.qjcode.http.RetorfitUtils;
import com.calderio.qjcode.ui.home.GasPaymentActivity;
import com.calderio.qjcode.ui.iview.IFeeDetailView;
import com.calderio.qjcode.ui.model.CardModel;
import com.calderio.qjcode.ui.model.FeeDetailModel;
import com.calderio.qjcode.ui.model.StepFeeDetail;
import com.calderio.qjcode.ui.model.ViewResourceModel;
import com.calderio.qjcode.ui.presenter.FeeDetailPresenter;
import com.calderio.qjcode.utils.PieChartManagger;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class PayRecordDetailActivity extends BaseActivity<FeeDetailPresenter> implements IFeeDetailView {
    @BindView(R.id.piechart)
    PieChart pieChart;
    @BindView(R.id.tv_common_card_num)
    TextView tvCommonCardNum;
    @BindView(R.id.tv_common_card_switch)
    TextView tvCommonCardSwitch;
    @BindView(R.id.st_common_card_name)
    SuperTextView stCommonCardName;
    @BindView(R.id.st_common_card_address)
    SuperTextView stCommonCardAddress;
    @BindView(R.id.st_feedetail_zhye)
    SuperTextView stFeedetailZhye;
    @BindView(R.id.lv_feedetail_step)
    NestListView lvFeedetailStep;
    @BindView(R.id.st_feedetail_gasFee)
    SuperTextView stFeedetailGasFee;
    @BindView(R.id.st_feedetail_latefee)
    SuperTextView stFeedetailLatefee;
    @BindView(R.id.st_feedetail_ym)
    SuperTextView stFeedetailYm;
    @BindView(R.id.st_feedetail_gasamount)
    SuperTextView stFeedetailGasamount;
    @BindView(R.id.st_feedetail_lastrdnum)
    SuperTextView stFeedetailLastrdnum;
    @BindView(R.id.st_feedetail_thisrdnum)
    SuperTextView stFeedetailThisrdnum;
    @BindView(R.id.st_feedetail_yswsf)
    SuperTextView stFeedetailYswsf;
    @BindView(R.id.st_feedetail_sjwsf)
    SuperTextView stFeedetailSjwsf;
    @BindView(R.id.st_feedetail_ysszy)
    SuperTextView stFeedetailYsszy;
    @BindView(R.id.st_feedetail_sjszy)
    SuperTextView stFeedetailSjszy;
    @BindView(R.id.st_feedetail_yssf)
    SuperTextView stFeedetailYssf;
    @BindView(R.id.st_feedetail_sjsf)
    SuperTextView stFeedetailSjsf;
    @BindView(R.id.st_feedetail_payablelatefee)
    SuperTextView stFeedetailPayablelatefee;
    @BindView(R.id.st_feedetail_removelatefee)
    SuperTextView stFeedetailRemovelatefee;
    @BindView(R.id.st_feedetail_paidinlatefee)
    SuperTextView stFeedetailPaidinlatefee;
    @BindView(R.id.st_feedetail_lastNoPay)
    SuperTextView stFeedetailLastNoPay;
    @BindView(R.id.st_feedetail_currentNoPay)
    SuperTextView stFeedetailCurrentNoPay;
    @BindView(R.id.st_feedetail_latefeedate)
    SuperTextView stFeedetailLatefeedate;
    @BindView(R.id.st_feedetail_settleflag)
    SuperTextView stFeedetailSettleflag;
    @BindView(R.id.st_feedetail_arreasgasfee)
    SuperTextView stFeedetailArreasgasfee;
    @BindView(R.id.st_feedetail_arreasgasfee_to)
    TextView stFeedetailArreasgasfeeTo;
    @BindView(R.id.st_feedetail_ljjf_line)
    TextView stFeedetailLjjfLine;
    @BindView(R.id.st_feedetail_ljjf)
    TextView stFeedetailLjjf;
    @BindView(R.id.st_feedetail_lastjieyu)
    SuperTextView stFeedetailLastjieyu;
    @BindView(R.id.st_feedetail_thisjy)
    SuperTextView stFeedetailThisjy;
    /**
     * Stays -1 when there is no intent or it has no "billId" extra; initData passes whatever value
     * is here to both presenter calls.
     */
    private long billId = -1;
    /**
     * Comes from the "card" parcelable extra and is used right away for the card header and the
     * balance row.
     */
    private CardModel cardModel;

    @Override
    protected FeeDetailPresenter createPresenter() {
        return new FeeDetailPresenter(this);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showProgress(String tag) {

    }

    @Override
    public void initView() {
        super.initView();
        pieChart.setNoDataText("无数据");
        // This screen never offers the card switch control.
        tvCommonCardSwitch.setVisibility(View.GONE);

        Intent intent = getIntent();
        if (intent != null) {
            billId = intent.getLongExtra("billId", -1);
            cardModel = intent.getParcelableExtra("card");
            setCardNum(tvCommonCardNum, stCommonCardName, stCommonCardAddress, cardModel);
            // The balance is shown as its raw value followed by 元, so a balance of 35.2 reads
            // "35.2元".
            stFeedetailZhye.setRightString(cardModel.getPresBalance()+"元");
        }
        // 获取模块信息
        RetorfitUtils.getResource(this, true, "GAS_USE_PAGE", resourceModel -> {
            // Each guard returns quietly and leaves the optional sections as they are: first on a
            // failed response, then on a missing list, then on an empty one.
            if (!resourceModel.isSuccess()) {
                return;
            }
            if (ObjectUtils.isEmpty(resourceModel.getObj())) {
                return;
            }
            if (resourceModel.getObj().isEmpty()) {
                return;
            }
            for (ViewResourceModel model : resourceModel.getObj()) {
                // An entry counts only when its code matches and its state code is exactly 1; with
                // any other state code, its children are never looked at.
                if ("GAS_USE_PAGE".equals(model.getResCode()) && model.getStateCode() == 1) {
                    // 获取模块成功
                    for (ViewResourceModel.ChildrenBean bean : model.getChildren()) {
                        // The ladder and detail checks are separate ifs rather than else-if, so
                        // one child list can enable both sections.
                        if ("GAS_USE_MODULE_LADDER".equals(bean.getResCode()) && bean.getStateCode() == 1) {
                            // 梯步信息模块显示
                            pieChart.setVisibility(View.VISIBLE);
                            lvFeedetailStep.setVisibility(View.VISIBLE);
                        }

                        if ("GAS_USE_MODULE_DETAIL".equals(bean.getResCode()) && bean.getStateCode() == 1) {
                            // 费用信息模块显示
                            List<ViewResourceModel.ChildrenBean> resourceList = bean.getChildren();
                            // The late-fee relief flag is looked for among the detail module's own
                            // children, one level below GAS_USE_MODULE_DETAIL, not beside it.
                            for (ViewResourceModel.ChildrenBean resource : resourceList) {
                                if ("ATTRI_REDUC__BREACH_FEE".equals(resource.getResCode()) && resource.getStateCode() == 1) {
                                    // 滞纳金减免项显示
                                    stFeedetailRemovelatefee.setVisibility(View.VISIBLE);
                                }

                            }

                        }
                    }
                }

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Fee detail and step fees are two separate requests for the same bill id, answered
        // through getFeeDetail and getStepFee.
        mPresenter.feeDetail(billId);
        mPresenter.stepFee(billId);
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess() {

    }

    @OnClick(R.id.st_feedetail_ljjf)
    public void addClick() {
        Intent intent = new Intent(this, GasPaymentActivity.class);
        // Opens the payment screen through the base class's login-gated start, passing it the code
        // 6.
        startActivityAfterLogin(intent, 6);
    }

    @Override
    public void getFeeDetail(FeeDetailModel model) {
        stFeedetailGasFee.setRightString(model.getPayableGasFee() + "元");
        stFeedetailLatefee.setRightString(model.getPayableLateFee() + "元");
        stFeedetailYm.setRightString(model.getChargeDate());
        stFeedetailGasamount.setRightString(model.getGasAmount() + "m³");
        stFeedetailLastrdnum.setRightString(model.getLastRdNum()+"");
        stFeedetailThisrdnum.setRightString(model.getThisRdNum()+"");
        stFeedetailYswsf.setRightString(model.getPayableSewageFee() + "元");
        stFeedetailSjwsf.setRightString(model.getPaidInSewageFee() + "元");
        stFeedetailYsszy.setRightString(model.getPayableResFee() + "元");
        stFeedetailSjszy.setRightString(model.getPaidInResFee() + "元");
        stFeedetailYssf.setRightString(model.getPayableGasFee() + "元");
        stFeedetailSjsf.setRightString(model.getPaidInGasFee() + "元");
        stFeedetailPayablelatefee.setRightString(model.getPayableLateFee() + "元");
        stFeedetailPaidinlatefee.setRightString(model.getPaidInLateFee() + "元");
        stFeedetailLatefeedate.setRightString(model.getLateFeeDate());
        stFeedetailRemovelatefee.setRightString(model.getDerateLateFee()+"元");
        stFeedetailLastNoPay.setRightString(model.getLastTail() + "元");
        stFeedetailCurrentNoPay.setRightString(model.getThisTail() + "元");
        stFeedetailLastjieyu.setRightString(model.getLastTail() + "元");
        stFeedetailThisjy.setRightString(model.getThisTail() + "元");
        // A settle flag of "0" shows 未结清 and "1" shows 已结清; any other value shows 部分结清.
        stFeedetailSettleflag.setRightString(model.getSettleFlag().equals("0") ? "未结清" : (model.getSettleFlag().equals("1") ? "已结清" : "部分结清"));

        // The lastjieyu and thisjy rows appear only for flag "1"; every other flag, including the
        // partial case, hides them.
        if (model.getSettleFlag().equals("1")) {
            stFeedetailLastjieyu.setVisibility(View.VISIBLE);
            stFeedetailThisjy.setVisibility(View.VISIBLE);
        } else {
            stFeedetailLastjieyu.setVisibility(View.GONE);
            stFeedetailThisjy.setVisibility(View.GONE);
        }

        // The arrears row and the standalone arrears text show the same getArreasAll value.
        stFeedetailArreasgasfee.setRightString(model.getArreasAll() + "元");
        stFeedetailArreasgasfeeTo.setText(model.getArreasAll() + "元");
    }

    @Override
    public void getStepFee(BaseModel<List<StepFeeDetail>> model) {
        lvFeedetailStep.setAdapter(new CommonAdapter<StepFeeDetail>(this, R.layout.item_feedetail_step, model.getObj()) {
            @Override
            protected void convert(ViewHolder holder, StepFeeDetail stepFeeDetail, int position) {
                // Each row shows the step number with 阶梯, then the amount, unit price and fee with
                // their units; step 2 with amount 15 reads "2阶梯" and "15m³".
                holder.setText(R.id.tv_feedetail_stepname, stepFeeDetail.getStepNum() + "阶梯");
                holder.setText(R.id.tv_feedetail_stepamount, stepFeeDetail.getStepAmount() + "m³");
                holder.setText(R.id.tv_feedetail_stepprice, stepFeeDetail.getStepPrice() + "元/m³");
                holder.setText(R.id.tv_feedetail_stepgasfee, stepFeeDetail.getStepGasFee() + "元");
            }
        });
        // 更新饼状图
        ArrayList<PieEntry> yvals = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (StepFeeDetail stepFeeDetail : model.getObj()) {
            // Slice size is the step amount string parsed as a float, so that string must be
            // numeric ("12.5" becomes 12.5f). The label repeats the list row's step name.
            yvals.add(new PieEntry(Float.parseFloat(stepFeeDetail.getStepAmount()), stepFeeDetail.getStepNum() + "阶梯"));
            // Every slice gets the same colour, so the steps are told apart only by their labels.
            colors.add(Color.parseColor("#6785f2"));
        }


        // A new manager wraps the chart each time step results arrive and draws the entries as a
        // ring.
        PieChartManagger mChartManager = new PieChartManagger(pieChart);
        mChartManager.showRingPieChart(yvals, colors);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_pay_record_detail;
    }

    @Override
    protected String getTitleText() {
        return "用水详情";
    }
}
