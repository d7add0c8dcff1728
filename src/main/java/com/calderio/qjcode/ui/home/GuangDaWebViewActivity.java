/*
 * Hosts a bank web page in a WebView, loading the URL passed as the "url" extra. Page scripts
 * reach the activity through a bridge object that can show a toast, close the screen or open
 * another copy of it. Link loads are filtered so that certain payment URLs are reloaded with a
 * Referer header or handed to external apps by scheme. After each page finishes, its cookies are
 * copied into an Apache cookie store. Every exit path goes through back(), which sets result code
 * 4 with a "PARAMS" extra before finishing.
 */
package com.calderio.qjcode.ui.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.calderio.qjcode.R;
import com.calderio.qjcode.custom.SimpleToolbar;
import com.calderio.qjcode.utils.ToastBuilder;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.client.CookieStore;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.cookie.BasicClientCookie;

public class GuangDaWebViewActivity extends Activity {
    String TAG = "GuangDaWebViewActivity";
    private WebView myWebView = null;
    private SimpleToolbar toolbar = null;
    WebAppInterface webAppInterface;
    /**
     * Collects cookies parsed in onPageFinished for the whole life of the activity; nothing here
     * clears it.
     */
    CookieStore cookieStore = new BasicCookieStore();

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view);
        myWebView = (WebView) findViewById(R.id.webView);
        toolbar = (SimpleToolbar) findViewById(R.id.title_toolbar);

        toolbar.setMainTitle("光大银行");
        // The toolbar back action closes with an empty PARAMS value.
        toolbar.setLeftTitleClickListener(v -> back(""));

        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        LinearLayout mainActivity = (LinearLayout) findViewById(R.id.mainActivity);
        // The bridge object must exist before addJavascriptInterface registers it further down.
        webAppInterface = new WebAppInterface(this);

        // 启用javascript
        WebSettings webSettings = myWebView.getSettings();

        webSettings.setJavaScriptEnabled(true);// 设置是否支持JavaScript

        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 设置JS是否可以打开新窗口
        webSettings.setDomStorageEnabled(true);

        // Pages are always fetched from the network, never from the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 设置加载缓存的策略

        webSettings.setBuiltInZoomControls(true);// 设置是否支持缩放
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);// 设置是否支持缩放功能
        webSettings.setDefaultFontSize(18);//设置缺省字体大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Used together with overview mode so the page is zoomed out to fit the screen width.
        webSettings.setUseWideViewPort(true);//设置自适应屏幕，两者合用
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        // File access is disabled for the page, including from file URLs.
        webSettings.setAllowFileAccess(false);// 关闭webview中文件访问
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        myWebView.setHorizontalScrollBarEnabled(false);
        myWebView.setVerticalScrollBarEnabled(true);
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String s) {
                super.onPageFinished(view, s);
                CookieManager cookieManager = CookieManager.getInstance();
                // Cookies for the finished URL are split on ";" and then on "=". For "a=1; b=2=3"
                // this adds a→"1" and " b"→"2": the leading space stays in the name and any text
                // after a second "=" is dropped. Entries with no "=" are skipped.
                String cookieStr = cookieManager.getCookie(s);
                if (cookieStr != null) {
                    String[] tmpCookies = cookieStr.split(";");
                    Log.i(TAG + "polling ", "cookies: " + tmpCookies.length);
                    for (String c : tmpCookies) {
                        String[] kv = c.split("=");
                        if (kv != null && kv.length > 1) {
                            BasicClientCookie cookie = new BasicClientCookie(kv[0], kv[1]);
                            cookieStore.addCookie(cookie);
                        }
                    }

                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                final Activity context = GuangDaWebViewActivity.this;
                try {
                    // This payment check URL is reloaded with a Referer header; returning true
                    // stops the WebView from also loading it without the header.
                    if (url.startsWith("https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?")) {
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("Referer", "https://yaoyao.cebbank.com");
                        view.loadUrl(url, extraHeaders);
                        return true;
                    } else if (url.startsWith("weixin://wap/pay?")) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            ToastBuilder.showShort("未安装微信");

                            Log.e(TAG, "shouldOverrideUrlLoading: e=" + e.toString());
                        }
                        return true;
                    } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (Exception e) {
                            new AlertDialog.Builder(GuangDaWebViewActivity.this)
                                    .setMessage("未检测到支付宝客户端，请安装后重试。")
                                    .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                            context.startActivity(new Intent(Intent.ACTION_VIEW, alipayUrl));
                                        }
                                    }).setNegativeButton("取消", null).show();
                        }
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Any URL not matched above gets the default handling, which lets the WebView load
                // it itself.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Log.i(TAG, "polling:shouldOverrideUrlLoading request");
                return super.shouldOverrideUrlLoading(view, request);
            }
        });


        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

        });
        // Returning false leaves every key event to the default handling.
        myWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });

        // Remote inspection of page contents is turned on only for debuggable builds, and only on
        // KitKat or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // Third-party cookies are allowed only on API 21+, where this call exists.
            CookieManager.getInstance().setAcceptThirdPartyCookies(myWebView, true);
        }
        // Page scripts reach the bridge under the global name ccb_android_js_object.
        myWebView.addJavascriptInterface(webAppInterface, "ccb_android_js_object");
        // With no url extra, or an empty one, nothing is loaded and the WebView stays blank.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("url")))
            myWebView.loadUrl(getIntent().getStringExtra("url"));


        // Any interfaces registered under these three names are removed from the page.
        myWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        myWebView.removeJavascriptInterface("accessibility");
        myWebView.removeJavascriptInterface("accessibilityTraversal");

    }

    @Override
    public void onBackPressed() {
        // The result is set and finish() requested before the default back handling runs.
        back("");
        super.onBackPressed();
    }

    public class WebAppInterface {
        Context mContext;

        /**
         * Instantiate the interface and set the context
         */
        WebAppInterface(Context c) {
            mContext = c;
        }

        /**
         * Show a toast from the web page
         */
        @JavascriptInterface      //开启js交互
        public void showToast(String toast) {
            Toast.makeText(mContext, toast, Toast.LENGTH_LONG).show();
        }

        /**
         * 关闭GuangDaWebViewActivity
         */
        @JavascriptInterface      //开启js交互
        public void closeWebView(String param) {
            // Closes this screen with the page-supplied value as PARAMS; null or empty becomes "".
            back(param);
        }

        /**
         * 打开GuangDaWebViewActivity
         */
        @JavascriptInterface      //开启js交互
        public void startWebView(String url) {
            // Opens another copy of this activity on top with the given URL. It uses
            // startActivity, so that copy's result code 4 and PARAMS are not delivered here.
            Intent intent = new Intent(mContext, GuangDaWebViewActivity.class);
            intent.putExtra("url", url);
            mContext.startActivity(intent);
        }
    }


    /**
     * Normalises null or empty input to "", so PARAMS is never null, then returns result code 4
     * and finishes.
     */
    private void back(String param) {
        if (TextUtils.isEmpty(param)) {
            param = "";
        }
        Intent intent = new Intent();
        intent.putExtra("PARAMS", param);
        setResult(4, intent);
        this.finish();
    }
}
