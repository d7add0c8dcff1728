/*
 * Shows a paged list of system messages and opens a detail screen when a row is tapped. Requests
 * go through the presenter, which calls back getMsgListInfo with one page of results. That
 * callback works out the page count and either replaces or appends the adapter's data, depending
 * on the shared page field. A StateView wrapped around the list switches between loading, empty,
 * retry and content. The listeners in initListener use the adapter and mStateView, so initView
 * must create them first.
 */
package com.calderio.qjcode.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.SysMessageAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.custom.StateView;
import com.calderio.qjcode.interfaces.OnItemClickListener;
import com.calderio.qjcode.ui.iview.ISystemMessageWeView;
import com.calderio.qjcode.ui.model.SystemMsgModel;
import com.calderio.qjcode.ui.presenter.SystemMessagePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类注释：系统消息页面
 */
public class SystemMessageActivity extends BaseActivity<SystemMessagePresenter>
        implements OnItemClickListener, ISystemMessageWeView {


    RecyclerView lvMainSysmeg;
    private SysMessageAdapter sysMessageAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_system_message;
    }

    @Override
    protected SystemMessagePresenter createPresenter() {
        return new SystemMessagePresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // The StateView is injected around the list so that its loading, empty and retry views can
        // take the list's place.
        mStateView = StateView.inject(lvMainSysmeg);
        lvMainSysmeg.setLayoutManager(new LinearLayoutManager(this));
        sysMessageAdapter = new SysMessageAdapter(new ArrayList<>());
        sysMessageAdapter.bindToRecyclerView(lvMainSysmeg);
    }

    @Override
    public void initData() {
        // The first load and the retry button pass true as the last argument, while refresh and
        // loadMore pass false.
        mPresenter.getMsgList(page, rows, true);
    }

    @Override
    public void initListener() {
        super.initListener();
        sysMessageAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The cast works because setAdapter only fills the adapter with
            // SystemMsgModel.ResultBean items.
            bundle.putParcelable("detail", (SystemMsgModel.ResultBean) adapter.getData().get(position));
            startActivity(new Intent(this, SysMsgDetailActivity.class).putExtras(bundle));
        });
        mStateView.setOnRetryClickListener(() -> mPresenter.getMsgList(page, rows, true));
    }

    @Override
    protected String getTitleText() {
        return "消息";
    }


    @Override
    public void onItemClick(int position) {
        // Position 0 opens the notice list and position 1 opens the system message list; any other
        // position does nothing.
        switch (position) {
            case 0:
                startActivity(new Intent(this, NoticeMessageActivity.class));
                break;
            case 1:
                startActivity(new Intent(this, SysMsgActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void refresh() {
        mPresenter.getMsgList(page, rows, false);
    }

    @Override
    public void loadMore() {
        // The same page value is sent as in refresh, because nothing in this method changes page.
        mPresenter.getMsgList(page, rows, false);
    }


    @Override
    public void onSuccess() {


    }

    @Override
    public void getMsgListInfo(BaseModel<SystemMsgModel> model) {
        // An empty or null model shows the empty view and returns before any paging or data
        // changes.
        if (ObjectUtils.isEmpty(model)) {
            mStateView.showEmpty();
            return;
        }
        // maxPage is the total count divided by rows, rounded up: with 25 items and 10 rows, 25 %
        // 10 is 5, so 2 + 1 = 3 pages; with 20 items it is exactly 2. A total of 0 leaves maxPage
        // unchanged.
        int countPage = model.getObj().getTotalCount();
        if (countPage == 0) {
        } else if (countPage % rows == 0) {
            maxPage = countPage / rows;
        } else {
            maxPage = countPage / rows + 1;
        }
        setAdapter(model.getObj().getResult());

        // The check runs on the adapter's merged data, so a later page with no rows still shows
        // content if earlier rows exist.
        if (sysMessageAdapter.getData().size() == 0)
            mStateView.showEmpty();
        else
            mStateView.showContent();
    }

    private void setAdapter(List<SystemMsgModel.ResultBean> list) {
        // Page 1 replaces whatever is shown; any other page appends to it.
        if (page == 1) {
            sysMessageAdapter.setNewData(list);
        } else {
            sysMessageAdapter.addData(list);
        }
    }

    @Override
    public void onError(Exception e) {
        // Setting page back to 1 makes the next successful response replace the list instead of
        // appending to it.
        page = 1;
        mStateView.showRetry();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void showProgress(String msg) {
        mStateView.showLoading();
    }

    @Override
    public void hideProgress() {
        // Both the refresh and the load-more indicators are stopped, because the same progress
        // calls serve both gestures.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        mStateView.showContent();
    }
}
