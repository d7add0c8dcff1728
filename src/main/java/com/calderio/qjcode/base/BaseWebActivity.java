package com.calderio.qjcode.base;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calderio.qjcode.R;
import com.calderio.qjcode.utils.UIUtils;

/**
 * Shows the page of the "url" extra under the "title" extra.
 */
public class BaseWebActivity extends BaseActivity<BasePresenter> {

    @Override
    protected int provideContentViewId() {
        return R.layout.base_web;
    }

    @Override
    protected String getTitleText() {
        return UIUtils.getTitle(getIntent(), "");
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        WebView webView = findViewById(R.id.base_web_view);
        // Links open in this view rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
