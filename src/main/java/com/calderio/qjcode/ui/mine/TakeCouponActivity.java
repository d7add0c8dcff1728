/*
 * Shows a list screen: after base setup it lays a StateView over the bound NestRecyclerView and
 * attaches a TakeCouponAdapter built from three empty strings. No presenter is created.
 */
package com.calderio.qjcode.ui.mine;

import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.TakeCouponAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.custom.NestRecyclerView;
import com.calderio.qjcode.custom.StateView;

import java.util.Arrays;

import butterknife.BindView;

public class TakeCouponActivity extends BaseActivity {

    @BindView(R.id.rv_commont)
    NestRecyclerView rvCommont;
    TakeCouponAdapter takeCouponAdapter;

    @Override
    public void initView() {
        super.initView();

        // Runs after super.initView() because it reads rvCommont, which must already be bound by
        // then.
        mStateView = StateView.inject(rvCommont);

        // Arrays.asList returns a fixed-size list, so adding or removing items through it throws
        // UnsupportedOperationException.
        takeCouponAdapter = new TakeCouponAdapter(Arrays.asList("", "", ""));
        rvCommont.setAdapter(takeCouponAdapter);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_take_coupon;
    }

    @Override
    protected String getTitleText() {
        return "领券中心";
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
