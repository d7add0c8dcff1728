/*
 * Shows a page of text named by intent extras. The text is a string resource id under "content",
 * or else an HTML string under "content_data", and the screen title comes from "title".
 */
package com.calderio.qjcode.ui.service;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePresenter;

import butterknife.BindView;

/**
 * @desc : 显示web文本内容的页面
 */

public class ShowWebTxtActivity extends BaseActivity {


    @BindView(R.id.tv_web_content)
    TextView tvWebContent;

    /**
     * Set in initView from the "title" extra; getTitleText reads the extra itself, as the title
     * bar is made before initView.
     */
    private String title;

    @Override
    protected String getTitleText() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; the screen only displays what the extras carry.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_show_web_txt;
    }

    @Override
    public void initView() {
        super.initView();
        int content = getIntent().getIntExtra("content", -1);
        String content_data = getIntent().getStringExtra("content_data");
        title = getIntent().getStringExtra("title");
        // -1 means no resource was passed, and a resource takes precedence over content_data. With
        // neither, the text view is left untouched.
        if (content != -1) {
            tvWebContent.setText(getString(content));
        } else if(!TextUtils.isEmpty(content_data)){
            tvWebContent.setText(Html.fromHtml(content_data));
        }
    }
}
