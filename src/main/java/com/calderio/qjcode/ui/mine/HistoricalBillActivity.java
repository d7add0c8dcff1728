/*
 * Shows a gas account's bill screen: the selected card in a header, the amount owed, a paged list
 * of bill records and a usage line chart. initData asks the presenter for account info, and
 * getAccountInfo either closes the screen for IC-card customers or requests arrearage, fee records
 * and meter readings, whose results return through getArrearage, getFeeRecord and mrInfo.
 * submitMap holds the fee-record query and is shared by the first load, the month-range search and
 * load-more, while the base class's page counter decides which page the next request asks for.
 * Picking another card in CardSettingActivity replaces cardModel and reruns initData from page 1.
 */
package com.calderio.qjcode.ui.mine;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.HistoryBillAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.custom.NestRecyclerView;
import com.calderio.qjcode.http.RetorfitUtils;
import com.calderio.qjcode.ui.home.GasPaymentActivity;
import com.calderio.qjcode.ui.iview.IHistoricalBillView;
import com.calderio.qjcode.ui.model.AccountInfo;
import com.calderio.qjcode.ui.model.ArrearageModel;
import com.calderio.qjcode.ui.model.BillRecordModel;
import com.calderio.qjcode.ui.model.CardModel;
import com.calderio.qjcode.ui.model.ICCustomerModel;
import com.calderio.qjcode.ui.model.ViewResourceModel;
import com.calderio.qjcode.ui.presenter.HistoricalBillPresenter;
import com.calderio.qjcode.ui.service.PayRecordDetailActivity;
import com.calderio.qjcode.utils.ChartUtil;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HistoricalBillActivity extends BaseActivity<HistoricalBillPresenter> implements BaseQuickAdapter.OnItemClickListener, IHistoricalBillView, OnLoadMoreListener {

    @BindView(R.id.tv_common_card_num)
    TextView tvCommonCardNum;
    @BindView(R.id.tv_common_card_switch)
    TextView tvCommonCardSwitch;
    @BindView(R.id.rv_history_bill)
    NestRecyclerView rvHistoryBill;
    private HistoryBillAdapter billAdapter;
    @BindView(R.id.stv_history_bill_fill)
    SuperTextView stvHistoryBillFill;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.st_common_card_name)
    SuperTextView stCommonCardName;
    @BindView(R.id.st_common_card_address)
    SuperTextView stCommonCardAddress;
    @BindView(R.id.st_bistory_bill_gasfee)
    SuperTextView stBistoryBillGasfee;
    @BindView(R.id.st_feedetail_arreasgasfee_to)
    TextView stBistoryBillGasfeeTo;
    @BindView(R.id.ll_chart)
    LinearLayout chart;
    @BindView(R.id.st_feedetail_ljjf_line)
    TextView stFeedetailLjjfLine;
    @BindView(R.id.st_feedetail_ljjf)
    TextView stFeedetailLjjf;
    /**
     * Card whose bills are shown; it starts as GlobalConfig.GAS_CARD and is replaced by the card
     * returned from CardSettingActivity.
     */
    private CardModel cardModel;

    /**
     * Month labels for the chart; mrInfo also checks whether this list is non-empty to decide if
     * an earlier chart must be cleared.
     */
    private List<String> xList;
    private List<Float> yList;

    /**
     * Fee-record query parameters, kept between requests so load-more sends the same consNo, date
     * range and filters and only pageNo changes.
     */
    HashMap<String, String> submitMap = new HashMap<>();
    /**
     * Initial backing list for the adapter; getFeeRecord later replaces the adapter's data through
     * setNewData.
     */
    List<BillRecordModel> billRecordModels = new ArrayList<>();
    @BindView(R.id.rv_history_bill_title)
    TextView rvHistoryBillTitle;
    @BindView(R.id.rv_history_bill_timestart)
    SuperTextView rvHistoryBillTimestart;
    @BindView(R.id.rv_history_bill_timeend)
    SuperTextView rvHistoryBillTimeend;
    @BindView(R.id.rv_history_bill_check)
    TextView rvHistoryBillCheck;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_historical_bill;
    }

    @Override
    protected String getTitleText() {
        return "账单查询";
    }

    @Override
    protected HistoricalBillPresenter createPresenter() {
        return new HistoricalBillPresenter(this);
    }



    @Override
    public void initView() {
        super.initView();
        // When the caller passes isNotChange as true, the switch button is hidden and the card
        // cannot be changed from this screen.
        boolean isNotChange = getIntent().getBooleanExtra("isNotChange", false);
        tvCommonCardSwitch.setVisibility(isNotChange ? View.GONE : View.VISIBLE);
        cardModel = GlobalConfig.GAS_CARD;
        // pageSize is set here because the first query built in getAccountInfo does not set it.
        submitMap.put("pageSize", "24");
        setCardNum(tvCommonCardNum, stCommonCardName, stCommonCardAddress, cardModel);
        stvHistoryBillFill.setLeftTextIsBold(true);
        //账单记录
        billAdapter = new HistoryBillAdapter(billRecordModels);
        rvHistoryBill.setAdapter(billAdapter);
        rvHistoryBill.clearFocus();
        rvHistoryBill.setFocusable(false);
        //禁止刷新
        refreshLayout.setEnableRefresh(false);
        // The chart section is made visible only when the BILL_PAGE resource has stateCode 1 and
        // its BILL_MODULE_GAS child also has stateCode 1; in every other case its visibility stays
        // as the layout set it. The break leaves only the inner loop.
        RetorfitUtils.getResource(this, true, "BILL_PAGE", model -> {
            if (!model.isSuccess()) return;
            if (ObjectUtils.isEmpty(model.getObj())) return;
            if (model.getObj().isEmpty()) return;
            for (ViewResourceModel resourceModel : model.getObj()) {
                if ("BILL_PAGE".equals(resourceModel.getResCode()))
                    if (resourceModel.getStateCode() == 1) {
                        for (ViewResourceModel.ChildrenBean child : resourceModel.getChildren()) {
                            if ("BILL_MODULE_GAS".equals(child.getResCode())) {
                                if (child.getStateCode() == 1) {
                                    //显示用水量
                                    chart.setVisibility(View.VISIBLE);
                                    break;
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
        lineChart.setNoDataText("没有数据！");
        // The lookup is keyed by GlobalConfig.GAS_CARD, and its result in getAccountInfo starts
        // the actual bill loads.
        mPresenter.getAccountInfo(GlobalConfig.GAS_CARD.getConsNo());
        rvHistoryBillTimestart.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView stv) {
                // The chosen month is written as six digits, a four-digit year followed by a
                // two-digit month, and that text is later sent as beginTime.
                UIUtils.showMonthTimePicker(HistoricalBillActivity.this, (date, v) -> {
                    rvHistoryBillTimestart.setCenterString(TimeUtils.date2String(date, new SimpleDateFormat("yyyyMM")));
                });
            }
        });
        rvHistoryBillTimeend.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView stv) {
                UIUtils.showMonthTimePicker(HistoricalBillActivity.this, (date, v) -> {
                    rvHistoryBillTimeend.setCenterString(TimeUtils.date2String(date, new SimpleDateFormat("yyyyMM")));
                });
            }
        });
        //查询账单记录
        rvHistoryBillCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a month is picked, each field shows a placeholder containing "时间"; a
                // picked yyyyMM value never contains it, so this check rejects a search with
                // either end unset.
                if (rvHistoryBillTimestart.getCenterString().contains("时间") || rvHistoryBillTimeend.getCenterString().contains("时间")) {
                    ToastBuilder.showShort("请先选择时间");
                    return;
                }
                // Resetting to page 1 makes getFeeRecord replace the list instead of appending to
                // it, and also clears the no-more-data state.
                page = 1;
                submitMap.put("pageNo", page + "");
                submitMap.put("consNo", cardModel == null ? "" : cardModel.getConsNo());
                submitMap.put("beginTime", rvHistoryBillTimestart.getCenterString());
                submitMap.put("endTime", rvHistoryBillTimeend.getCenterString());
                submitMap.put("feeType", "0");
                submitMap.put("pageSize", "24");
                // Every key is rewritten so the search fully overrides the values left in
                // submitMap by the first load, such as the empty beginTime and endTime.
                submitMap.put("settleFlag", "");
                showProgress();
                mPresenter.feeRecord(submitMap);
            }
        });

    }

    @Override
    public void initListener() {
        super.initListener();
        billAdapter.setOnItemClickListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted as long as the result is RESULT_OK and carries data with a
        // "card" extra.
        if (resultCode != RESULT_OK) return;
        if (data != null) {
            cardModel = data.getParcelableExtra("card");
            setCardNum(tvCommonCardNum, stCommonCardName, stCommonCardAddress, cardModel);
            RetorfitUtils.getType(this, cardModel.getConsNo(), model -> {

            }, true, 1);
            // Resetting the page and calling initData again fetches account info anew, which
            // reloads arrearage, bills and the chart for the new card.
            page = 1;
            initData();
        }
    }


    @OnClick({R.id.tv_common_card_switch})
    public void onViewClicked() {
        // Request code 1; the returned card is handled in onActivityResult.
        startActivityForResult(new Intent(this, CardSettingActivity.class), 1);

    }

    @OnClick(R.id.st_feedetail_ljjf)
    public void addClick() {
        startActivityAfterLogin(new Intent(this, GasPaymentActivity.class), 6);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtils.v(billAdapter.getData().get(position).getId() + "");
        // The record id is sent as a Long under "billId", together with the current card, for the
        // detail screen.
        startActivity(new Intent(this, PayRecordDetailActivity.class).
                putExtra("billId", Long.valueOf(billAdapter.getData().get(position).getId())).
                putExtra("card", cardModel));
    }



    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {
        // Both the adapter and the refresh layout are told that loading failed, so the user can
        // pull up again to retry.
        billAdapter.loadMoreFail();
        refreshLayout.finishLoadMore(false);

    }

    @Override
    public void getArrearage(BaseModel<ArrearageModel> arrearageModelBaseModel) {
        // Both views show the same total with a "元" suffix; the response's object is read without
        // a null check.
        stBistoryBillGasfee.setRightString(arrearageModelBaseModel.getObj().getAllFee() + "元");
        stBistoryBillGasfeeTo.setText(arrearageModelBaseModel.getObj().getAllFee() + "元");
    }

    @Override
    public void getFeeRecord(BasePageModel<List<BillRecordModel>> basePageModelBaseModel) {
        // A page-1 response replaces the list and any later page is appended. A null result on
        // page 1 empties the list and returns before the page counter or load-more state is
        // touched.
        if (page == 1) {
            refreshLayout.setNoMoreData(false);//恢复上拉状态
            if (basePageModelBaseModel.getResult() == null) {
                ToastBuilder.showShortWarning("没有账单信息");
                billAdapter.setNewData(new ArrayList<BillRecordModel>());
                return;
            }
            billAdapter.setNewData(basePageModelBaseModel.getResult());
        } else {
            billAdapter.addData(basePageModelBaseModel.getResult());
        }
        // With a pageCount of 3: after page 1 the counter becomes 2, after page 2 it becomes 3,
        // and after page 3 the check 3 >= 3 marks no more data and leaves the counter at 3.
        if (page >= basePageModelBaseModel.getPageCount()) {
            refreshLayout.finishLoadMoreWithNoMoreData();//完成加载并标记没有更多数据 的状态
        } else {
            page++;
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void mrInfo(List<BillRecordModel> yqrEntityList) {
        // With no readings, the user is warned and a chart drawn earlier is cleared; xList and
        // yList keep their old contents.
        if (yqrEntityList == null || yqrEntityList.size() == 0) {
            ToastBuilder.showShortWarning("没有水量信息");
            if (xList != null && !xList.isEmpty()) {
                new ChartUtil(this, lineChart, xList).ClearData();
            }
            return;
        }
        // Fresh lists are built on each call, so the chart shows only this response: getYm gives
        // each x label and getGasAmount is parsed into the y value, which throws
        // NumberFormatException if the text is not a number.
        xList = new ArrayList<>();
        yList = new ArrayList<>();
        List<Entry> dataList = new ArrayList<>();
        for (int i = 0; i < yqrEntityList.size(); i++) {
            xList.add(yqrEntityList.get(i).getYm());
            yList.add(Float.parseFloat(yqrEntityList.get(i).getGasAmount()));
        }
        // The chart is built from the labels, then given a marker view, the series with its legend
        // text and color, and a fill drawable under the line.
        ChartUtil chartUtil = new ChartUtil(HistoricalBillActivity.this, lineChart, xList);
        chartUtil.setMarkerView(this);
        chartUtil.showLineChart(yList, "近一年用水量", ContextCompat.getColor(this, R.color.text_bule));
        Drawable fill = ContextCompat.getDrawable(this, R.drawable.commont_button_style);
        chartUtil.setChartFillDrawable(fill);
    }

    @Override
    public void getICCustomer(ICCustomerModel customer) {
        // IC-card customers get a dialog that closes the screen when confirmed; other customers
        // get arrearage and a fee-record page using the current counter.
        if (customer.isIcCustomer()) {
            UIUtils.showSimpleNoCanleDialog(this, "提示", "该功能不支持IC卡账户使用", () -> {
                finish();
            });
        } else {
            mPresenter.arrearage(cardModel.getConsNo());
            submitMap.put("pageNo", page + "");
            mPresenter.feeRecord(submitMap);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // While page 1 has produced no rows, load-more just stops its animation. Otherwise it asks
        // for the page the counter now holds, which getFeeRecord already advanced after the last
        // successful page.
        if (page == 1 && billAdapter.getData().size() <= 0) {
            refreshLayout.finishLoadMore();
            return;
        }
        submitMap.put("pageNo", page + "");
        mPresenter.feeRecord(submitMap);
    }

    @Override
    public void getAccountInfo(AccountInfo data) {
         // Empty account data closes the screen. For customers without an IC card, every
         // fee-record key is filled with an empty date range, and arrearage, fee records and meter
         // readings are requested together.
         if (ObjectUtils.isNotEmpty(data)) {
            if (data.isIcCustomer()) {
                ToastBuilder.showLongWarning("该功能不支持IC卡用户使用");
                finish();
            } else {
                submitMap.put("pageNo", page + "");
                submitMap.put("consNo", cardModel == null ? "" : cardModel.getConsNo());
                submitMap.put("beginTime","");
                submitMap.put("endTime", "");
                submitMap.put("feeType", "0");
                submitMap.put("settleFlag", "");
                mPresenter.arrearage(cardModel.getConsNo());
                mPresenter.feeRecord(submitMap);
                // The meter-reading query uses its own map, so later changes to submitMap by
                // searches or paging do not affect the chart request.
                HashMap<String, String> map = new HashMap<>();
                map.put("pageNo", page + "");
                map.put("pageSize", "24");
                map.put("consNo", cardModel != null ? cardModel.getConsNo() : "");
                mPresenter.mrInfo(map);
            }
        } else {
            finish();
        }
    }
}
