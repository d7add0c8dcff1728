/*
 * Shows the user's invoices on two swipeable pages, one InvoiceStayFragment and one
 * InvoiceOpenFragment, under a tab strip. initView puts the fragments into a ViewPager through
 * CommonVpAdapter and builds a CommonNavigator from titleList. It then binds the navigator to the
 * pager so swipes and tab taps move together. No presenter is created.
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

import butterknife.BindView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyInvoiceActivity extends BaseActivity {

    @BindView(R.id.magic_common)
    MagicIndicator magicCommon;
    @BindView(R.id.vp_common)
    ViewPager vpCommon;

    private ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_invoice;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return "我的发票";
    }


    @Override
    public void initView() {
        super.initView();
        // Fragment order sets tab order and must match titleList: index 0 is the stay page and
        // index 1 the open page.
        fragments.add(new InvoiceStayFragment());
        fragments.add(new InvoiceOpenFragment());
        // With two pages, a limit of 2 keeps the other page alive, so it is not recreated on each
        // switch.
        vpCommon.setOffscreenPageLimit(fragments.size());
        vpCommon.setAdapter(new CommonVpAdapter(getSupportFragmentManager(), fragments));

        MagicCommonAdapter magicCommonAdapter = new MagicCommonAdapter(vpCommon, titleList);
        magicCommon.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(magicCommonAdapter);

        magicCommon.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicCommon, vpCommon);
    }
    /**
     * Initialized at construction, so it is set before initView reads it.
     */
    List<String> titleList = Arrays.asList("待开发票", "已开发票");
}
