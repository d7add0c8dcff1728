/*
 * Loads the user's messages page by page into a pull-to-refresh list and opens a detail screen for
 * a tapped item. Every MessagePresenter.complaintPage call passes the integer flag from the
 * arguments together with the shared submit map, which holds pageSize and currentPage. Results
 * come back through getComplaintPage, which replaces or appends rows and advances page. The
 * progress and error callbacks switch the StateView between loading, content, retry and empty.
 */
package com.calderio.qjcode.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.MessageAdapter;
import com.calderio.qjcode.base.BaseFragment;
import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.custom.NestRecyclerView;
import com.calderio.qjcode.custom.StateView;
import com.calderio.qjcode.ui.iview.IMessageView;
import com.calderio.qjcode.ui.model.MessageModel;
import com.calderio.qjcode.ui.model.NoticeModel;
import com.calderio.qjcode.ui.presenter.MessagePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;

public class MyMessageFragment extends BaseFragment<MessagePresenter> implements IMessageView, OnRefreshListener, OnLoadMoreListener, StateView.OnRetryClickListener {


    @BindView(R.id.rv_commont)
    NestRecyclerView rvCommont;
    @BindView(R.id.sv_commont)
    NestedScrollView svCommont;
    private int flag;

    /**
     * The framework recreates the fragment through this constructor; flag comes back from the
     * arguments.
     */
    public MyMessageFragment() {
    }

    /**
     * Stores flag in the arguments bundle rather than a field, so it is read back in initView.
     */
    public MyMessageFragment(int flag) {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        setArguments(bundle);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.commont_refresh_list;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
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
        refreshCommont.finishRefresh();

    }

    @Override
    public void onError(Exception e) {
        mStateView.showRetry();
        refreshCommont.finishRefresh();
    }

    @Override
    public void onSuccess() {
        mStateView.showContent();
    }

    /**
     * With pageCount 3, the first call at page 1 replaces the rows and page becomes 2. Load-more
     * sends 2 and appends, and page becomes 3. The next load-more sends 3 and appends, and since 3
     * >= 3 the list reports no more data.
     */
    @Override
    public void getComplaintPage(BasePageModel<List<MessageModel>> result) {
        if (result.getResult() != null && !result.getResult().isEmpty()) {
            if (page == 1) {
                messageAdapter.setNewData(result.getResult());
                refreshCommont.finishRefresh();
            } else {
                messageAdapter.addData(result.getResult());
            }
            if (page >= result.getPageCount()) {
                refreshCommont.finishLoadMoreWithNoMoreData();
            } else {
                page++;
                refreshCommont.finishLoadMore(true);
            }
        } else {
            // On an empty first page the load is finished, the no-more-data flag is reset and the
            // empty view is shown; an empty later page takes no action here.
            if (page == 1) {
                refreshCommont.finishLoadMoreWithNoMoreData();
                refreshCommont.setNoMoreData(false);
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void getNoticePage(NoticeModel result) {

    }

    /**
     * The 1-based number of the next page to ask for; only getComplaintPage advances it and only
     * onRefresh resets it.
     */
    int page = 1;
    /**
     * Request parameters shared by every call. pageSize is put once in initView, and currentPage
     * is overwritten before each initial-load, refresh and load-more request.
     */
    HashMap<String, String> submit = new HashMap<>();

    @Override
    protected void loadData() {
        submit.put("currentPage", page + "");
        mPresenter.complaintPage(true, submit, flag);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Without a flag key, getInt returns 0.
        flag = getArguments().getInt("flag");
        mStateView = StateView.inject(svCommont);
        // Six items per page, kept in submit for every later request.
        submit.put("pageSize", "6");
        messageAdapter = new MessageAdapter(messageModels);
        rvCommont.setAdapter(messageAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshCommont.setOnRefreshListener(this);
        refreshCommont.setOnLoadMoreListener(this);
        mStateView.setOnRetryClickListener(this);
        // The tapped MessageModel is passed as a Parcelable under "data" to MyMsgDetailActivity.
        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", (MessageModel) adapter.getData().get(position));
            ActivityUtils.startActivity(new Intent(getActivity(), MyMsgDetailActivity.class).putExtras(bundle));
        });
    }

    List<MessageModel> messageModels = new ArrayList<>();
    MessageAdapter messageAdapter;

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // Clears a no-more-data state left by an earlier last page, so load-more works again after
        // a refresh.
        refreshCommont.setNoMoreData(false);
        submit.put("currentPage", page + "");
        mPresenter.complaintPage(false, submit, flag);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        submit.put("currentPage", page + "");
        mPresenter.complaintPage(false, submit, flag);
    }

    @Override
    public void onRetryClick() {
        // Retries with submit unchanged, so the page last requested is asked for again.
        mPresenter.complaintPage(true, submit, flag);
    }





}
