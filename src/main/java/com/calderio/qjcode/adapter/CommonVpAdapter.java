package com.calderio.qjcode.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * ViewPager adapter with one page per fragment, in list order. Being state-based, a new adapter
 * set on the same pager shows its own fragments, not ones kept from an earlier adapter.
 */
public class CommonVpAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;

    public CommonVpAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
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
