/*
 * Shows the user's saved products as a paged list with pull-to-refresh and load-more. In edit
 * mode, items can be selected one by one or all at once and then removed in one batch. The
 * presenter reports pages through getMyfavorite and a finished removal through
 * canleCollectSuccess. The shared page counter, set to 1 on refresh and retry, is moved forward
 * only after a page loads and more pages remain.
 */
package com.calderio.qjcode.ui.mine;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.CollectionAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.custom.StateView;
import com.calderio.qjcode.ui.iview.ICollectionView;
import com.calderio.qjcode.ui.model.MallModel;
import com.calderio.qjcode.ui.presenter.CollectionPresenter;
import com.calderio.qjcode.ui.shop.GoodsDetailActivity;
import com.calderio.qjcode.utils.ToastBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseActivity<CollectionPresenter> implements ICollectionView, CompoundButton.OnCheckedChangeListener, OnLoadMoreListener, OnRefreshListener, BaseQuickAdapter.OnItemClickListener, StateView.OnRetryClickListener {

    RecyclerView rvCommonList;
    CheckBox cboxCollectAllelection;
    LinearLayout llCollectBottom;
    private CollectionAdapter collectionAdapter;

    @Override
    protected CollectionPresenter createPresenter() {
        return new CollectionPresenter(this);
    }


    @Override
    public void initView() {
        super.initView();
        mStateView = StateView.inject(rvCommonList);
        titleToolbar.setRightTitleText("编辑");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        collectionAdapter = new CollectionAdapter(new ArrayList<>());
        rvCommonList.setLayoutManager(new LinearLayoutManager(this));
        rvCommonList.setAdapter(collectionAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // The first load and a retry pass true, while refresh and load-more pass false.
        mPresenter.myfavorite(page, true);
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        titleToolbar.setRightTitleClickListener(v -> editToggle());
        // The item's checkbox state is copied into its model, so the batch removal reads the
        // selection from the data and not from views that may have been recycled.
        collectionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CheckBox cbox = (CheckBox) view;
            collectionAdapter.getData().get(position).setSelect(cbox.isChecked());
        });
        collectionAdapter.setOnItemClickListener(this);
        cboxCollectAllelection.setOnCheckedChangeListener(this);
        mStateView.setOnRetryClickListener(this);

    }


    /**
     * Flips the adapter's edit mode and the bottom bar together, then sets the title text from the
     * new visibility, so all three stay in step as long as they start in step.
     */
    private void editToggle() {
        collectionAdapter.setEdit(!collectionAdapter.isEdit());
        llCollectBottom.setVisibility(llCollectBottom.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        titleToolbar.setRightTitleText(llCollectBottom.getVisibility() == View.GONE ? "编辑" : "完成");
    }

    /**
     * Collects the selected ids, each followed by a comma; for example, ids 3 and 7 give "3,7,".
     * With nothing selected, an empty string is sent.
     */
    public void onViewClicked() {
        StringBuilder stringBuilder = new StringBuilder();
        for (MallModel collect : collectionAdapter.getData()) {
            if (collect.isSelect()) {
                stringBuilder.append(collect.getId()).append(",");
            }
        }
        mPresenter.removebathfavorites(stringBuilder.toString());
    }

    @Override
    protected String getTitleText() {
        return "我的收藏";

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_collection;
    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
        mStateView.showContent();
    }

    @Override
    public void onError(Exception e) {
        dismissLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        mStateView.showRetry();
    }

    @Override
    public void onSuccess() {
        mStateView.showContent();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The select-all box sets the flag on every loaded item, then redraws the whole list so
        // each row's checkbox shows it.
        for (MallModel collect : collectionAdapter.getData()) {
            collect.setSelect(isChecked);
        }
        collectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMyfavorite(BasePageModel<List<MallModel>> collect) {
        // An empty or null result counts as empty only on page 1; the method then ends the
        // refresh, marks no more data, and clears that mark again before returning.
        if ((collect.getResult() == null || collect.getResult().isEmpty()) && page == 1) {
            mStateView.showEmpty();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setNoMoreData(false);
            return;
        }
        // Page 1 replaces the list, and later pages are appended to it.
        if (page == 1) {
            refreshLayout.finishRefresh();
            collectionAdapter.setNewData(collect.getResult());
        } else {
            collectionAdapter.addData(collect.getResult());
        }

        // For example, after loading page 2 of 3, page becomes 3 and load-more stays on; after
        // page 3, no more data is reported. onLoadMore therefore asks for the page that was
        // already moved forward.
        if (page < collect.getPageCount()) {
            page += 1;
            refreshLayout.finishLoadMore(true);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void canleCollectSuccess() {
        ToastBuilder.showSuccessTip(this, "取消成功");
        // Leaves edit mode, then autoRefresh fires onRefresh, which reloads from page 1 without
        // the removed items.
        editToggle();
        refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.myfavorite(page, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets the page and the no-more-data flag before the request, so load-more works again
        // after a refresh.
        page = 1;
        refreshLayout.setNoMoreData(false);
        mPresenter.myfavorite(page, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the product detail screen with the item's id in the "productId" extra.
        startActivity(new Intent(this, GoodsDetailActivity.class).putExtra("productId", collectionAdapter.getData().get(position).getId()));
    }

    @Override
    public void onRetryClick() {
        // Retry starts again from page 1, with the loading state shown.
        page = 1;
        mPresenter.myfavorite(page, true);
    }
}
