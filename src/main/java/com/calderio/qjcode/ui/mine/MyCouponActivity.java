/*
 * Sets up the coupon screen: a titled page whose list is filled by MyCouponAdapter, with a
 * StateView attached to the list for loading, empty and retry states. No presenter is created.
 */
package com.calderio.qjcode.ui.mine;

import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.MyCouponAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.custom.NestRecyclerView;
import com.calderio.qjcode.custom.StateView;

import java.util.Arrays;

import butterknife.BindView;

public class MyCouponActivity extends BaseActivity {


    @BindView(R.id.rv_commont)
    NestRecyclerView rvCommont;

    MyCouponAdapter myCouponAdapter;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return "我的券";
    }

    @Override
    public void initView() {
        super.initView();
        mStateView=StateView.inject(rvCommont);
        // The adapter gets a fixed three-item list of empty strings, so three rows are shown
        // without any data being loaded.
        myCouponAdapter = new MyCouponAdapter(Arrays.asList("","",""));
        rvCommont.setAdapter(myCouponAdapter);
    }
}
