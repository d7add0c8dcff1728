/*
 * Shows a list of notices and opens the detail screen when a row is tapped. The toolbar gets an
 * orange right-hand text. The list view is bound by NoticeMessageActivity_ViewBinding, and the
 * adapter is filled with three empty strings, so three rows appear. Tapping any row starts
 * NoticeDetailActivity with no extras, so every row leads to the same detail screen.
 */
package com.calderio.qjcode.ui.main;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.NoticeMessageAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;

/**
 * 通知消息
 */
public class NoticeMessageActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    RecyclerView rvNoticeMessage;

    private NoticeMessageAdapter messageAdapter;

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this screen runs without a presenter.
        return null;
    }

    @Override
    protected String getTitleText() {
        return "通知消息";
    }

    @Override
    public void initView() {
        super.initView();
        titleToolbar.setRightTitleText("标记已读");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        messageAdapter = new NoticeMessageAdapter(Arrays.asList("", "", ""));
        rvNoticeMessage.setLayoutManager(new LinearLayoutManager(this));
        rvNoticeMessage.setAdapter(messageAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Uses messageAdapter, which only initView creates, so initView must have run first or
        // this throws a NullPointerException.
        messageAdapter.setOnItemClickListener(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_notice_message;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        startActivity(new Intent(this, NoticeDetailActivity.class));
    }
}
