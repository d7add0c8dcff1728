/*
 * Shows business introductions as swipeable tabs. initData requests the list of business types.
 * When the list arrives in getAppreciationTypeList, one BusinessIntroductionFragment is created
 * per type, with the type id passed under "type", and each type's name is collected as its tab
 * title. The ViewPager adapter and the MagicIndicator navigator are then attached and bound
 * together. Each fragment loads its own content.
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

public class BusinessIntroductionActivity extends BaseActivity<BusinessIntroductionPresenter> implements IBusinessIntroductionView {


    @BindView(R.id.magic_business_intro)
    MagicIndicator magicBusinessIntro;
    @BindView(R.id.vp_business_intro)
    ViewPager vpBusinessIntro;
    /**
     * titleList and fragments are parallel lists: title i labels fragment i. They are only ever
     * appended to.
     */
    List<String> titleList = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected BusinessIntroductionPresenter createPresenter() {
        return new BusinessIntroductionPresenter(this);
    }


    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getBusinessTypeList();
    }

    @Override
    protected String getTitleText() {
        return "业务介绍";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_business_introduction;
    }

    @Override
    public void getBusinessInfo(BusinessIntroduction introduction) {

    }

    @Override
    public void getAppreciationTypeList(List<BusinessTypeList> businessTypeLists) {
        for (BusinessTypeList businessTypeList : businessTypeLists) {
            BusinessIntroductionFragment businessIntroductionFragment = new BusinessIntroductionFragment();
            Bundle bundle = new Bundle();
            // The fragment reads this id back in initView and uses it to request its own
            // introduction.
            bundle.putInt("type", businessTypeList.getId());
            businessIntroductionFragment.setArguments(bundle);
            fragments.add(businessIntroductionFragment);
            titleList.add(businessTypeList.getName());
        }
        //给viewPager设置适配器
        vpBusinessIntro.setAdapter(new CommonVpAdapter(getSupportFragmentManager(), fragments));
        // A limit of size minus one keeps every page alive; with 4 types the limit is 3, so no
        // page is destroyed while swiping.
        vpBusinessIntro.setOffscreenPageLimit(fragments.size() - 1);

/**
 * 初始化MagicIndicator指示器并显示在页面上
 */
        MagicCommonAdapter adapter = new MagicCommonAdapter(vpBusinessIntro, titleList);
        magicBusinessIntro.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Sets the horizontal point, as a fraction of the navigator width, that the selected tab
        // scrolls toward.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(adapter);
        // The indicator and the pager share the same title list and pager, so their indices line
        // up.
        magicBusinessIntro.setNavigator(commonNavigator);
        //ViewPagerHelper将指示器和ViewPager绑定到一起
        ViewPagerHelper.bind(magicBusinessIntro, vpBusinessIntro);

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
}
