/*
 * Adds a horizontal ProgressBar as a child pinned at the WebView's top-left corner and drives it
 * from a WebChromeClient, so the bar follows each page load and hides once loading completes.
 * Installing another WebChromeClient on this view replaces this one, and the bar then stops
 * updating.
 */
package com.calderio.qjcode.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * WebView with a thin progress bar along its top edge while a page loads.
 */
public class ProgressWebView extends WebView {

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Three dp converted to pixels and truncated by the cast; at density 2.0 the bar is 6 px
        // tall.
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        // Inside a WebView, LayoutParams takes (width, height, x, y), so the bar is placed at x =
        // 0, y = 0.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Any value below 100 shows the bar again, so a new load brings it back after an
                // earlier one hid it.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Shows an HTML fragment, UTF-8 encoded.
     */
    public void loadHtmlString(String html) {
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
