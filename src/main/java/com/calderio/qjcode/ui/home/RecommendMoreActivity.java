/*
 * Shows a list screen with an empty HomeRecommentAdapter and no presenter, starting in the state
 * view's retry state. Tapping the toolbar's right icon switches the state view to the list
 * content.
 */
package com.calderio.qjcode.ui.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.HomeRecommentAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.custom.StateView;

import java.util.ArrayList;

/**
 * 更多service
 */
public class RecommendMoreActivity extends BaseActivity {

    RecyclerView rvRecomMore;

    @Override
    public void initView() {
        super.initView();
        // The state view must wrap the list before initListener runs, since that method sets its
        // retry listener.
        mStateView = StateView.inject(rvRecomMore);
        mStateView.showRetry();

        titleToolbar.setRightTitleDrawable(R.mipmap.servicenetwork);
        // The right-title tap is the only action here that changes the state; it reveals the list,
        // which stays empty because no data is loaded.
        titleToolbar.setRightTitleClickListener(v -> mStateView.showContent());

        HomeRecommentAdapter homeRecommentAdapter = new HomeRecommentAdapter(R.layout.layout_home_comment, new ArrayList<>());
        rvRecomMore.setLayoutManager(new LinearLayoutManager(RecommendMoreActivity.this));
        rvRecomMore.setAdapter(homeRecommentAdapter);

    }

    @Override
    public void initListener() {
        super.initListener();

        mStateView.setOnRetryClickListener(() -> {

        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return "推荐更多";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_recommend_more;
    }
}
