/*
 * Renders one business type's introduction as HTML inside the introduction pager. initView reads
 * the "type" argument, and loadData asks the presenter for that type. A StateView injected over
 * the scroll view switches between loading, content, retry and empty as the presenter reports
 * progress, errors and results. Retrying re-requests the same type.
 */
package com.calderio.qjcode.ui.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment;
import com.calderio.qjcode.custom.ProgressWebView;
import com.calderio.qjcode.custom.StateView;
import com.calderio.qjcode.ui.iview.IBusinessIntroductionView;
import com.calderio.qjcode.ui.model.BusinessIntroduction;
import com.calderio.qjcode.ui.model.BusinessTypeList;
import com.calderio.qjcode.ui.presenter.BusinessIntroductionPresenter;

import java.util.List;

public class BusinessIntroductionFragment extends BaseFragment<BusinessIntroductionPresenter> implements IBusinessIntroductionView, StateView.OnRetryClickListener {

    @BindView(R.id.wv_business_introduct)
    ProgressWebView wvBusinessIntroduct;
    Unbinder unbinder;
    @BindView(R.id.sv_about_root)
    ScrollView svAboutRoot;
    /**
     * Stays -1 when no arguments were supplied.
     */
    int type = -1;

    @Override
    public void initView(View view) {
        super.initView(view);
        // mStateView must be created here, because initListener and every progress callback
        // dereference it.
        mStateView = StateView.inject(svAboutRoot);
        Bundle arguments = getArguments();
        if (ObjectUtils.isNotEmpty(arguments)) {
            // If the bundle exists but lacks "type", getInt returns 0 rather than -1.
            type = arguments.getInt("type");
        }

    }


    @Override
    public void initListener() {
        super.initListener();
        mStateView.setOnRetryClickListener(this);
    }

    @Override
    protected BusinessIntroductionPresenter createPresenter() {
        return new BusinessIntroductionPresenter(this);
    }

    @Override
    protected void loadData() {
        mPresenter.businessInfo(type);
    }


    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void showProgress(String msg) {
        mStateView.showLoading();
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
    public void onSuccess() {
        mStateView.showContent();
    }

    @Override
    public void getBusinessInfo(BusinessIntroduction introduction) {
        // A null introduction shows the empty state and leaves the web view untouched.
        if (introduction == null) {
            mStateView.showEmpty();
            return;
        }
        wvBusinessIntroduct.getSettings().setDefaultTextEncodingName("UTF -8");
        //支持自动适配
        wvBusinessIntroduct.getSettings().setUseWideViewPort(false);
        // Disabling the wide viewport, using single-column layout and zooming out to the overview
        // make the HTML fit the screen width.
        wvBusinessIntroduct.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvBusinessIntroduct.getSettings().setLoadWithOverviewMode(true);
        // A null base URL means relative links in the HTML do not resolve against any server.
        wvBusinessIntroduct.loadDataWithBaseURL(null, introduction.getInfo(), "text/html", "UTF-8", null);//这种写法可以正确解码
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_business_intro;
    }

    @Override
    public void getAppreciationTypeList(List<BusinessTypeList> businessTypeLists) {

    }

    @Override
    public void onRetryClick() {
        mPresenter.businessInfo(type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so that onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding runs after the view is destroyed and clears the bound fields.
        unbinder.unbind();
    }
}
