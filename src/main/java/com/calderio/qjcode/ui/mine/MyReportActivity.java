/*
 * Shows the user's reports in two swipeable tabs. A ViewPager holds a real-name report fragment
 * and an anonymous report fragment, and a MagicIndicator above it shows the matching titles.
 * initView wires the pager, its adapter and the indicator, and ViewPagerHelper keeps tab selection
 * and page scrolling in step.
 */
package com.calderio.qjcode.ui.mine;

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

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * description:我的举报
 */
public class MyReportActivity extends BaseActivity {
    MagicIndicator magicReport;
    ViewPager vpReport;
    /**
     * Page order here must match titleList, since index 0 of each pairs with index 0 of the other.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Arrays.asList gives a fixed-size list, so adding or removing titles at runtime throws.
     */
    List<String> titleList = Arrays.asList("实名举报", "匿名举报");

    @Override
    public void initView() {
        super.initView();
        fragments.add(new NameReportFragment());
        fragments.add(new AnonymousReportFragment());
        vpReport.setAdapter(new CommonVpAdapter(getSupportFragmentManager(), fragments));
        MagicCommonAdapter adapter = new MagicCommonAdapter(vpReport, titleList);
        magicReport.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        //CommonNavigator是不变的，但是其中的Adapter可以自己定义
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the indicator's full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(adapter);
        magicReport.setNavigator(commonNavigator);
        // Bound last, after the navigator and its adapter are in place.
        ViewPagerHelper.bind(magicReport, vpReport);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_report;
    }

    @Override
    protected String getTitleText() {
        return "举报";
    }
}
