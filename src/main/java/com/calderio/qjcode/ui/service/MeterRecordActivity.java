/*
 * Shows the meter-reading history for the consumer number of the global gas card. The first load,
 * the retry button and pull-to-refresh all make the same presenter request. The presenter reports
 * back through showProgress, hideProgress, onError and getReadMeterList. A StateView wrapped
 * around the list switches between the loading, content and retry screens.
 */
package com.calderio.qjcode.ui.service;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.MeterRecordAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.custom.StateView;
import com.calderio.qjcode.ui.iview.IMeterRecordView;
import com.calderio.qjcode.ui.model.ReadMeterModel;
import com.calderio.qjcode.ui.presenter.MeterRecordPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * des:抄表历史记录
 */
public class MeterRecordActivity extends BaseActivity<MeterRecordPresenter> implements IMeterRecordView, StateView.OnRetryClickListener, OnRefreshListener {
    @BindView(R.id.rv_meter_record)
    RecyclerView rvCommont;

    MeterRecordAdapter recordAdapter;

    List<ReadMeterModel> meterModels = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_meter_record;
    }

    @Override
    public void initView() {
        super.initView();
        // The StateView must be created here, before initListener attaches the retry listener and
        // before any progress callback uses it.
        mStateView = StateView.inject(rvCommont);
        // Only pull-to-refresh is offered; load-more is turned off.
        refreshLayout.setEnableLoadMore(false);
        // The adapter starts with an empty list, and each reply replaces its data in
        // getReadMeterList.
        recordAdapter = new MeterRecordAdapter(meterModels);
        rvCommont.setLayoutManager(new LinearLayoutManager(this));
        rvCommont.setAdapter(recordAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        mStateView.setOnRetryClickListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.readMeterList(GlobalConfig.GAS_CARD.getConsNo());
    }

    @Override
    protected String getTitleText() {
        return "抄表记录";
    }

    @Override
    protected MeterRecordPresenter createPresenter() {
        return new MeterRecordPresenter(this);
    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {
        // Ends both the state view's loading screen and any pull-to-refresh animation that is
        // running.
        mStateView.showContent();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onError(Exception e) {
        // A failed load shows the retry screen, whose button calls onRetryClick.
        mStateView.showRetry();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onRetryClick() {
        mPresenter.readMeterList(GlobalConfig.GAS_CARD.getConsNo());
    }

    @Override
    public void getReadMeterList(List<ReadMeterModel> readMeterModels) {
        // The whole list is replaced rather than appended to.
        recordAdapter.setNewData(readMeterModels);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.readMeterList(GlobalConfig.GAS_CARD.getConsNo());
    }
}
