/*
 * Shows company information fetched by AboutWePresenter. initData asks the presenter for the data.
 * The IAboutWeView callbacks switch a StateView laid over the scroll view between loading,
 * content, retry and empty states. getCompanyInfo fills the image, the address, the phone number
 * and an HTML WebView. A retry tap calls initData again, so the request runs once more along the
 * same path.
 */
package com.calderio.qjcode.ui.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.custom.StateView;
import com.calderio.qjcode.image.glide.GlideImgManager;
import com.calderio.qjcode.ui.iview.IAboutWeView;
import com.calderio.qjcode.ui.model.CompanyInfo;
import com.calderio.qjcode.ui.presenter.AboutWePresenter;
import com.calderio.qjcode.utils.TransUtils;

public class AboutWeActivity extends BaseActivity<AboutWePresenter> implements IAboutWeView, StateView.OnRetryClickListener {

    WebView wvAboutWe;
    ImageView img;
    TextView tvAboutAddress;
    TextView tvAboutPhone;
    ScrollView svAboutRoot;

    @Override
    protected AboutWePresenter createPresenter() {
        return new AboutWePresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // StateView wraps svAboutRoot. mStateView is used by initListener and by every progress
        // and error callback, so it must be set before any of them runs.
        mStateView = StateView.inject(svAboutRoot);
    }

    @Override
    public void initData() {
        super.initData();
        // The result does not come back as a return value; it arrives through getCompanyInfo, or
        // through onError on failure.
        mPresenter.companyInfo();
    }

    @Override
    public void initListener() {
        super.initListener();
        mStateView.setOnRetryClickListener(this);
    }

    @Override
    protected String getTitleText() {
        return "关于我们";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_about_we;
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
    public void onSuccess() {

    }

    @Override
    public void getCompanyInfo(CompanyInfo info) {
        // A null result shows the empty state and leaves every content view as it was.
        if (info == null){
            mStateView.showEmpty();
        }else {
            // If the image URL is null or only whitespace, the image view is hidden. Otherwise the
            // URL goes through TransUtils.transUrlByShow before Glide loads it into img.
            if (!StringUtils.isTrimEmpty(info.getImgUrl())){
                GlideImgManager.loadImage(this, TransUtils.transUrlByShow(info.getImgUrl()), img);
            }else {
                img.setVisibility(View.GONE);
            }
            tvAboutAddress.setText(info.getContactAddres());
            tvAboutPhone.setText(info.getContactNumber());
            // The server HTML is rendered as given, with UTF-8 given as its encoding.
            wvAboutWe.loadDataWithBaseURL(null, info.getInfo(), "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onRetryClick() {
        // Repeats the whole request path, including super.initData, not only the presenter call.
        initData();
    }
}
