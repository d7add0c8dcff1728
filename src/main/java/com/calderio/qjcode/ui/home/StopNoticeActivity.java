/*
 * Shows the full text of one stop-gas notice. initView creates a StateView over the root layout
 * and reads the notice id from the intent. initData asks StopGasPresenter for that notice. The
 * presenter then answers through showProgress, hideProgress, getGasStopNoticeById or onError.
 * mStateView is created in initView and used by every later step, so initView must run before the
 * listener, data and callback methods.
 */
package com.calderio.qjcode.ui.home;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.custom.ProgressWebView;
import com.calderio.qjcode.custom.StateView;
import com.calderio.qjcode.ui.iview.IStopGasView;
import com.calderio.qjcode.ui.model.LoginModel;
import com.calderio.qjcode.ui.presenter.StopGasPresenter;

import java.util.List;

public class StopNoticeActivity extends BaseActivity<StopGasPresenter> implements IStopGasView, StateView.OnRetryClickListener {
    ProgressWebView tvStopnoticeContent;
    TextView tvStopnoticeUser;
    TextView tvStopnoticeTime;
    RelativeLayout rlRoolt;

    private long noticeId;

    @Override
    public void initView() {
        super.initView();
        mStateView = StateView.inject(rlRoolt);
        // Falls back to 0 when the intent has no id, and the request is still sent with 0.
        noticeId = getIntent().getLongExtra("noticeId", 0);
    }

    @Override
    public void initListener() {
        super.initListener();
        mStateView.setOnRetryClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The reply arrives asynchronously through getGasStopNoticeById on success or onError on
        // failure.
        mPresenter.getNoticeById(noticeId);
    }

    @Override
    protected StopGasPresenter createPresenter() {
        return new StopGasPresenter(this);
    }

    @Override
    protected String getTitleText() {
        return "详情";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_stop_notice;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {
        // Switching the state view to content is what reveals the web view and text fields once
        // loading ends.
        mStateView.showContent();
    }

    @Override
    public void getGasStopNoticeById(LoginModel.StopNoticeBean model) {
        // The notice body is loaded as HTML into the web view, while creator and time are shown as
        // plain text.
        tvStopnoticeContent.loadHtmlString(model.getInfo());
        tvStopnoticeUser.setText(model.getCreateUser());
        tvStopnoticeTime.setText(model.getCreateTime());
    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void getGasStopNotice(BasePageModel<List<LoginModel.StopNoticeBean>> pageModel) {

    }

    @Override
    public void onError(Exception e) {
        // Shows the retry state; tapping it reaches onRetryClick, which repeats the same request
        // for the same noticeId.
        mStateView.showRetry();
    }

    @Override
    public void onRetryClick() {
        initData();
    }
}
