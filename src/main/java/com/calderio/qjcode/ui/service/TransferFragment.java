/*
 * A fragment showing the fragment_transfer layout with no title and no presenter; loadData is
 * empty, so it fetches nothing.
 */
package com.calderio.qjcode.ui.service;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment;
import com.calderio.qjcode.base.BasePresenter;

public class TransferFragment extends BaseFragment {


    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_transfer;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

    }
}
