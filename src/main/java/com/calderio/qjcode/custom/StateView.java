package com.calderio.qjcode.custom;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Covers a content view with a loading, empty or retry page; showContent uncovers it. Tapping
 * the retry page calls the OnRetryClickListener.
 */
public class StateView extends FrameLayout {

    private final ProgressBar progress;
    private final TextView tip;
    private OnRetryClickListener retryClickListener;
    private boolean retry;

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    public StateView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        setClickable(true);
        setVisibility(GONE);
        progress = new ProgressBar(context);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        tip = new TextView(context);
        tip.setGravity(Gravity.CENTER);
        tip.setTextColor(Color.GRAY);
        tip.setOnClickListener(v -> {
            if (retry && retryClickListener != null) {
                retryClickListener.onRetryClick();
            }
        });
        addView(tip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Puts the view into a frame at its place in the layout (same layout params and id, so
     * sibling rules still hold) and lays a StateView over it.
     */
    public static StateView inject(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        int index = parent.indexOfChild(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        parent.removeViewAt(index);
        FrameLayout frame = new FrameLayout(view.getContext());
        frame.setId(view.getId());
        frame.setSaveEnabled(false);
        frame.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        StateView stateView = new StateView(view.getContext());
        frame.addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        parent.addView(frame, index, params);
        return stateView;
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        this.retryClickListener = listener;
    }

    public void showLoading() {
        show(null, false);
    }

    public void showEmpty() {
        show("暂无数据", false);
    }

    public void showRetry() {
        show("加载失败，点击重试", true);
    }

    public void showContent() {
        setVisibility(GONE);
    }

    /**
     * A null text shows the loading spinner; only the retry page reacts to taps.
     */
    private void show(String text, boolean retry) {
        this.retry = retry;
        setVisibility(VISIBLE);
        progress.setVisibility(text == null ? VISIBLE : GONE);
        tip.setVisibility(text == null ? GONE : VISIBLE);
        tip.setText(text);
    }
}
