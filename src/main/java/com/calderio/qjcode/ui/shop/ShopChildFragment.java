/*
 * Shows a paged, pull-to-refresh list of mall goods for one category code taken from the fragment
 * arguments, and opens the goods detail screen when an item child view is clicked. Requests go
 * through ShopPresenter.getGoodsList(page, code, flag), and results come back through the
 * IShopView callbacks getShopData, hideProgress and onError. The page field is shared state:
 * refresh and retry set it back to 1, and getShopData advances it only after a non-empty page
 * below the server's page count, so onLoadMore just asks for the current value.
 */
package com.calderio.qjcode.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.ShopCommonAdapter;
import com.calderio.qjcode.base.BaseFragment;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.custom.NestRecyclerView;
import com.calderio.qjcode.custom.StateView;
import com.calderio.qjcode.ui.iview.IShopView;
import com.calderio.qjcode.ui.model.MallModel;
import com.calderio.qjcode.ui.presenter.ShopPresenter;
import com.calderio.qjcode.utils.RecycleViewDivider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShopChildFragment extends BaseFragment<ShopPresenter> implements IShopView, StateView.OnRetryClickListener, BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rv_commont)
    NestRecyclerView rvShopCommont;
    @BindView(R.id.sv_commont)
    NestedScrollView svCommont;

    /**
     * Item lookups on click go through shopCommonAdapter.getData(), because setNewData and addData
     * change the adapter's data after construction.
     */
    ShopCommonAdapter shopCommonAdapter;
    List<MallModel> mallModels = new ArrayList<>();
    /**
     * Next page to request, 1-based.
     */
    int page = 1;
    /**
     * Category code sent with every request; it stays "" when the fragment has no arguments.
     */
    private String code = "";

    @Override
    public void initView(View view) {
        super.initView(view);
        // Puts a state layer over the scroll view so the screen can switch between loading,
        // content, empty and retry views.
        mStateView = StateView.inject(svCommont);
        shopCommonAdapter = new ShopCommonAdapter(mallModels);
        rvShopCommont.setAdapter(shopCommonAdapter);
        // Adds a 5dp divider, converted to pixels, in the background grey colour between vertical
        // items.
        rvShopCommont.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, ConvertUtils.dp2px(5), ContextCompat.getColor(getActivity(), R.color.bg_gary)));
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Stores the int "type" argument as text, so type 3 becomes "3"; Bundle.getInt gives 0
            // when the key is absent, which yields "0".
            code = String.valueOf(bundle.getInt("type"));
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // initListener uses mStateView and shopCommonAdapter, so it depends on initView having
        // created them.
        mStateView.setOnRetryClickListener(this);
        shopCommonAdapter.setOnItemChildClickListener(this);
        // refreshCommont is inherited from BaseFragment.
        refreshCommont.setOnRefreshListener(this);
        refreshCommont.setOnLoadMoreListener(this);
    }

    @Override
    protected ShopPresenter createPresenter() {
        return new ShopPresenter(this);
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.commont_refresh_list;
    }


    @Override
    protected void loadData() {
        // Passes true here as onRetryClick does, while swipe refresh and load-more pass false.
        mPresenter.getGoodsList(page, code, true);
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
        // Ends both the refresh and the load-more animation, whichever one is running.
        refreshCommont.finishRefresh();
        refreshCommont.finishLoadMore();
        mStateView.showContent();
    }

    @Override
    public void onError(Exception e) {
        refreshCommont.finishRefresh();
        refreshCommont.finishLoadMore();
        // The retry view leads to onRetryClick, which restarts from page 1.
        mStateView.showRetry();
    }

    @Override
    public void onSuccess() {
        mStateView.showContent();
    }

    @Override
    public void getShopData(BaseModel<BasePageModel<List<MallModel>>> data) {
        // An empty result on page 1 shows the empty state and ends the footer, then clears the
        // no-more-data flag so a later refresh can page again. On later pages an empty result
        // changes nothing here and page is not advanced.
        if (data.getObj() == null || data.getObj().getResult() == null || data.getObj().getResult().isEmpty()) {
            if (page == 1) {
                refreshCommont.finishLoadMoreWithNoMoreData();
                refreshCommont.setNoMoreData(false);
                mStateView.showEmpty();
            }
            return;
        }
        if (page == 1) {
            refreshCommont.finishRefresh();
            shopCommonAdapter.setNewData(data.getObj().getResult());
        } else {
            shopCommonAdapter.addData(data.getObj().getResult());
        }
        // With pageCount 3, a page-1 reply moves page to 2 and keeps load-more open; a page-3
        // reply finds 3 >= 3, marks no more data and leaves page at 3.
        if (page >= data.getObj().getPageCount()) {
            refreshCommont.finishLoadMoreWithNoMoreData();
        } else {
            page++;
            refreshCommont.finishLoadMore(true);
        }
    }

    @Override
    public void onRetryClick() {
        page = 1;
        mPresenter.getGoodsList(page, code, true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item's id is passed to GoodsDetailActivity as the "productId" extra.
        startActivity(new Intent(getActivity(), GoodsDetailActivity.class).putExtra("productId", shopCommonAdapter.getData().get(position).getId()));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Clears the no-more-data state left by reaching the last page, so load-more works again
        // after the refresh.
        refreshLayout.setNoMoreData(false);
        mPresenter.getGoodsList(page, code, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Does not increment page, because getShopData already moved it to the next page after the
        // last success.
        mPresenter.getGoodsList(page, code, false);
    }
}
