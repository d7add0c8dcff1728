/*
 * Announcements screen: one ViewPager holding four AnnounceFragment tabs (flags 1 to 4), with a
 * MagicIndicator tab bar bound to it. loadData rebuilds the pager and tab titles, then opens the
 * tab index given by MainActivity.getCurrItem. An EventBus message whose text is a tab index moves
 * both the indicator and the pager to that tab.
 */
package com.calderio.qjcode.ui.service;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.CommonVpAdapter;
import com.calderio.qjcode.adapter.MagicCommonAdapter;
import com.calderio.qjcode.base.BaseFragment;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.ui.main.MainActivity;
import com.calderio.qjcode.ui.model.EventBusMessage;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnnounceInfoFragment extends BaseFragment {

    @BindView(R.id.magic_shop_ann)
    MagicIndicator magicShop;
    @BindView(R.id.vp_shop)
    ViewPager vpShop;
    private MainActivity activity;

    /**
     * The four child fragments are created once with this fragment and reused by every setMenuData
     * call; their order here matches the order of the titles.
     */
    AnnounceFragment AnnounceFragmentForStop = new AnnounceFragment(1);
    AnnounceFragment homeOrderFragmentForPrice = new AnnounceFragment(2);
    AnnounceFragment homeOrderFragmentForNotice = new AnnounceFragment(3);
    AnnounceFragment homeOrderFragmentForConsult = new AnnounceFragment(4);

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_announce;
    }

    @Override
    protected String getTitleText() {
        return "公告";
    }

    @Override
    public void initView(View v) {
        // The cast requires the host activity to be a MainActivity; it is needed later to read the
        // initial tab index.
        activity = (MainActivity) mActivity;
        titleToolbar.getmTxtLeftTitle().setCompoundDrawables(null, null, null, null);
    }

    @Override
    protected void loadData() {
        setMenuData();
    }


    public void setMenuData() {
        // Both lists are cleared first, so calling setMenuData again does not add the four tabs
        // and titles twice.
        fragments.clear();
        titleList.clear();

        fragments.add(AnnounceFragmentForStop);
        fragments.add(homeOrderFragmentForPrice);
        fragments.add(homeOrderFragmentForNotice);
        fragments.add(homeOrderFragmentForConsult);
        titleList.add("用水公告");
        titleList.add("水价公告");
        titleList.add("企业公告");
        titleList.add("企业资讯");

        CommonVpAdapter vpAdapter = new CommonVpAdapter(getChildFragmentManager(), fragments);
        vpShop.setAdapter(vpAdapter);
        // With four pages the limit is 3, so every tab stays alive while switching and keeps its
        // loaded list and page counter.
        vpShop.setOffscreenPageLimit(fragments.size() - 1);
        //指示器适配
        MagicCommonAdapter commonAdapter = new MagicCommonAdapter(vpShop, titleList);
        magicShop.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(commonAdapter);
        magicShop.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicShop, vpShop);
        // getCurrItem must be a valid tab index, 0 to 3.
        vpShop.setCurrentItem(activity.getCurrItem());
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Runs on the main thread. The message text is parsed with Integer.valueOf, which throws
     * NumberFormatException for non-numeric text; the indicator is updated before the pager is
     * moved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeMoreChange(EventBusMessage message) {
        if (ObjectUtils.isNotEmpty(message)) {
            magicShop.onPageSelected(Integer.valueOf(message.getMessage()));
            vpShop.setCurrentItem(Integer.valueOf(message.getMessage()));
        }
    }

}
