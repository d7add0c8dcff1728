/*
 * Shows a paged list of transfer/rename records for the current gas card and opens a detail or
 * payment screen from a row. initData sends the first request through the presenter with a shared
 * parameter map. getUserInfoHistory then fills or extends the adapter and advances the page
 * counter, which later pull-to-refresh and load-more calls reuse. Loading, content, retry and
 * empty states are shown through a StateView that wraps the list.
 */
package com.calderio.qjcode.ui.main;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.MyTransferRenameAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.custom.StateView;
import com.calderio.qjcode.ui.home.GasPaymentActivity;
import com.calderio.qjcode.ui.iview.IMyTransferRenameView;
import com.calderio.qjcode.ui.model.CardModel;
import com.calderio.qjcode.ui.model.TransferRenameStatus;
import com.calderio.qjcode.ui.presenter.MyTransferRenamePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 过户(更名)记录
 */
public class MyTransferRenameActivity extends BaseActivity<MyTransferRenamePresenter> implements IMyTransferRenameView,
        OnRefreshListener, OnLoadMoreListener, StateView.OnRetryClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener{


    /**
     * Assigned by MyTransferRenameActivity_ViewBinding before initView runs.
     */
    RecyclerView rvCommont;
    MyTransferRenameAdapter adapter;
    /**
     * Request parameters shared by all calls. Entries are overwritten in place, so pageSize and
     * consNo set in initData carry over to every later refresh, load-more or retry.
     */
    HashMap<String, String> map = new HashMap<>();

    @Override
    protected MyTransferRenamePresenter createPresenter() {
        return new MyTransferRenamePresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Wraps the list so the state view can swap it for loading, empty or retry screens.
        mStateView = StateView.inject(rvCommont);
        // Starts with an empty list, which getUserInfoHistory replaces or extends.
        adapter = new MyTransferRenameAdapter(new ArrayList<>());
        rvCommont.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvCommont.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Passes true for the first load; the pull-to-refresh and load-more callbacks pass false.
        super.initData();
        map.put("pageNo",page+"");
        map.put("pageSize","10");
        // GlobalConfig.GAS_CARD must already be set when this screen opens, or this line throws.
        map.put("consNo", GlobalConfig.GAS_CARD.getConsNo());
        mPresenter.userInfoHistory(map, true);
    }

    @Override
    public void initListener() {
        // mStateView and adapter are created in initView, so that must have run before this.
        super.initListener();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        mStateView.setOnRetryClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }



    @Override
    public void showProgress(String msg) {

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
    public void onError(Exception e) {
        mStateView.showRetry();
    }

    /**
     * page always points at the next page to request. Example with pageCount 3: page 1 replaces
     * the data and page becomes 2. Load-more then sends 2, appends and moves page to 3. It sends
     * 3, appends, and since 3 >= 3 load-more is finished with no more data. An empty first page
     * shows the empty view instead.
     */
    @Override
    public void getUserInfoHistory(BasePageModel<List<TransferRenameStatus>> data) {
        if ((data.getResult() == null || data.getResult().isEmpty()) && page == 1) {
            mStateView.showEmpty();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMoreWithNoMoreData();//完成加载并标记没有更多数据 状态
            refreshLayout.setNoMoreData(false);
        } else {
            // The first page replaces whatever a previous refresh left in the adapter; later pages
            // append to it.
            if (page == 1) {
                refreshLayout.finishRefresh();
                adapter.setNewData(data.getResult());
            } else {
                adapter.addData(data.getResult());
            }
            if (page >= data.getPageCount()) {
                refreshLayout.finishLoadMoreWithNoMoreData();//完成加载并标记没有更多数据 状态
            } else {
                page++;
                refreshLayout.finishLoadMore(true);
            }

        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging so the reply is treated as a fresh first page and replaces the list.
        page = 1;
        refreshLayout.setNoMoreData(false);
        map.put("currentPage", page + "");
        mPresenter.userInfoHistory(map, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page was already advanced by the previous reply, so this requests the next unseen page.
        map.put("currentPage", page + "");
        mPresenter.userInfoHistory(map, false);
    }

    @Override
    public void onRetryClick() {
        // Same reset as a refresh, but passes true like the first load.
        page = 1;
        refreshLayout.setNoMoreData(false);
        map.put("currentPage", page + "");
        mPresenter.userInfoHistory(map, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast requires the record type to be Parcelable; the detail screen receives it under
        // "data".
        startActivity(new Intent(MyTransferRenameActivity.this,TransferRenameDetailActivity.class).
                putExtra("data",(Parcelable) this.adapter.getData().get(position)));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Copies the record's account number, householder name and address into a new CardModel,
        // so the payment screen opens for that account rather than the global card.
        TransferRenameStatus data = this.adapter.getData().get(position);
        CardModel cardModel=new CardModel();
        cardModel.setConsNo(data.getConsNo());
        cardModel.setConsName(data.getHouseholderName());
        cardModel.setConsAddr(data.getConsAddr());
        startActivity(new Intent(MyTransferRenameActivity.this, GasPaymentActivity.class).
                        putExtra("card",cardModel));
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_transfer_rename;
    }

    @Override
    protected String getTitleText() {
        return "过户(更名)记录";
    }
}
