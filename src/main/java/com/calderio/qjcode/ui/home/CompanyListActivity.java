/*
 * Shows a list of service sites: initData asks the presenter for them, and getCompanyList copies
 * the result into the list the adapter displays. The presenter's progress, error and data
 * callbacks switch a StateView laid over the refresh layout between loading, content and retry,
 * and a retry tap starts the request again. Tapping a row opens ServiceDotActivity with the whole
 * list and the tapped index, while a child view in the row dials that site's phone. initView must
 * run before initListener, because initListener attaches listeners to the adapter and state view
 * that initView creates.
 */
package com.calderio.qjcode.ui.home;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.CompanyAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.custom.NestRecyclerView;
import com.calderio.qjcode.custom.StateView;
import com.calderio.qjcode.ui.iview.ICompanyView;
import com.calderio.qjcode.ui.model.ServiceSite;
import com.calderio.qjcode.ui.presenter.CompanyPresenter;
import com.calderio.qjcode.ui.shop.ServiceDotActivity;
import com.calderio.qjcode.utils.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CompanyListActivity extends BaseActivity<CompanyPresenter> implements OnLoadMoreListener, ICompanyView, StateView.OnRetryClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.rv_company)
    NestRecyclerView rvCompany;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    /**
     * The adapter is built on the companys list, so refilling that list and calling setNewData
     * refreshes the rows.
     */
    CompanyAdapter        companyAdapter;

    List<ServiceSite> companys = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_company_list;
    }



    @Override
    protected String getTitleText() {
        return "服务网点";
    }

    @Override
    protected CompanyPresenter createPresenter() {
        return new CompanyPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // The state view is injected over refreshLayout, so the loading, retry and content states
        // replace the list area inside it.
        mStateView = StateView.inject(refreshLayout);
        companyAdapter = new CompanyAdapter(companys);
        rvCompany.setLayoutManager(new LinearLayoutManager(this));
        rvCompany.setAdapter(companyAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // serviceSites takes no page argument, so the whole list arrives in one callback.
        mPresenter.serviceSites();
    }

    @Override
    public void initListener() {
        super.initListener();
        //关闭刷新
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        mStateView.setOnRetryClickListener(this);
        companyAdapter.setOnItemClickListener(this);
        companyAdapter.setOnItemChildClickListener(this);

    }


    /**
     * 上拉加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more does not fetch anything, because every site is already delivered in the single
        // serviceSites response.
        refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
        refreshLayout.setNoMoreData(false);//恢复上拉状态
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
        mStateView.showRetry();
    }

    @Override
    public void getCompanyList(List<ServiceSite> list) {
        // Clearing before adding makes a repeated load, such as one after a retry, replace the
        // rows instead of appending to them.
        companys.clear();
        companys.addAll(list);
        companyAdapter.setNewData(companys);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onRetryClick() {
        // Retrying re-runs initData, which sends the same serviceSites request again.
        initData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The full list goes under "dot" and the tapped index under "position", so the next screen
        // can open at the chosen site. The cast to ArrayList is needed because
        // putParcelableArrayListExtra only takes an ArrayList, and the adapter was filled from
        // companys, which is one.
        startActivity(new Intent(this, ServiceDotActivity.class)
                .putParcelableArrayListExtra("dot", (ArrayList<? extends Parcelable>) companyAdapter.getData())
                .putExtra("position", position));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The phone number comes from the adapter's current data at the clicked position, so it
        // always matches the row that is shown.
        UIUtils.callPhone(this,companyAdapter.getData().get(position).getPhone());
    }

}
