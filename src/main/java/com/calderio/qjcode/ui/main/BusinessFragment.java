/*
 * Shows a tab strip bound to a ViewPager, with one ShopChildFragment page per business type handed
 * to setMenuData, each page getting that type's id as its "type" argument. The presenter callbacks
 * do nothing, so the tabs come only from setMenuData. An EventBus subscriber switches to the tab
 * whose id matches an incoming SerModel's service type. setMenuData must run after the views are
 * bound, because it uses vpShop and magicShop, and before a switch event can match anything,
 * because lists starts empty.
 */
package com.calderio.qjcode.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.CommonVpAdapter;
import com.calderio.qjcode.adapter.MagicCommonAdapter;
import com.calderio.qjcode.base.BaseFragment;
import com.calderio.qjcode.ui.home.CompanyListActivity;
import com.calderio.qjcode.ui.iview.IBusinessIntroductionView;
import com.calderio.qjcode.ui.model.BusinessIntroduction;
import com.calderio.qjcode.ui.model.BusinessTypeList;
import com.calderio.qjcode.ui.model.SerModel;
import com.calderio.qjcode.ui.presenter.BusinessIntroductionPresenter;
import com.calderio.qjcode.ui.shop.ShopChildFragment;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessFragment extends BaseFragment<BusinessIntroductionPresenter> implements IBusinessIntroductionView {

    @BindView(R.id.show_barview)
    View showBarview;
    @BindView(R.id.magic_shop)
    MagicIndicator magicShop;
    @BindView(R.id.vp_shop)
    ViewPager vpShop;
    /**
     * Pages and titles are parallel lists: index i in fragments is titled by index i in titleList.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    /**
     * Holds the list last given to setMenuData; homeMoreChange scans it to turn a service type id
     * into a tab index.
     */
    private List<BusinessTypeList> lists=new ArrayList<>();

    public BusinessFragment() {
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Sizes showBarview to sit under the system status bar.
        ImmersionBar.with(this).statusBarView(showBarview).init();
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected BusinessIntroductionPresenter createPresenter() {
        return new BusinessIntroductionPresenter(this);

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void getAppreciationTypeList(List<BusinessTypeList> model) {

    }

    @Override
    public void getBusinessInfo(BusinessIntroduction model) {

    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    @OnClick(R.id.toolbar_main_shop_dot)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), CompanyListActivity.class));
    }

    /**
     * Rebuilds every tab from scratch, so calling it again replaces the tabs instead of adding to
     * them.
     */
    public void setMenuData(List<BusinessTypeList> menuMes) {
        fragments.clear();
        titleList.clear();
        // Stores the caller's list itself, not a copy, so later changes to it affect
        // homeMoreChange's lookup.
        this.lists=menuMes;
        for (BusinessTypeList menuEntity : menuMes) {
            int modeId = menuEntity.getId();
            ShopChildFragment fragment = new ShopChildFragment();
            Bundle bundle = new Bundle();
            // Each child page learns its business type only through this "type" argument.
            bundle.putInt("type", modeId);
            fragment.setArguments(bundle);
            fragments.add(fragment);
            titleList.add(menuEntity.getName());
        }

        // A fresh adapter on the child fragment manager each time, so the pages belong to this
        // fragment.
        CommonVpAdapter commonVp = new CommonVpAdapter(getChildFragmentManager(), fragments);
        vpShop.setAdapter(commonVp);
        // Keeps every page alive off screen; with 4 tabs the limit is 3. For 0 or 1 tabs the value
        // falls below 1, and ViewPager uses its default of 1 instead.
        vpShop.setOffscreenPageLimit(fragments.size() - 1);
        MagicCommonAdapter magicCommonAdapter = new MagicCommonAdapter(vpShop,titleList);
        magicShop.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(magicCommonAdapter);
        magicShop.setNavigator(commonNavigator);
        // Links pager swipes and indicator selection so the two stay in step.
        ViewPagerHelper.bind(magicShop, vpShop);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeMoreChange(SerModel serModel) {
        if (ObjectUtils.isNotEmpty(serModel)) {
            Long serviceTypeId = serModel.getServiceTypeId();
            for (int i=0;i<lists.size();i++){
                // A numeric comparison: the Long service type id is unboxed against the primitive
                // id.
                if (lists.get(i).getId()==serviceTypeId) {
                    // Updates the indicator directly as well as the pager, then stops at the first
                    // match; if no id matches, the current tab stays.
                    magicShop.onPageSelected(i);
                    vpShop.setCurrentItem(i);
                    return;
                }
            }
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
