/*
 * Shows a notice detail page from a fixed layout under a fixed title, with no presenter.
 */
package com.calderio.qjcode.ui.main;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePresenter;

/**
 * 公告通知详情
 */
public class NoticeDetailActivity extends BaseActivity {
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return "详情";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_notice_detail;
    }
}
