/*
 * Lists hidden-danger notices in a RecyclerView. initView sets up the list and asks the presenter
 * for data; the presenter calls back into getHdNoticeList, onError and the progress methods. A
 * failed response shows a retry state, an empty detail list shows an empty state, and otherwise
 * the adapter gets the formatted date and the items. Pull-to-refresh repeats the same request.
 */
package com.calderio.qjcode.ui.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.HdNoticeAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.custom.StateView;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IHdNoticeView;
import com.calderio.qjcode.ui.model.HdNoticeModel;
import com.calderio.qjcode.ui.presenter.HdNoticeListPresenter;
import com.calderio.qjcode.utils.Constant;
import com.calderio.qjcode.utils.SpacesItemDecoration;
import com.calderio.qjcode.utils.ToastBuilder;

import java.util.ArrayList;

/**
 * @describe 隐患提醒列表
 */
public class HdNoticeListActivity extends BaseActivity<HdNoticeListPresenter> implements IHdNoticeView {
    RecyclerView hdNoticeRv;
    private HdNoticeAdapter adapter;

    @Override
    public void onSuccess() {
    }


    @Override
    protected HdNoticeListPresenter createPresenter() {
        return new HdNoticeListPresenter(this);
    }

    @Override
    protected String getTitleText() {
        return "隐患提醒";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_hd_notice_list;
    }

    @Override
    public void initView() {
        // Places a state view over the list so the empty and retry states can be shown in place of
        // rows.
        mStateView = StateView.inject(hdNoticeRv);
        // Only pull-to-refresh is enabled; the whole list arrives in one request, with no paging.
        refreshLayout.setEnableLoadMore(false);
        // Starts with no rows and an empty date string until the first response arrives.
        adapter = new HdNoticeAdapter(new ArrayList<>(),"");
        hdNoticeRv.setLayoutManager(new LinearLayoutManager(this));
        hdNoticeRv.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(8f)));
        adapter.bindToRecyclerView(hdNoticeRv);
        // The first fetch starts here; the result arrives through getHdNoticeList.
        mPresenter.getHdNoticeList();
    }

    @Override
    public void refresh() {
        mPresenter.getHdNoticeList();
    }

    @Override
    public void initListener() {
        // Item clicks are received but do nothing.
        adapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }

    @Override
    public void getHdNoticeList(BaseModel<HdNoticeModel> model) {
        // On failure, the retry state is shown along with the server's message.
        if(!model.isSuccess()){
            mStateView.showRetry();
            ToastBuilder.showShortWarning(model.getMsg());
        }else {
            // Assumes getObj() and getData() are non-null on success; an empty detail list shows
            // the empty state.
            if (model.getObj().getData().getScBillDetail().isEmpty()) {
                mStateView.showEmpty();
            } else {
                // scDate is taken as epoch milliseconds and formatted with Constant.YMD. The date
                // is set before the rows so they render with it.
                adapter.setTime(TimeUtils.millis2String(model.getObj().getData().getScDate(),Constant.YMD));
                adapter.setNewData(model.getObj().getData().getScBillDetail());
            }
        }

    }


    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }



    @Override
    public void hideProgress() {
        dismissLoading();
    }


    @Override
    public void onError(Exception e) {
        // Expects every error passed here to be an ExceptionHandle.ResponeThrowable; any other
        // type fails the cast.
        baseOnFailure((ExceptionHandle.ResponeThrowable)e);
    }
}
