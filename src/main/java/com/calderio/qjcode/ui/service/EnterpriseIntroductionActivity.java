/*
 * Shows company information as HTML in a web view. After the view is set up, initData asks
 * EnterpriseIntroductionPresenter for the data. The presenter answers through companyInfo, which
 * renders the HTML on success, or shows the empty state and a warning toast with the server
 * message on failure. Loading start and end map to the base activity's loading dialog, and errors
 * go to baseOnFailure.
 */
package com.calderio.qjcode.ui.service;

import butterknife.BindView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.custom.ProgressWebView;
import com.calderio.qjcode.custom.StateView;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IEnterpriseIntroductionView;
import com.calderio.qjcode.ui.model.CompanyInfo;
import com.calderio.qjcode.ui.presenter.EnterpriseIntroductionPresenter;
import com.calderio.qjcode.utils.ToastBuilder;

public class EnterpriseIntroductionActivity extends BaseActivity<EnterpriseIntroductionPresenter> implements IEnterpriseIntroductionView {

    @BindView(R.id.webview_enterprise_introduction_banner)
    ProgressWebView banner;
    @BindView(R.id.webview_enterprise_introduction_content)
    ProgressWebView content;

    @Override
    protected EnterpriseIntroductionPresenter createPresenter() {
        return new EnterpriseIntroductionPresenter(this);
    }

    @Override
    protected String getTitleText() {
        return "企业简介";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_enterprise_introduction;
    }

    @Override
    public void initView() {
        // The state view is attached to the content web view, so the showEmpty call in companyInfo
        // covers that area. The banner web view gets no state view.
        mStateView = StateView.inject(content);

    }

    @Override
    public void initData() {
        // mPresenter is ready here because createPresenter builds it with this activity as the
        // view.
        mPresenter.companyInfo();

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void companyInfo(BaseModel<CompanyInfo> baseModel) {
        if (baseModel.isSuccess()) {
            // On success, getObj() must not be null or this throws. The HTML string is passed as
            // it is, with UTF-8 given as its encoding.
            content.loadDataWithBaseURL(null, baseModel.getObj().getInfo(), "text/html", "UTF-8", null);

        } else {
            mStateView.showEmpty();
            ToastBuilder.showShortWarning(baseModel.getMsg());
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
    public void onError(Exception handle) {
        // The cast needs every error from the presenter to be an ExceptionHandle.ResponeThrowable;
        // any other Exception type throws ClassCastException here.
        baseOnFailure((ExceptionHandle.ResponeThrowable) handle);
    }
}
