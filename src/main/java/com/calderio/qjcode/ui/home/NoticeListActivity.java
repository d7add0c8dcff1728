/*
 * Shows a paged list of notices in a pull-to-refresh list and opens a notice's detail screen when
 * a row is tapped. Every load goes through StopGasPresenter.getGasStopNotice with the current page
 * and the isHome flag, and results come back through the IStopGasView callbacks, mainly
 * getGasStopNotice and onError. The page counter, refresh layout and state view come from
 * BaseActivity and are shared by the refresh, load-more, retry and result paths. initListener
 * relies on the state view and adapter that initView creates.
 */
package com.calderio.qjcode.ui.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.StopGasMessageAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.custom.StateView;
import com.calderio.qjcode.ui.iview.IStopGasView;
import com.calderio.qjcode.ui.model.LoginModel;
import com.calderio.qjcode.ui.presenter.StopGasPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 公告列表
 */
public class NoticeListActivity extends BaseActivity<StopGasPresenter> implements StateView.OnRetryClickListener, IStopGasView, OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    RecyclerView noticeListRv;

    private StopGasMessageAdapter gasMessageAdapter;

    /**
     * Starts empty and becomes the adapter's initial data; setNewData later replaces the adapter's
     * data with each first page.
     */
    List<LoginModel.StopNoticeBean> stopGasModels = new ArrayList<>();
    /**
     * Read from the intent extra "isHome", false when absent; it picks the title and is forwarded
     * on every notice request.
     */
    private boolean isHome;

    @Override
    protected StopGasPresenter createPresenter() {
        return new StopGasPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();

        isHome = getIntent().getBooleanExtra("isHome", false);

        // The state view wraps the list so loading, empty and retry states can replace it; it has
        // to exist before initListener attaches the retry listener.
        mStateView = StateView.inject(noticeListRv);
        gasMessageAdapter = new StopGasMessageAdapter(stopGasModels);
        noticeListRv.setLayoutManager(new LinearLayoutManager(this));
        noticeListRv.setAdapter(gasMessageAdapter);

    }

    @Override
    protected String getTitleText() {
        return isHome?"公告":"重要公告";
    }

    @Override
    public void initData() {
        super.initData();

        // The first load passes true as the second argument, as retry does, while pull-to-refresh
        // and load-more pass false.
        mPresenter.getGasStopNotice(page, true,isHome);

    }

    @Override
    public void initListener() {
        super.initListener();

        mStateView.setOnRetryClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        gasMessageAdapter.setOnItemClickListener(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_notice_list;
    }

    @Override
    public void onRetryClick() {
        // Retry always restarts from the first page, so a successful response replaces the list
        // rather than appending to it.
        page = 1;
        mPresenter.getGasStopNotice(page, true,isHome);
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
        mStateView.showContent();
    }

    @Override
    public void onError(Exception e) {
        // Both the refresh and the load-more indicators are stopped, since the failed request may
        // have come from either gesture.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        mStateView.showRetry();
    }

    @Override
    public void getGasStopNoticeById(LoginModel.StopNoticeBean data) {

    }

    @Override
    public void getGasStopNotice(BasePageModel<List<LoginModel.StopNoticeBean>> data) {
        // A null or empty page 1 shows the empty state. Later empty pages stop the load-more
        // footer and end paging.
        if (data.getResult() == null || data.getResult().isEmpty()) {
            if (page == 1) {
                refreshLayout.finishRefresh();
                // The load-more footer is ended as exhausted and the flag is then cleared, so a
                // later pull-to-refresh can load more again.
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.setNoMoreData(false);
                mStateView.showEmpty();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            return;
        }

        // Page 1 replaces the adapter data, which covers refresh and retry; later pages are
        // appended.
        if (page == 1) {
            refreshLayout.finishRefresh();

            gasMessageAdapter.setNewData(data.getResult());
        } else {
            gasMessageAdapter.addData(data.getResult());
        }

        // The page advances only after a page has arrived. Example: with pageCount 3, a response
        // for page 1 moves page to 2 for the next load-more, and a response for page 3 marks the
        // list as fully loaded.
        if (page >= data.getPageCount()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            page++;
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting both the page and the no-more flag lets load-more work again after the list
        // was exhausted.
        page = 1;
        refreshLayout.setNoMoreData(false);
        mPresenter.getGasStopNotice(page, false,isHome);


    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Requests the page already advanced by the last successful response; page is not changed
        // here.
        mPresenter.getGasStopNotice(page, false,isHome);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, which holds every loaded page in order.
        startActivity(new Intent(this, StopNoticeActivity.class)
                .putExtra("noticeId", gasMessageAdapter.getData().get(position).getId()));
    }

}
