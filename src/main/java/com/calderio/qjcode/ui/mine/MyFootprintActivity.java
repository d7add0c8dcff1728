/*
 * Shows three activity counts for the user, fetched by FootprintPresenter. initData asks the
 * presenter for the data, and the presenter hands the result back through getFootprint, which
 * fills the three text views. The progress and error callbacks of IFootprintView are left empty,
 * so nothing is shown while loading or on failure.
 */
package com.calderio.qjcode.ui.mine;

import android.widget.TextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.ui.iview.IFootprintView;
import com.calderio.qjcode.ui.model.FootprintModel;
import com.calderio.qjcode.ui.presenter.FootprintPresenter;

import butterknife.BindView;

public class MyFootprintActivity extends BaseActivity<FootprintPresenter> implements IFootprintView {


    @BindView(R.id.tv_footprint_login)
    TextView tvFootprintLogin;
    @BindView(R.id.tv_footprint_business)
    TextView tvFootprintBusiness;
    @BindView(R.id.tv_footprint_consultation)
    TextView tvFootprintConsultation;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_footprint;
    }

    @Override
    protected String getTitleText() {
        return "我的足迹";
    }

    @Override
    protected FootprintPresenter createPresenter() {
        return new FootprintPresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getMyFeet();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void getFootprint(FootprintModel footprintModel) {
        // Appending "" turns each count into a String, so setText treats it as text; if a count is
        // an int, passing it directly would select the resource-id overload. For example, a count
        // of 5 shows as "5".
        tvFootprintLogin.setText(footprintModel.getLoginCount() + "");
        tvFootprintBusiness.setText(footprintModel.getBusinessCount() + "");
        tvFootprintConsultation.setText(footprintModel.getConsultCount() + "");
    }
}
