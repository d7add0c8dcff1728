/*
 * Page fragment shown inside FindFragment's pager. It inflates a layout holding a RecyclerView,
 * creates a FindPresenter with itself as the IFindView, and reads the page type that FindFragment
 * puts into its arguments.
 */
package com.calderio.qjcode.ui.main;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment;
import com.calderio.qjcode.ui.iview.IFindView;
import com.calderio.qjcode.ui.presenter.FindPresenter;
import com.calderio.qjcode.utils.BarOtherUtils;

/**
 * FileDescription:发现
 */

public class FindCommonFragment extends BaseFragment<FindPresenter> implements IFindView {


    /**
     * Values passed under the "type" argument key, one for each tab of FindFragment, in tab order
     * from 1 to 4.
     */
    public static final int ANNOUNCEMENT = 0x0001;
    public static final int VALUEADDED = 0x0002;
    public static final int EXTENSION = 0x0003;
    public static final int ACTIVITYS = 0x0004;
    @BindView(R.id.rv_find_commont)
    RecyclerView rvFindCommont;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_find_common;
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
        BarOtherUtils.changeStatusBarTextColor(getActivity(), true);
        Bundle arguments = getArguments();
        // Arguments are null when the fragment is created without setArguments, so the type is
        // read only when a bundle is present. getInt returns 0 for a missing key.
        if (arguments != null) {
            int type = arguments.getInt("type");
        }
    }

    @Override
    protected FindPresenter createPresenter() {

        return new FindPresenter(this);
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess() {

    }
}
