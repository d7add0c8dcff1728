/*
 * Lists the invoices that are still waiting to be issued, lets the user tick some of them, and
 * hands the ticked ones to EtcInvoiceActivity. onResume builds queryMap from the current card's
 * consumer number and a status of "0", then asks InvoicePresenter for the bills. The presenter
 * answers through getCisBillInfo, showProgress, hideProgress and onError, which drive the
 * StateView and the refresh layout. Pull-to-refresh, retry, an InvoiceEvent and the query button
 * all reuse the same queryMap. A successful result from the next screen switches the host
 * activity's pager.
 */
package com.calderio.qjcode.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.StayInvoiceAdapter;
import com.calderio.qjcode.base.BaseFragment;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.custom.NestRecyclerView;
import com.calderio.qjcode.custom.StateView;
import com.calderio.qjcode.entity.InvoiceBean;
import com.calderio.qjcode.event.InvoiceEvent;
import com.calderio.qjcode.ui.iview.IInvoiceView;
import com.calderio.qjcode.ui.model.InvoiceDetailModel;
import com.calderio.qjcode.ui.model.InvoiceModel;
import com.calderio.qjcode.ui.presenter.InvoicePresenter;
import com.calderio.qjcode.utils.ToastBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceStayFragment extends BaseFragment<InvoicePresenter> implements IInvoiceView, StateView.OnRetryClickListener, CompoundButton.OnCheckedChangeListener, OnRefreshListener {

    NestRecyclerView rvCommont;
    NestedScrollView svCommont;
    CheckBox cboxStayThis;
    CheckBox cboxStayAll;
    Button btnStayNext;
    StayInvoiceAdapter stayInvoiceAdapter;
    TextView tvStime;
    TextView tvEtime;
    private MyInvoiceActivity activity;
    private TimePickerView pvTimeS;
    private TimePickerView pvTimeE;
    private HashMap<String, String> queryMap;

    @Override
    public void getMobileCodeSuccess(String msg) {

    }

    @Override
    public void getMobileCodeFail(String msg) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void getCisBillInfo(List<InvoiceBean> invoiceBeans) {
        // An empty result shows the empty state and does not touch the adapter, so any earlier
        // rows stay in it. Otherwise the whole list is replaced.
        if (invoiceBeans.isEmpty()) {
            mStateView.showEmpty();
        } else {
            stayInvoiceAdapter.setNewData(invoiceBeans);
        }
    }

    @Override
    public void queryOutRHBill(InvoiceDetailModel invoiceDetailModel) {

    }

    @Override
    public void verifyMobileCodeSuccess(String msg) {

    }

    @Override
    public void showProgress(String msg) {

    }

    InvoiceModel invoiceModel;

    String ym = "qj";
    boolean isVerify = false;
    private String gasCode = "";


    /**
     * Called for the next button through the view binding. Every ticked bean is appended to
     * selectInvoiceList, which is only replaced with an empty list when onResume runs. With
     * nothing ticked, a warning toast is shown. Otherwise the list travels as a parcelable extra
     * under "invoice" with request code 1001, which onActivityResult matches.
     */
    public void onClick(View view) {
        for (InvoiceBean invoiceBean : stayInvoiceAdapter.getData()) {
            if (invoiceBean.isSelect()) {
                selectInvoiceList.add(invoiceBean);
            }
        }

        if (selectInvoiceList.size() == 0){
            ToastBuilder.showShortWarning("请选择一张发票");
        }else {
            Intent intent = new Intent(getActivity(), EtcInvoiceActivity.class);
            intent.putParcelableArrayListExtra("invoice", selectInvoiceList);
            startActivityForResult(intent, 1001);
        }
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_stay_invoice;
    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void hideProgress() {
        mStateView.showContent();
        // finishRefresh stops the pull-down indicator, whichever path started the load.
        refreshCommont.finishRefresh();
    }

    @Override
    public void onError(Exception e) {
        // Any failure swaps in the retry view, and clicking it reruns the query through
        // onRetryClick.
        mStateView.showRetry();
        refreshCommont.finishRefresh();
    }

    @Override
    public void onRetryClick() {
        // Re-sends the current queryMap, including any month filters the query button added to it.
        mPresenter.getCisBillInfo(queryMap,true);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // StateView wraps svCommont so the loading, empty, retry and content states replace it in
        // place. initListener calls into mStateView and stayInvoiceAdapter, so both must exist
        // before it runs.
        mStateView = StateView.inject(svCommont);
        stayInvoiceAdapter = new StayInvoiceAdapter(new ArrayList<>());
        rvCommont.setAdapter(stayInvoiceAdapter);
        // The cast requires the host to be MyInvoiceActivity, and onActivityResult later reaches
        // into its vpCommon pager.
        activity = (MyInvoiceActivity) mActivity;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initListener() {
        super.initListener();
        // Only pull-down refresh is used here; load-more paging is turned off.
        refreshCommont.setEnableLoadMore(false);
        refreshCommont.setOnRefreshListener(this);
        cboxStayAll.setOnCheckedChangeListener(this);
        mStateView.setOnRetryClickListener(this);
        stayInvoiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row flips its selection flag on the bean itself, and
                // notifyDataSetChanged redraws every row.
                InvoiceBean invoiceBean = stayInvoiceAdapter.getItem(position);
                invoiceBean.setSelect(!invoiceBean.isSelect());
                stayInvoiceAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected InvoicePresenter createPresenter() {
        return new InvoicePresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dataChange(InvoiceEvent event) {
        // Any InvoiceEvent posted on EventBus reloads the list on the main thread, using the
        // current filters.
        mPresenter.getCisBillInfo(queryMap,true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here keeps dataChange from reaching a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    /**
     * Shared click handler for the start month, end month and query views. Each picker is built
     * once, on first use, and then reused. Only the first two of its six type flags (year and
     * month) are on, so the chosen date is written back as six digits: four for the year and two
     * for the month.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_etime:
                if (pvTimeE == null) {
                    pvTimeE = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            tvEtime.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyyMM")));
                        }
                    }).setType(new boolean[]{true, true, false, false, false, false})
                            .setCancelColor(ContextCompat.getColor(getActivity(), R.color.text_theme_orange))
                            .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.text_theme_orange))
                            .setTextColorCenter(ContextCompat.getColor(getActivity(), R.color.text_theme_orange))
                            .build();
                }
                pvTimeE.show();
                break;
            case R.id.tv_query:
                // The query reads whatever text the two month views hold and puts it into the map
                // that already carries the card number and status. Later refreshes and retries
                // keep these dates until onResume rebuilds the map.
                queryMap.put("startDate", tvStime.getText().toString());
                queryMap.put("endDate", tvEtime.getText().toString());
                mPresenter.getCisBillInfo(queryMap,true);
                break;
            case R.id.tv_stime:
                if (pvTimeS == null) {
                    pvTimeS = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            tvStime.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyyMM")));
                        }
                    }).setType(new boolean[]{true, true, false, false, false, false})
                            .setCancelColor(ContextCompat.getColor(getActivity(), R.color.text_theme_orange))
                            .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.text_theme_orange))
                            .setTextColorCenter(ContextCompat.getColor(getActivity(), R.color.text_theme_orange))
                            .build();
                }
                pvTimeS.show();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // This is the only load call that passes false as the second argument; every other call
        // passes true.
        mPresenter.getCisBillInfo(queryMap,false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh map and selection list on each resume drop earlier date filters and ticks.
        // GlobalConfig.GAS_CARD is read again, so a card changed meanwhile is used.
        queryMap = new HashMap<>();
        selectInvoiceList = new ArrayList<>();
        gasCode = GlobalConfig.GAS_CARD.getConsNo();
        queryMap.put("yhbm", gasCode);
        queryMap.put("kpzt", "0");
        mPresenter.getCisBillInfo(queryMap,true);
    }

    private ArrayList<InvoiceBean> selectInvoiceList = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 1001, which onClick sends, is acted on; other results leave
        // the page as it is.
        if (resultCode==Activity.RESULT_OK){
            switch (requestCode){
                case 1001:
                    // invoice submitted: switch to the second page of the pager
                    activity.vpCommon.setCurrentItem(1);
                    break;
            }
        }
    }
}
