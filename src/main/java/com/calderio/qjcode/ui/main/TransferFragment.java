/*
 * Fragment that only supplies the fragment_transfer layout; it has no presenter and a null title,
 * and loadData does nothing.
 */
package com.calderio.qjcode.ui.main;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment;
import com.calderio.qjcode.base.BasePresenter;

public class TransferFragment extends BaseFragment {
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_transfer;
    }

    @Override
    protected void loadData() {

    }
}
