/*
 * Shows one public notice. The HTML body, publish time and title come in as intent extras, and the
 * body is shown in a web view after every image is rewritten to fill the view's width. A state
 * view wrapped around the scroll container switches between loading, empty, retry and content. A
 * retry reads the extras again and renders the page again. Of the presenter callbacks, only
 * progress and error change the screen; company info is ignored.
 */
package com.calderio.qjcode.ui.mine;

import android.content.Intent;
import android.util.Log;
import android.webkit.WebSettings;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.custom.ProgressWebView;
import com.calderio.qjcode.custom.StateView;
import com.calderio.qjcode.ui.iview.IAboutWeView;
import com.calderio.qjcode.ui.model.CompanyInfo;
import com.calderio.qjcode.ui.presenter.AboutWePresenter;
import com.calderio.qjcode.utils.TransUtils;

import java.text.SimpleDateFormat;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class PublicNoticeDetailActivity extends BaseActivity implements IAboutWeView, StateView.OnRetryClickListener {
    ProgressWebView wvAboutWe;
    ScrollView svAboutRoot;
    TextView wvAboutTime;

    /**
     * Set from the intent in initData and returned as the screen title.
     */
    String title;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected AboutWePresenter createPresenter() {
        return new AboutWePresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        //初始化状态布局
        mStateView = StateView.inject(svAboutRoot);

    }

    @Override
    protected String getTitleText() {
        return title;
    }

    @Override
    public void initData() {
        super.initData();

        Intent intent = getIntent();
        String noiceInfo = intent.getStringExtra("noiceInfo");
        String noiceTime = intent.getStringExtra("noiceTime");
        title = intent.getStringExtra("noiceTitle");

        // A missing or empty body shows the empty state and returns, so nothing is loaded into the
        // web view.
        if (ObjectUtils.isEmpty(noiceInfo)) {
            mStateView.showEmpty();
            return;
        }

        if (ObjectUtils.isNotEmpty(noiceInfo)) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            // If formatting throws, for example on a time that cannot be parsed, the raw time
            // string is shown after the same label.
            try {
                wvAboutTime.setText("发布时间：" + TransUtils.formatStringTime(noiceTime, formatter));

            } catch (Exception e) {
                wvAboutTime.setText("发布时间：" + noiceTime);
            }

        }

        wvAboutWe.getSettings().setDefaultTextEncodingName("UTF-8");//设置默认为utf-8
        // Turning off the wide viewport and using the single-column layout makes the text reflow
        // to the view's width instead of laying out a desktop-width page.
        wvAboutWe.getSettings().setUseWideViewPort(false);
        wvAboutWe.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvAboutWe.getSettings().setLoadWithOverviewMode(true);//缩放至屏幕的大小
        // With a null base URL, relative links and image paths in the notice have no base to
        // resolve against; the data is declared UTF-8 to match the default encoding set above.
        wvAboutWe.loadDataWithBaseURL(null, getNewContent(noiceInfo), "text/html", "UTF-8", null);

    }


    // Scales every image in the HTML to the full width of the view
    private String getNewContent(String htm) {

        // Jsoup wraps a bare fragment in html, head and body elements, so the returned string is a
        // full document.
        Document doc = Jsoup.parse(htm);

        Elements elements = doc.getElementsByTag("img");

        for (Element element : elements) {

            // Example: <img src="a.png"> becomes <img src="a.png" width="100%" height="auto">; any
            // existing width and height values are overwritten.
            element.attr("width", "100%").attr("height", "auto");

        }


        Log.d("VACK", doc.toString());
        return doc.toString();
    }

    @Override
    public void initListener() {
        super.initListener();
        mStateView.setOnRetryClickListener(this);
    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {
        // Any presenter error switches to the retry state, and a tap there leads to onRetryClick.
        mStateView.showRetry();
    }

    @Override
    public void getCompanyInfo(CompanyInfo companyInfo) {

    }


    @Override
    public void showProgress(String msg) {
    }

    @Override
    public void hideProgress() {
        mStateView.showContent();
    }

    @Override
    public void onRetryClick() {
        // Reads the extras again and rebuilds the page from the start.
        initData();
    }
}
