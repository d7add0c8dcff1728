/*
 * Shows one paged list of notices, picked by the int flag stored in the fragment arguments.
 * loadData maps the flag to a category code and asks MyNoticePresenter for the current page; the
 * presenter answers through getNoticePage, which fills or extends the adapter and moves the page
 * counter forward. Pull-to-refresh and search reset page to 1, load-more asks for the counter's
 * current value, and retry repeats the last page. The search box is shown and used only for flag
 * 1.
 */
package com.calderio.qjcode.ui.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.SysNoticeAdapter;
import com.calderio.qjcode.base.BaseFragment;
import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.custom.StateView;
import com.calderio.qjcode.ui.iview.IMessageView;
import com.calderio.qjcode.ui.mine.PublicNoticeDetailActivity;
import com.calderio.qjcode.ui.model.MessageModel;
import com.calderio.qjcode.ui.model.NoticeModel;
import com.calderio.qjcode.ui.presenter.MyNoticePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view interface for MyNoticePresenter, the refresh and load-more listeners of the
 * refresh layout, and retry clicks from the injected StateView.
 */
public class AnnounceFragment extends BaseFragment<MyNoticePresenter> implements IMessageView, OnRefreshListener, OnLoadMoreListener, StateView.OnRetryClickListener {

    @BindView(R.id.order_rv)
    RecyclerView homeRv;
    @BindView(R.id.announceSearch)
    EditText announceSearch;

    SysNoticeAdapter sysNoticeAdapter;

    /**
     * The next page to request. It starts at 1, is reset to 1 by refresh and search, and is raised
     * only in getNoticePage when the server reports more pages.
     */
    private int page = 1;
    /**
     * code is assigned in loadData from flag; searchContent is sent with every request and stays
     * "" until a search is submitted.
     */
    private String code, searchContent = "";
    private int flag;

    /**
     * The framework recreates the fragment through this constructor; flag comes back from the
     * arguments.
     */
    public AnnounceFragment() {
    }

    /**
     * Only the arguments bundle is set here; the flag field itself is read back in initView, so
     * the same path works when the framework recreates the fragment.
     */
    public AnnounceFragment(int flag) {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        setArguments(bundle);
    }

    @Override
    protected MyNoticePresenter createPresenter() {
        return new MyNoticePresenter(this);
    }


    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_announce;
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        // getArguments() must be non-null; the int constructor guarantees that.
        flag = getArguments().getInt("flag");
        // The StateView is injected over the list and supplies the loading, content, empty and
        // retry states used by the view callbacks below.
        mStateView = StateView.inject(homeRv);
        announceSearch.setVisibility(flag == 1 ? View.VISIBLE : View.GONE);
        homeRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        sysNoticeAdapter = new SysNoticeAdapter(new ArrayList<>());
        sysNoticeAdapter.bindToRecyclerView(homeRv);

    }

    @Override
    public void initListener() {
        super.initListener();
        refreshCommont.setOnRefreshListener(this);
        refreshCommont.setOnLoadMoreListener(this);
        mStateView.setOnRetryClickListener(this);
        // The detail screen receives the clicked notice's content, publish time and title under
        // these three keys; the position indexes the adapter's current data.
        sysNoticeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("noiceInfo", sysNoticeAdapter.getData().get(position).getContent());
            bundle.putString("noiceTime", sysNoticeAdapter.getData().get(position).getPublishTime());
            bundle.putString("noiceTitle", sysNoticeAdapter.getData().get(position).getTitle());
            startActivity(new Intent(getActivity(), PublicNoticeDetailActivity.class).putExtras(bundle));
        });
        announceSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Reacts to the keyboard search action or a hardware search key. The text is stored,
            // paging is reset, and the no-more-data flag is cleared so load-more works again for
            // the new results.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                searchContent = v.getText().toString();
                page = 1;
                refreshCommont.setNoMoreData(false);
                loadData();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void loadData() {
        // Maps flag to a category code, for example flag 3 gives "qygg". Any other value leaves
        // code as it was, which is null before the first assignment.
        if (flag == 1) {
            code = "tstz";
        } else if (flag == 2) {
            code = "sjgg";
        } else if (flag == 3) {
            code = "qygg";
        } else if(flag == 4) {
            code = "qydt";
        }
        mPresenter.getNoticeByCode(code, page, searchContent);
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
     * Calls the presenter directly with the code chosen earlier by loadData instead of remapping
     * the flag; the search text still applies.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        refreshLayout.setNoMoreData(false);
        mPresenter.getNoticeByCode(code, page, searchContent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page has already been advanced by the last getNoticePage, so this asks for the following
        // page.
        mPresenter.getNoticeByCode(code, page, searchContent);
    }

    @Override
    public void onRetryClick() {
        // Requests the same page and search text that failed, without resetting anything.
        mPresenter.getNoticeByCode(code, page, searchContent);

    }


    @Override
    public void getNoticePage(NoticeModel model) {
        // A missing model or list on page 1 means no results: load-more is closed and then its
        // no-more-data flag cleared again, and the empty state is shown. On a later page the
        // response is ignored.
        if (model == null || model.getList() == null) {
            if (page == 1) {
                refreshCommont.finishLoadMoreWithNoMoreData();
                refreshCommont.setNoMoreData(false);
                mStateView.showEmpty();
            }
            return;
        }
        // Page 1 replaces the adapter data; later pages are appended.
        if (page == 1) {
            sysNoticeAdapter.setNewData(model.getList());
            refreshCommont.finishRefresh();

        } else {
            sysNoticeAdapter.addData(model.getList());
        }
        // Example with lastPage 3: after page 1 is shown page becomes 2, after page 2 it becomes
        // 3, and after page 3 load-more is closed with no more data while page stays 3.
        if (page >= model.getLastPage()) {
            refreshCommont.finishLoadMoreWithNoMoreData();
        } else {
            page++;
            refreshCommont.finishLoadMore(true);
        }
    }

    @Override
    public void getComplaintPage(BasePageModel<List<MessageModel>> basePageModel) {

    }


}
