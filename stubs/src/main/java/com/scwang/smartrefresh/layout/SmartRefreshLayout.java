// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): pull to refresh / load more.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps its content. Pulling the content down when it is at its top shows a header, and letting
 * go past the header's height starts a refresh; pulling up at its bottom does the same for load
 * more with a footer. The header or footer stays until finishRefresh / finishLoadMore. Each needs
 * its listener and to be enabled.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    /**
     * Header and footer are fixed text labels here, while the library takes replaceable header and
     * footer components through setRefreshHeader and setRefreshFooter.
     */
    private final TextView header;
    private final TextView footer;
    private final int extent;
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean overScrollDrag;
    private boolean noMoreData;
    private int state = IDLE;
    private float downX;
    private float downY;
    private boolean dragging;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        extent = (int) (60 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = label(context);
        footer = label(context);
        addView(header);
        addView(footer);
    }

    private TextView label(Context context) {
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(0xff888888);
        label.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, extent));
        return label;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        header.layout(0, -extent, width, 0);
        footer.layout(0, height, width, height + extent);
    }

    private boolean refreshPossible() {
        return enableRefresh && refreshListener != null;
    }

    private boolean loadMorePossible() {
        return enableLoadMore && loadMoreListener != null;
    }

    /**
     * Starts a drag once the finger has moved past the touch slop towards an edge the content
     * cannot scroll past.
     */
    private boolean startDrag(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (state != IDLE || Math.abs(dy) <= touchSlop) {
            return false;
        }
        int direction = dy > 0 ? -1 : 1;
        boolean allowed = overScrollDrag || (dy > 0 ? refreshPossible() : loadMorePossible());
        if (allowed && !contentCanScroll(this, direction, downX, downY)) {
            dragging = true;
            downY = ev.getY() - (dy > 0 ? touchSlop : -touchSlop);
        }
        return dragging;
    }

    private boolean contentCanScroll(View view, int direction, float x, float y) {
        if (view != this && view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child == header || child == footer || child.getVisibility() != VISIBLE) {
                    continue;
                }
                float cx = x + group.getScrollX() - child.getLeft();
                float cy = y + group.getScrollY() - child.getTop();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && contentCanScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Pulls start only from touches this view intercepts, while the library also takes part in
     * nested scrolling, which this stub does not.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            dragging = false;
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDrag(ev)) {
                    drag((ev.getY() - downY) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    release();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void drag(float offset) {
        boolean down = offset > 0;
        if (down) {
            header.setText(!refreshPossible() ? "" : offset >= extent ? "释放立即刷新" : "下拉刷新");
        } else {
            footer.setText(!loadMorePossible() ? "" : noMoreData ? "没有更多数据了" : -offset >= extent ? "释放立即加载" : "上拉加载更多");
        }
        scrollTo(0, (int) -offset);
    }

    private void release() {
        int offset = -getScrollY();
        if (offset >= extent && refreshPossible()) {
            startRefresh();
        } else if (-offset >= extent && loadMorePossible() && !noMoreData) {
            state = LOADING;
            footer.setText("正在加载...");
            animateTo(extent);
            loadMoreListener.onLoadMore(this);
        } else {
            animateTo(0);
        }
    }

    private void startRefresh() {
        state = REFRESHING;
        header.setText("正在刷新...");
        animateTo(-extent);
        refreshListener.onRefresh(this);
    }

    private void animateTo(int scrollY) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(getScrollY(), scrollY).setDuration(250);
        animator.addUpdateListener(animation -> scrollTo(0, (Integer) animation.getAnimatedValue()));
        animator.start();
    }

    /**
     * Shows the outcome for a moment, then hides the header or footer.
     */
    private void finish(int from, TextView label, String text) {
        if (state != from) {
            return;
        }
        label.setText(text);
        postDelayed(() -> {
            state = IDLE;
            animateTo(0);
        }, 300);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        overScrollDrag = enabled;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (state != IDLE || refreshListener == null) {
            return false;
        }
        state = REFRESHING;
        post(this::startRefresh);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        finish(REFRESHING, header, success ? "刷新完成" : "刷新失败");
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        finish(LOADING, footer, success ? "加载完成" : "加载失败");
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        finish(LOADING, footer, "没有更多数据了");
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }
}
