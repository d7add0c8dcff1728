/*
 * Builds the tab strip for a MagicIndicator navigator that is tied to a ViewPager. Each page gets
 * one bold, colour-flipping title taken from the title list, and tapping a title moves the pager
 * to that page. Under the selected title it draws a short orange line of fixed width, and every
 * title asks for the same share of space. The title list is stored by reference, and its size is
 * the tab count.
 */
package com.calderio.qjcode.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.calderio.qjcode.R;
import com.calderio.qjcode.custom.ColorFlipPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MagicCommonAdapter extends CommonNavigatorAdapter {

    /**
     * Holds one title per page; its indices must match the pager's page indices, because index i
     * is both the text shown and the page selected.
     */
    private List<String> titleList;

    /**
     * The pager that title clicks drive.
     */
    private ViewPager mViewPager;

    public MagicCommonAdapter(ViewPager viewPager, List<String> titleList) {
        this.mViewPager = viewPager;
        this.titleList = titleList;
    }


    @Override
    public int getCount() {
        // A null list yields zero tabs instead of throwing, so the navigator can be attached
        // before titles are loaded.
        return titleList == null ? 0 : titleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        // The view shows the normal gray colour when idle and the orange colour when selected.
        SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
        simplePagerTitleView.setText(titleList.get(i));
        simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.text_theme_gray));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.text_theme_orange));
        // The captured index i is the page index, so title 2 selects pager page 2.
        simplePagerTitleView.setOnClickListener(view -> mViewPager.setCurrentItem(i));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY keeps the line at the fixed 15dp width set below rather than stretching it
        // to the title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setLineWidth(UIUtil.dip2px(context, 15));
        indicator.setRoundRadius(UIUtil.dip2px(context, 1));
        // An accelerating start edge and a decelerating end edge (factor 2) make the line stretch
        // and then catch up while the pages are swiped.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(ContextCompat.getColor(context, R.color.text_theme_orange));
        return indicator;
    }

    @Override
    public float getTitleWeight(Context context, int index) {
        // Every title returns the same weight, so titles split space evenly wherever the navigator
        // applies weights.
        return 1.0f;
    }

}
