/*
 * Lists water-stoppage notices page by page in a RecyclerView with pull-to-refresh and load-more.
 * initData asks the presenter for the first page. The presenter reports back through getMyMsgPage,
 * onError and the progress methods, which switch the StateView between loading, content, empty and
 * retry. The page field is shared by all three request paths and moves forward only in
 * getMyMsgPage, after a page that is not the last. Tapping a row opens StopNoticeActivity with
 * that row's id.
 */
package com.calderio.qjcode.ui.main;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.SysMsgAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.custom.StateView;
import com.calderio.qjcode.ui.home.StopNoticeActivity;
import com.calderio.qjcode.ui.iview.ISysMsgView;
import com.calderio.qjcode.ui.model.SysMsgModel;
import com.calderio.qjcode.ui.presenter.SysMsgPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SysMsgActivity extends BaseActivity<SysMsgPresenter> implements ISysMsgView, OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {


    /**
     * rv通用布局
     *
     */
    @BindView(R.id.rv_commont)
    RecyclerView rvCommonList;


    private SysMsgAdapter sysMsgAdapter;
    /**
     * Next page to request, starting at 1; onRefresh resets it and getMyMsgPage moves it forward.
     */
    int page = 1;


    @Override
    public void initView() {
        super.initView();

        // The StateView wraps the list, so its loading, empty and retry states take the list's
        // place on screen.
        mStateView = StateView.inject(rvCommonList);
        sysMsgAdapter = new SysMsgAdapter();
        rvCommonList.setLayoutManager(new LinearLayoutManager(this));
        rvCommonList.setAdapter(sysMsgAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        sysMsgAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The first load passes true; refresh and load-more pass false.
        mPresenter.myMsgPage(page, true);

    }

    @Override
    protected String getTitleText() {
        return "停水信息";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_sys_msg;
    }

    @Override
    protected SysMsgPresenter createPresenter() {
        return new SysMsgPresenter(this);
    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {
        mStateView.showContent();
    }

    @Override
    public void onError(Exception e) {
        mStateView.showRetry();
        // Both the refresh header and the load-more footer are stopped, as either one may have
        // started the failed request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        page = 1;
        // Clears the no-more-data mark left by an earlier last page, so load-more works again
        // after refreshing.
        refreshLayout.setNoMoreData(false);

        mPresenter.myMsgPage(page, false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // page already points at the next page, because getMyMsgPage advanced it after the last
        // successful load.
        mPresenter.myMsgPage(page, false);
    }

    @Override
    public void getMyMsgPage(BasePageModel<List<SysMsgModel>> resultBean) {
        if (resultBean.getResult() == null || resultBean.getResult().isEmpty()) {
            // An empty first page ends the refresh, closes the footer, clears the no-more-data
            // flag again and shows the empty view; an empty later page only stops the footer.
            if (page == 1) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.setNoMoreData(false);
                mStateView.showEmpty();
            } else {
                refreshLayout.finishLoadMore();
            }
            return;
        }
        // The first page replaces the list and later pages append to it. With pageCount 3, page 1
        // loads and page becomes 2; load-more then fetches 2 and page becomes 3; page 3 meets
        // pageCount and the footer shows no more data.
        if (page == 1) {
            refreshLayout.finishRefresh();
            sysMsgAdapter.setNewData(resultBean.getResult());
        } else {
            sysMsgAdapter.addData(resultBean.getResult());
        }
        //是否有下一页
        if (page >= resultBean.getPageCount()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            page++;
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, and that item's id is passed on as
        // noticeId.
        startActivity(new Intent(this, StopNoticeActivity.class)
                .putExtra("noticeId", sysMsgAdapter.getData().get(position).getId()));
    }


}
