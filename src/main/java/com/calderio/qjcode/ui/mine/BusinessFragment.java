/*
 * Lists the user's business records for one status filter, taken from the fragment arguments.
 * Initial load, retry, pull-to-refresh and any BusinessModel event all call
 * MyBusinessPresenter.myBusinessApply with that status. The presenter answers through the
 * IMyBusinessView callbacks, which switch the StateView between loading, content, retry and empty,
 * and stop the refresh animation. Tapping a row opens one of two detail screens, depending on the
 * row's type name.
 */
package com.calderio.qjcode.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.BusinessListAdapter;
import com.calderio.qjcode.base.BaseFragment;
import com.calderio.qjcode.custom.StateView;
import com.calderio.qjcode.ui.iview.IMyBusinessView;
import com.calderio.qjcode.ui.model.BusinessModel;
import com.calderio.qjcode.ui.presenter.MyBusinessPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessFragment extends BaseFragment<MyBusinessPresenter> implements IMyBusinessView,StateView.OnRetryClickListener, OnRefreshListener {

    /**
     * Bound by BusinessFragment_ViewBinding. mStateView and refreshCommont are inherited from
     * BaseFragment.
     */
    RecyclerView rvCommont;

    /**
     * Starts empty and is given to the adapter. Later loads replace the adapter's data through
     * setNewData rather than editing this list.
     */
    List<BusinessModel> businessModels = new ArrayList<>();
    private BusinessListAdapter businessAdapter;
    /**
     * Defaults to "1" without arguments. If arguments exist but lack "status", Bundle.getString
     * returns null and that null is sent to the presenter.
     */
    private String status = "1";
    @Override
    public void initView(View view) {
        super.initView(view);
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
        // Wraps the list so loading, retry and empty views can be overlaid on it.
        mStateView = StateView.inject(rvCommont);
        // Only pull-to-refresh is enabled; the whole list arrives in one request.
        refreshCommont.setEnableLoadMore(false);
        businessAdapter = new BusinessListAdapter(businessModels);
        rvCommont.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCommont.setAdapter(businessAdapter);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.common_refresh_activity_list;
    }

    @Override
    public void initListener() {
        super.initListener();
        mStateView.setOnRetryClickListener(this);
        refreshCommont.setOnRefreshListener(this);
        // Reads the model from the adapter's current data, so the position matches the latest
        // setNewData list.
        businessAdapter.setOnItemClickListener((adapter, view, position) -> {
            BusinessModel business = (BusinessModel) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putParcelable("business", business);
            // Rows whose type name equals this exact string open ApplyBusinessDetailActivity;
            // every other type opens BusinessDetailActivity.
            if(business.getTypeName().equals("报装申请")){
                ActivityUtils.startActivity(new Intent(getActivity(), ApplyBusinessDetailActivity.class).putExtras(bundle));
            }else{
                ActivityUtils.startActivity(new Intent(getActivity(), BusinessDetailActivity.class).putExtras(bundle));
            }

        });
    }

    @Override
    protected MyBusinessPresenter createPresenter() {
        return new MyBusinessPresenter(this);
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void loadData() {
        // Passes true, as do retry and the event handler; only onRefresh passes false.
        // MyBusinessPresenter decides what the flag changes.
        mPresenter.myBusinessApply(true, status);
    }

    @Override
    public void onError(Exception e) {
        mStateView.showRetry();
        // Ends the pull-to-refresh animation, which would otherwise keep spinning after a failed
        // refresh.
        refreshCommont.finishRefresh();
    }

    @Override
    public void showProgress(String msg) {
        mStateView.showLoading();
    }

    @Override
    public void hideProgress() {
        mStateView.showContent();
        refreshCommont.finishRefresh();
    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void getBusinessApply(List<BusinessModel> businessModels) {
        // A null or empty result switches to the empty view instead of updating the adapter.
        if (businessModels != null && !businessModels.isEmpty()) {
            businessAdapter.setNewData(businessModels);
        } else {
            mStateView.showEmpty();
        }
    }

    @Override
    public void onRetryClick() {
        mPresenter.myBusinessApply(true, status);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.myBusinessApply(false, status);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeData(BusinessModel event){
        mPresenter.myBusinessApply(true, status);
    }
}
