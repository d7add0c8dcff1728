/*
 * Shows a three-page introductory pager built from Fragment01, Fragment02 and Fragment03. When the
 * third page becomes selected, it opens MainActivity, stores false under "isFirstIn" in
 * preferences, and finishes.
 */
package com.calderio.qjcode.ui.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.ui.main.Fragment01;
import com.calderio.qjcode.ui.main.Fragment02;
import com.calderio.qjcode.ui.main.Fragment03;
import com.calderio.qjcode.ui.main.MainActivity;
import com.calderio.qjcode.utils.PreferencesUtil;

import java.util.ArrayList;

public class GuidanceActivity extends BaseActivity {
    /**
     * Assigned by the view binding; setAdapter dereferences it, so binding must have run before
     * initView.
     */
    ViewPager vpInterlude;
    private PagerAdapter adapter;
    private ArrayList<Fragment> fragments;

    @Override
    protected int provideContentViewId() {
        return R.layout.guidance_activity;
    }

    @Override
    public void initView() {
        super.initView();
        setAdapter();
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }


    @Override
    protected String getTitleText() {
        // A null title is returned for this screen.
        return null;
    }


    private void setAdapter() {
        fragments = new ArrayList<>();
        fragments.add(new Fragment01());
        fragments.add(new Fragment02());
        fragments.add(new Fragment03());
        FragmentManager fm = getSupportFragmentManager();
        MyPagerAdapter adapter = new MyPagerAdapter(fm);
        this.adapter = adapter;
        vpInterlude.setAdapter(adapter);
        // This setter replaces any page-change listener set earlier.
        vpInterlude.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 2 is the last of the three fragments, so selecting it leaves the guide at
                // once.
                if (position == 2) {
                    startActivity(new Intent(GuidanceActivity.this, MainActivity.class));
                    PreferencesUtil.putBoolean("isFirstIn", false);
                    finish();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Serves the three fragment instances created in setAdapter, in list order; the pager's page
     * count equals the list size, which is 3.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
