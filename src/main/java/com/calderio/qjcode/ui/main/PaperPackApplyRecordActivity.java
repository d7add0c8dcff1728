/*
 * Lists the user's application records (screen title "我的报装") in a vertical RecyclerView and opens
 * a detail or supply screen for each row. initView creates the adapter and state view, and
 * initData asks the presenter for the records. The presenter answers through the IPaperPackView
 * callbacks: the progress callbacks switch the state view, and getMyReportGas fills the adapter.
 * Pull-to-refresh, retry and a successful return from the supply screen each reload the list. Most
 * of the other view callbacks are left empty here.
 */
package com.calderio.qjcode.ui.main;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.PaperPackApplyAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.custom.StateView;
import com.calderio.qjcode.entity.PaperPackReqVo;
import com.calderio.qjcode.entity.ReportBaseData;
import com.calderio.qjcode.entity.ReportBusyData;
import com.calderio.qjcode.entity.ReportData;
import com.calderio.qjcode.ui.iview.IPaperPackView;
import com.calderio.qjcode.ui.model.ReminderModel;
import com.calderio.qjcode.ui.model.TradeCodeModel;
import com.calderio.qjcode.ui.presenter.PaperPackPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PaperPackApplyRecordActivity extends BaseActivity<PaperPackPresenter> implements IPaperPackView, StateView.OnRetryClickListener, BaseQuickAdapter.OnItemChildClickListener,OnRefreshListener {
    @Override
    public void showProgress() {
        // Full-screen loading state over the list, used while the presenter fetches.
        mStateView.showLoading();
    }

    @Override
    public void hideProgress() {
        // Stops any pull-to-refresh animation as well, so one callback serves both the first load
        // and later refreshes.
        refreshLayout.finishRefresh();
        mStateView.showContent();
    }

    @Override
    public void onError(Exception e) {
        // Every error shows the retry view; tapping it calls onRetryClick.
        mStateView.showRetry();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onRetryClick() {
        // Retry reloads through the same path as the first load, so the presenter gets true again.
        initData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.stv_paper_query:
                // The id is cast to int before it is put in the extra, so the receiving screen
                // must read "reportId" as an int; position indexes the adapter's current data.
                startActivity(new Intent(this, PaperPackApplyDetailActivity.class).putExtra("reportId", (int) ((PaperPackReqVo) applyAdapter.getData().get(position)).getId()));
                break;
            case R.id.stv_paper_supply:
                // Request code 0x01 is sent, but onActivityResult below checks only the result
                // code.
                startActivityForResult(new Intent(this, PaperPackSupplyActivity.class).putExtra("reportId", (int) ((PaperPackReqVo) applyAdapter.getData().get(position)).getId()).putExtra("busyTypeId", ((PaperPackReqVo) applyAdapter.getData().get(position)).getBusyTypeId()), 0x01);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed supply screen leaves the list as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        initData();
    }

    @Override
    public void showProgress(String msg) {

    }

    @BindView(R.id.rv_commont)
    RecyclerView rvCommont;

    PaperPackApplyAdapter applyAdapter;

    @Override
    protected String getTitleText() {
        return "我的报装";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_paper_pack_apply_record;
    }

    @Override
    public void initView() {
        super.initView();
        // The state view wraps the recycler view; it must exist before initListener sets its retry
        // listener.
        mStateView = StateView.inject(rvCommont);
        // Starts empty, and the rows appear once getMyReportGas receives data.
        applyAdapter = new PaperPackApplyAdapter(new ArrayList<PaperPackReqVo>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvCommont.setLayoutManager(layoutManager);
        rvCommont.setAdapter(applyAdapter);

    }

    @Override
    public void initData() {
        super.initData();
        // The first load passes true; pull-to-refresh passes false.
        mPresenter.myReportGas(true);

    }

    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener(this);
        // Only pull-down refresh is offered, with no paging.
        refreshLayout.setEnableLoadMore(false);
        applyAdapter.setOnItemChildClickListener(this);
        mStateView.setOnRetryClickListener(this);

    }

    @Override
    protected PaperPackPresenter createPresenter() {
        return new PaperPackPresenter(this);
    }

    @Override
    public void getBusyToken(String busy_Token) {
        // A null or empty token is ignored, so the previous busy_Token stays.
        if (ObjectUtils.isNotEmpty(busy_Token)) {
            this.busy_Token = busy_Token;
        }
    }

    @Override
    public void getReminder(ReminderModel reminderModelResult) {

    }



    @Override
    public void getReportData(List<ReportData> data) {

    }

    @Override
    public void getReportBaseData(List<ReportBaseData> data) {

    }

    @Override
    public void getReportBusyData(List<ReportBusyData> data) {

    }

    @Override
    public void getReportgasDetail(PaperPackReqVo reqVo) {

    }

    @Override
    public void getDicByGroupCode(List<TradeCodeModel> data) {

    }

    @Override
    public void getMyReportGas(List<PaperPackReqVo> data) {
        // A null or empty result shows the empty state without calling setNewData.
        if (data != null && !data.isEmpty()) {
            // setNewData replaces all rows, so a reload never appends duplicates.
            applyAdapter.setNewData(data);
        } else {
            mStateView.showEmpty();
        }
    }

    @Override
    public void onUpdateFileSuccess(BaseFileModel data, int indexRes) {



    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Passes false where the first load and retry pass true; hideProgress ends the refresh
        // animation.
        mPresenter.myReportGas(false);

    }
}
