package com.calderio.qjcode.ui.home;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePresenter;

import butterknife.BindView;

/**
 * Shows the bank's pay page; its address comes in the "url" extra from GasPaymentActivity.
 */
public class PayUrlActivity extends BaseActivity {

    @BindView(R.id.webview_payurl)
    WebView webviewPayurl;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        super.initView();
        WebSettings settings = webviewPayurl.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this page rather than in a browser.
        webviewPayurl.setWebViewClient(new WebViewClient());
        webviewPayurl.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return "用户交费";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_pay_url;
    }
}
