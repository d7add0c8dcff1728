/*
 * Shows a list in the shared refresh-list layout through a CollectionAdapter. The adapter is
 * backed by a list of MallModel items that starts empty, and the fragment has no title and no
 * presenter.
 */
package com.calderio.qjcode.ui.service;

import android.view.View;

import butterknife.BindView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.CollectionAdapter;
import com.calderio.qjcode.base.BaseFragment;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.custom.NestRecyclerView;
import com.calderio.qjcode.ui.model.MallModel;

import java.util.ArrayList;
import java.util.List;

/**
 * des:厨房设备
 */
public class KitchenEquipmentFragment extends BaseFragment {
    @BindView(R.id.rv_commont)
    NestRecyclerView rvCommont;

    CollectionAdapter adapter;
    /**
     * initView builds the adapter over this same list instance.
     */
    List<MallModel> collectModels = new ArrayList<>();

    @Override
    public void initView(View view) {
        super.initView(view);
        adapter = new CollectionAdapter(collectModels);
        rvCommont.setAdapter(adapter);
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
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {
    }
}
