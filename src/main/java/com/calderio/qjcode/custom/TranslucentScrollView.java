package com.calderio.qjcode.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports an alpha for a title bar: 0 at the top, rising to 1 once scrolled
 * 200dp down.
 */
public class TranslucentScrollView extends ScrollView {

    private TranslucentListener translucentListener;

    public interface TranslucentListener {
        void onTranslucent(float alpha);
    }

    public TranslucentScrollView(Context context) {
        super(context);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener is told the current alpha at once.
     */
    public void setTranslucentListener(TranslucentListener listener) {
        this.translucentListener = listener;
        report();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        report();
    }

    private void report() {
        if (translucentListener != null) {
            float fadeHeight = 200 * getResources().getDisplayMetrics().density;
            translucentListener.onTranslucent(Math.min(1f, getScrollY() / fadeHeight));
        }
    }
}
