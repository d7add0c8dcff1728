/*
 * Shows the user's businesses as three swipeable pages of BusinessFragment, one per status filter,
 * with a tab strip above them. initView builds the fragments with their argument bundles and hands
 * them to the ViewPager through CommonVpAdapter. It then builds a CommonNavigator fed by titleList
 * and binds it to the same pager, so tab taps and swipes stay in step. No presenter is created;
 * each fragment does its own loading.
 */
package com.calderio.qjcode.ui.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.CommonVpAdapter;
import com.calderio.qjcode.adapter.MagicCommonAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyBusinessActivity extends BaseActivity {


    @BindView(R.id.magic_my_business)
    MagicIndicator magicMyBusiness;
    @BindView(R.id.vp_my_business)
    ViewPager vpMyBusiness;

    private ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_business;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return "我的业务";
    }

    @Override
    public void initView() {
        super.initView();

        // One page per tab: all (no status filter), status "1", status "3"
        BusinessFragment businessFragment = new BusinessFragment();
        // The first page gets an empty bundle rather than none, so its arguments are non-null but
        // carry no status key.
        Bundle bundle = new Bundle();
        businessFragment.setArguments(bundle);

        BusinessFragment businessFragment1 = new BusinessFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("status", "1");
        businessFragment1.setArguments(bundle1);

        BusinessFragment businessFragment2 = new BusinessFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("status", "3");
        businessFragment2.setArguments(bundle2);

        // Order here is tab order: indexes 0, 1 and 2 must line up with the entries of titleList.
        fragments.add(businessFragment);
        fragments.add(businessFragment1);
        fragments.add(businessFragment2);
        // A limit equal to the page count (3) keeps the other two pages in memory, so switching
        // tabs does not rebuild them.
        vpMyBusiness.setOffscreenPageLimit(fragments.size());
        vpMyBusiness.setAdapter(new CommonVpAdapter(getSupportFragmentManager(), fragments));

        MagicCommonAdapter magicCommonAdapter = new MagicCommonAdapter(vpMyBusiness, titleList);
        magicMyBusiness.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(magicCommonAdapter);

        magicMyBusiness.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicMyBusiness, vpMyBusiness);
    }

    /**
     * Field initializers run at construction, before initView, so this list is ready when the tab
     * adapter is built even though it is declared below.
     */
    List<String> titleList = Arrays.asList("全部", "已提交", "已完成");



}
