/*
 * Hosts the find screen: a status-bar spacer, a MagicIndicator tab strip and a ViewPager of four
 * FindCommonFragment pages, one per title. initView builds each page with its own type argument
 * and hands the pages to the pager through the child fragment manager. It then links the tab strip
 * to the pager. A toolbar message button opens SystemMessageActivity, and no presenter is used.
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

import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.CommonVpAdapter;
import com.calderio.qjcode.adapter.MagicCommonAdapter;
import com.calderio.qjcode.base.BaseFragment;
import com.calderio.qjcode.base.BasePresenter;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FindFragment extends BaseFragment {



    /**
     * Titles in tab order: the title at index i labels the page at index i of fragments. Both
     * lists must keep four entries in the same order.
     */
    List<String> titleList =  Arrays.asList("公告信息", "增值服务", "推广", "活动");
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.magic_find)
    MagicIndicator magicFind;
    @BindView(R.id.vp_find)
    ViewPager vpFind;
    @BindView(R.id.find_barview)
    View findBarview;
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_find;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void loadData() {

    }
    @Override
    public void initView(View view) {
        super.initView(view);
        // findBarview is handed to ImmersionBar as the view that stands in for the status bar area
        // of this screen.
        ImmersionBar.with(this).statusBarView(findBarview).init();

        // The page list is a field, so it outlives a single initView call. Without clearing it, a
        // second call would append four more pages and the pager would show eight.
        fragments.clear();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type",FindCommonFragment.ANNOUNCEMENT);
        FindCommonFragment fragment1 = new FindCommonFragment();
        fragment1.setArguments(bundle1);
        fragments.add(fragment1);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("type",FindCommonFragment.VALUEADDED);
        FindCommonFragment fragment2 = new FindCommonFragment();
        fragment2.setArguments(bundle2);
        fragments.add(fragment2);

        Bundle bundle3 = new Bundle();
        bundle3.putInt("type",FindCommonFragment.EXTENSION);
        FindCommonFragment fragment3 = new FindCommonFragment();
        fragment3.setArguments(bundle3);
        fragments.add(fragment3);

        Bundle bundle4 = new Bundle();
        bundle4.putInt("type",FindCommonFragment.ACTIVITYS);
        FindCommonFragment fragment4 = new FindCommonFragment();
        fragment4.setArguments(bundle4);
        fragments.add(fragment4);


        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the activity's.
        vpFind.setAdapter(new CommonVpAdapter(getChildFragmentManager(), fragments));
        // The title adapter receives the same ViewPager and the title list, so its tab count comes
        // from titleList.
        MagicCommonAdapter magicCommonAdapter = new MagicCommonAdapter(vpFind,titleList);
        magicFind.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(magicCommonAdapter); //设置适配器
        magicFind.setNavigator(commonNavigator); //设置导航器
        //构建ViewPager与Indicator的关联
        ViewPagerHelper.bind(magicFind, vpFind);
    }

    @OnClick({R.id.toolbar_main_find_message})
    public void onViewClicked() {
        // The @OnClick binding wires this to the toolbar message button. It opens
        // SystemMessageActivity on top of the current activity.
        Intent intent = new Intent(getActivity(), SystemMessageActivity.class);
        startActivity(intent);
    }
}
