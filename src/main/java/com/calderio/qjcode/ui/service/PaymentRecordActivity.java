/*
 * Lists the current gas card's payment records in a paged list with pull-to-refresh and load-more.
 * Loading takes two steps. First, initData asks the presenter for account info, and getAccountInfo
 * sets the shared static type before requesting page 1. Then each page arrives in
 * getPayMentRecord, which either replaces or appends rows and advances the page counter. The state
 * view switches between loading, content, retry and empty, and retry starts again from the account
 * lookup.
 */
package com.calderio.qjcode.ui.service;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.PaymentRecordAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.custom.StateView;
import com.calderio.qjcode.ui.iview.IPaymentRecordView;
import com.calderio.qjcode.ui.model.AccountInfo;
import com.calderio.qjcode.ui.model.PaymentRecordBean;
import com.calderio.qjcode.ui.presenter.PaymentRecordPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class PaymentRecordActivity extends BaseActivity<PaymentRecordPresenter> implements BaseQuickAdapter.OnItemClickListener,
        BaseView, IPaymentRecordView, StateView.OnRetryClickListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * Static, so the last account lookup's value is shared by every instance: 2 for IC customers,
     * otherwise 1 when the meter class code is "1", and 6 for anything else.
     */
    public static int type;
    List<PaymentRecordBean> recordModels = new ArrayList<>();
    PaymentRecordAdapter paymentRecordAdapter;
    @BindView(R.id.rv_commont)
    RecyclerView rvCommonList;

    @Override
    protected PaymentRecordPresenter createPresenter() {
        return new PaymentRecordPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_payment_record;
    }

    @Override
    protected String getTitleText() {
        return "交费记录";
    }

    @Override
    public void initView() {
        super.initView();
        // The state view is attached to the list here so initListener can later hook up its retry
        // button.
        mStateView = StateView.inject(rvCommonList);
        paymentRecordAdapter = new PaymentRecordAdapter(recordModels);
        rvCommonList.setLayoutManager(new LinearLayoutManager(this));
        rvCommonList.setAdapter(paymentRecordAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableOverScrollDrag(true);
        paymentRecordAdapter.setOnItemClickListener(this);
        mStateView.setOnRetryClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getAccountInfo(GlobalConfig.GAS_CARD.getConsNo());
    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void showProgress(String tag) {

    }

    @Override
    public void hideProgress() {
        mStateView.showContent();
    }

    @Override
    public void onError(Exception e) {
        mStateView.showRetry();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void getPayMentRecord(BasePageModel<List<PaymentRecordBean>> model) {
        // A null or empty result on page 1 ends both refresh and load-more, then resets the
        // no-more-data state and shows the empty view; on a later page the method just returns.
        if (model.getResult() == null || model.getResult().isEmpty()) {
            if (page == 1) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.setNoMoreData(false);
                mStateView.showEmpty();
            }

            return;
        }

        if (page == 1) {
            paymentRecordAdapter.setNewData(model.getResult());
            refreshLayout.finishRefresh();
        } else {
            paymentRecordAdapter.addData(model.getResult());
        }
        // page holds the page just loaded and moves on only while more remain. With pageCount 3,
        // the loads of pages 1 and 2 each bump page, and the load at page 3 marks no more data.
        if (page >= model.getPageCount()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            page++;
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onRetryClick() {
        // Retry reruns the account lookup as well as the record request, and keeps the current
        // page value.
        initData();
    }

    @Override
    public void getAccountInfo(AccountInfo model) {
        // With a null model, no records are requested at all.
        if (model != null) {
            if (model.isIcCustomer()) {
                // ic表
                this.type = 2;
            } else {
                if ("1".equals(model.getMeterClassCode())) {
                    this.type = 1;
                } else {
                    this.type = 6;
                }
            }
            mPresenter.payMentRecord(GlobalConfig.GAS_CARD.getConsNo(), page, true);
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        mPresenter.payMentRecord(GlobalConfig.GAS_CARD.getConsNo(), page, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh restarts at page 1 and clears the no-more-data state, so load-more works again
        // after an earlier end.
        page = 1;
        refreshLayout.setNoMoreData(false);
        mPresenter.payMentRecord(GlobalConfig.GAS_CARD.getConsNo(), page, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
