/*
 * Lists a gas account's invoices in a pull-to-refresh list that can show loading, content, empty
 * and retry states. Each onResume rebuilds the query map from the current card's consNo with kpzt
 * set to "1" and asks the presenter for bill info; pull-to-refresh repeats the same query. Results
 * arrive in getCisBillInfo. Tapping a row opens EtcInvoiceDetailActivity with that invoice as the
 * Parcelable extra "opendata".
 */
package com.calderio.qjcode.ui.mine;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.OpenInvoiceAdapter;
import com.calderio.qjcode.base.BaseFragment;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.custom.NestRecyclerView;
import com.calderio.qjcode.custom.StateView;
import com.calderio.qjcode.entity.InvoiceBean;
import com.calderio.qjcode.ui.iview.IInvoiceView;
import com.calderio.qjcode.ui.model.InvoiceDetailModel;
import com.calderio.qjcode.ui.presenter.InvoicePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InvoiceOpenFragment extends BaseFragment<InvoicePresenter> implements IInvoiceView, StateView.OnRetryClickListener, BaseQuickAdapter.OnItemClickListener, OnRefreshListener {

    NestedScrollView svCommont;
    NestRecyclerView rvCommont;
    OpenInvoiceAdapter invoiceAdapter;
    /**
     * Query built in onResume and reused by onRefresh, so a refresh always sends the map from the
     * most recent resume.
     */
    private HashMap<String, String> map;

    @Override
    protected int provideContentViewId() {
        return R.layout.commont_refresh_list;
    }

    private int currentPage = 1;

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void loadData() {

    }


    @Override
    public void initView(View v) {
        super.initView(v);
        // The state view is placed over the scroll view and switches it between loading, content,
        // empty and retry displays.
        mStateView = StateView.inject(svCommont);
        //初始化适配器
        invoiceAdapter = new OpenInvoiceAdapter(new ArrayList<>());
        rvCommont.setAdapter(invoiceAdapter);

    }

    @Override
    public void initListener() {
        super.initListener();
        refreshCommont.setOnRefreshListener(this);
        mStateView.setOnRetryClickListener(this);
        invoiceAdapter.setOnItemClickListener(this);
    }


    @Override
    protected InvoicePresenter createPresenter() {
        return new InvoicePresenter(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The map is rebuilt on every resume, so a card changed in GlobalConfig while the screen
        // was hidden is used on return.
        map = new HashMap<>();
        map.put("yhbm", GlobalConfig.GAS_CARD.getConsNo());
        map.put("kpzt", "1");
        mPresenter.getCisBillInfo( map,true);
    }




    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Same query as onResume, with false instead of true as the second argument.
        mPresenter.getCisBillInfo( map,false);
    }


    @Override
    public void getMobileCodeSuccess(String msg) {

    }

    @Override
    public void getMobileCodeFail(String msg) {

    }

    @Override
    public void verifyMobileCodeSuccess(String msg) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment is unregistered from the default EventBus when its view is destroyed.
        EventBus.getDefault().unregister(this);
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
        // Both the refresh and load-more indicators are stopped before the content is shown,
        // whichever one started the request.
        refreshCommont.finishRefresh();
        refreshCommont.finishLoadMore();
        mStateView.showContent();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {
        refreshCommont.finishRefresh();
        refreshCommont.finishLoadMore();
        // Any failure ends both indicators and swaps the list for the retry view, whose click goes
        // to onRetryClick.
        mStateView.showRetry();
    }

    @Override
    public void queryOutRHBill(InvoiceDetailModel invoiceDetailModel) {

    }

    @Override
    public void getCisBillInfo(List<InvoiceBean> invoiceBeans) {
        // A null or empty result shows the empty state without replacing the adapter's data, so
        // rows from an earlier load stay in the adapter underneath.
        if (invoiceBeans == null ||
            invoiceBeans.isEmpty()) {
            mStateView.showEmpty();
        } else {
            invoiceAdapter.setNewData(invoiceBeans);
        }
    }

    @Override
    public void onRetryClick() {
        loadData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The invoice at the tapped position is cast to Parcelable and sent under "opendata".
        startActivity(new Intent(getActivity(), EtcInvoiceDetailActivity.class).putExtra("opendata", (Parcelable) invoiceAdapter.getData().get(position)));
    }

}
