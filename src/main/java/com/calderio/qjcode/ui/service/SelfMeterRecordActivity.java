/*
 * Lists the user's self meter-reading records in a paged RecyclerView with pull-to-refresh and
 * load-more. initData fills the shared parameterMap with the page number, a page size of 100 and
 * the consumer number of GlobalConfig.GAS_CARD, then asks the presenter for a page. The presenter
 * answers through getSelfReadList, showProgress, hideProgress and onError. The page field holds
 * the next page number to request. Refresh and retry reset it to 1, and it advances only after a
 * page arrives that is below the server's page count, so onLoadMore just resends it.
 */
package com.calderio.qjcode.ui.service;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.SelfMeterRecordAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.custom.StateView;
import com.calderio.qjcode.ui.iview.ISelfMeterRecordView;
import com.calderio.qjcode.ui.model.SelfMeterRecordModel;
import com.calderio.qjcode.ui.presenter.SelfMeterRecordPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;

/**
 * @desc : 自助抄表记录
 */

public class SelfMeterRecordActivity extends BaseActivity<SelfMeterRecordPresenter>
        implements ISelfMeterRecordView, StateView.OnRetryClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_commont)
    RecyclerView rvCommont;

    SelfMeterRecordAdapter recordAdapter;

    /**
     * Shared by all requests, and only pageNo is rewritten later. Retry, refresh and load-more
     * therefore depend on initData having put pageSize and conNo first.
     */
    HashMap<String, String> parameterMap = new HashMap<>();


    int page = 1;

    @Override
    protected String getTitleText() {
        return "自助抄表记录";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_self_meter_record;
    }

    @Override
    public void initView() {
        super.initView();

        // mStateView wraps the list so that the loading, empty, retry and content states replace
        // it; initListener and the view callbacks below use it.
        mStateView = StateView.inject(rvCommont);
        recordAdapter = new SelfMeterRecordAdapter(new ArrayList<>());
        rvCommont.setLayoutManager(new LinearLayoutManager(this));
        rvCommont.setAdapter(recordAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        mStateView.setOnRetryClickListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        parameterMap.put("pageNo", page + "");
        parameterMap.put("pageSize", String.valueOf(100));
        parameterMap.put("conNo", GlobalConfig.GAS_CARD.getConsNo());
        // The presenter gets true here and on retry, and false from refresh and load-more.
        mPresenter.selfReadList(parameterMap, true);
    }

    @Override
    protected SelfMeterRecordPresenter createPresenter() {
        return new SelfMeterRecordPresenter(this);
    }


    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void hideProgress() {
        mStateView.showContent();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {
        mStateView.showRetry();
    }


    @Override
    public void getSelfReadList(BasePageModel<List<SelfMeterRecordModel>> userInfoBase) {
        // An empty first page closes both refresh and load-more, then clears the no-more-data flag
        // so a later pull can load again, and shows the empty state. An empty later page changes
        // nothing.
        if (userInfoBase.getResult() == null || userInfoBase.getResult().isEmpty()) {
            if(page == 1){
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
                mStateView.showEmpty();
            }
            return;
        }

        if (page == 1) {
            recordAdapter.setNewData(userInfoBase.getResult());
            refreshLayout.finishRefresh();
        } else {
            recordAdapter.addData(userInfoBase.getResult());
        }
        // Example: with pageCount 3, the arrival of page 1 makes page 2; load-more then asks for
        // 2, then 3, and when page 3 arrives the footer reports no more data.
        if (page < userInfoBase.getPageCount()) {
            page++;
            refreshLayout.finishLoadMore(true);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRetryClick() {
        page = 1;
        parameterMap.put("pageNo", page + "");
        mPresenter.selfReadList(parameterMap, true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        refreshLayout.setNoMoreData(false);
        parameterMap.put("pageNo", page + "");
        mPresenter.selfReadList(parameterMap, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        parameterMap.put("pageNo", page + "");
        mPresenter.selfReadList(parameterMap, false);
    }

}
