package com.calderio.qjcode.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView that keeps the header of the first visible row's section pinned at its top; the
 * next section pushes it up. The adapter decides the header state and fills it in.
 */
public class PinnedHeaderListView extends ListView {

    private View mHeaderView;
    private boolean mHeaderVisible;
    private PinnedHeaderAdapter mAdapter;

    public interface PinnedHeaderAdapter {

        /**
         * 0: no header, 1: header pinned at the top, 2: header pushed up by the next section.
         */
        int getPinnedHeaderState(int position);

        void configurePinnedHeader(View header, int position, int alpha);

        /**
         * First position of the section with this head, or -1.
         */
        int getPositionForSection(String section);
    }

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPinnedHeaderView(View view) {
        mHeaderView = view;
        requestLayout();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        mAdapter = adapter instanceof PinnedHeaderAdapter ? (PinnedHeaderAdapter) adapter : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mHeaderView != null) {
            mHeaderView.layout(0, 0, mHeaderView.getMeasuredWidth(), mHeaderView.getMeasuredHeight());
            configureHeaderView(getFirstVisiblePosition());
        }
    }

    /**
     * Places the pinned header for the row at position; called as the list scrolls.
     */
    public void configureHeaderView(int position) {
        if (mHeaderView == null || mAdapter == null) {
            return;
        }
        int state = mAdapter.getPinnedHeaderState(position);
        mHeaderVisible = state != 0;
        if (mHeaderVisible) {
            int height = mHeaderView.getMeasuredHeight();
            int top = 0;
            View first = getChildAt(0);
            if (state == 2 && first != null && first.getBottom() < height) {
                top = first.getBottom() - height;
            }
            mAdapter.configurePinnedHeader(mHeaderView, position, 255);
            mHeaderView.layout(0, top, mHeaderView.getMeasuredWidth(), top + height);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeaderVisible) {
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }
}
