/*
 * Fragment that only supplies the fragment_watches_pip layout, with no title, no presenter and no
 * data loading.
 */
package com.calderio.qjcode.ui.service;

import android.view.View;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment;
import com.calderio.qjcode.base.BasePresenter;

public class WatchesPipFragment extends BaseFragment {

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_watches_pip;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }
}
