/*
 * Shows the value-added services as swipeable tabs, one page per service type. initData requests
 * the type list, and getAppreciationTypeList builds a BusinessIntroductionFragment for each type
 * with its id as the "type" argument. That method then attaches the pager adapter, the tab
 * navigator and the indicator binding, and selects the page given by the "typeId" extra.
 */
package com.calderio.qjcode.ui.service;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.CommonVpAdapter;
import com.calderio.qjcode.adapter.MagicCommonAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.ui.iview.IBusinessIntroductionView;
import com.calderio.qjcode.ui.model.BusinessIntroduction;
import com.calderio.qjcode.ui.model.BusinessTypeList;
import com.calderio.qjcode.ui.presenter.BusinessIntroductionPresenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ValueAddServiceActivity extends BaseActivity<BusinessIntroductionPresenter> implements
        IBusinessIntroductionView {
    @BindView(R.id.magic_value_add)
    MagicIndicator magicValueAdd;
    @BindView(R.id.vp_value_add)
    ViewPager vpValueAdd;

    /**
     * Kept in step with titleList: the title at index i labels the fragment at index i.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    List<String> titleList = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_value_add_service;
    }

    @Override
    protected String getTitleText() {
        return "增值服务";
    }

    @Override
    protected BusinessIntroductionPresenter createPresenter() {
        return new BusinessIntroductionPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        int typeId = getIntent().getIntExtra("typeId", 0);
        // The pager gets its adapter only in getAppreciationTypeList, which selects the typeId
        // page again once the pages exist.
        vpValueAdd.setCurrentItem(typeId);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getAppreciationTypeList();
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
    public void getBusinessInfo(BusinessIntroduction data) {

    }

    @Override
    public void getAppreciationTypeList(List<BusinessTypeList> data) {
        for (BusinessTypeList item : data) {
            BusinessIntroductionFragment companyNewsFragment = new BusinessIntroductionFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", item.getId());
            companyNewsFragment.setArguments(bundle);
            fragments.add(companyNewsFragment);
            titleList.add(item.getName());
        }

        vpValueAdd.setAdapter(new CommonVpAdapter(getSupportFragmentManager(), fragments));
        MagicCommonAdapter adapter = new MagicCommonAdapter(vpValueAdd, titleList);
        magicValueAdd.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        // Keeps the selected tab at about 65% of the navigator's width while the tabs scroll.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(adapter);
        magicValueAdd.setNavigator(commonNavigator);
        // Keeps the indicator and the pager in step on swipes and tab taps.
        ViewPagerHelper.bind(magicValueAdd, vpValueAdd);
        // typeId is a page index with a default of 0; for example, typeId 2 with three service
        // types opens the third tab.
        vpValueAdd.setCurrentItem(getIntent().getIntExtra("typeId", 0));
    }
}
