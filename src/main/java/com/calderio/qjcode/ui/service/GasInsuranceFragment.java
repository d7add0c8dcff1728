/*
 * Shows a list through a CollectionAdapter built over collectModels, which starts empty; loadData
 * does nothing, so nothing here fills the list. There is no presenter and no title.
 */
package com.calderio.qjcode.ui.service;

import android.view.View;

import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.CollectionAdapter;
import com.calderio.qjcode.base.BaseFragment;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.custom.NestRecyclerView;
import com.calderio.qjcode.ui.model.MallModel;

import java.util.ArrayList;
import java.util.List;

public class GasInsuranceFragment extends BaseFragment {

    NestRecyclerView rvCommont;

    List<MallModel> collectModels = new ArrayList<>();
    CollectionAdapter adapter;
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.commont_refresh_list;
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
        // The super call comes first because rvCommont must already be bound when the adapter is
        // set on it.
        super.initView(view);
        adapter = new CollectionAdapter(collectModels);
        rvCommont.setAdapter(adapter);
    }
}
