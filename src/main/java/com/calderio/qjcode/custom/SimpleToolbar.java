/*
 * Creates three TextViews through addTitle in the constructor and adds them as Toolbar children
 * whose layout gravity places them at the start, the centre and the end. The public methods then
 * change their text, colour, drawable and click listeners directly. The left title has no text, so
 * by default only the back arrow shows.
 */
package com.calderio.qjcode.custom;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.calderio.qjcode.R;

/**
 * Title bar with a centred main title, a left title (a back arrow by default) and a right title;
 * the side titles take their own clicks.
 */
public class SimpleToolbar extends Toolbar {

    private final TextView mTxtLeftTitle;
    private final TextView mTxtMainTitle;
    private final TextView mTxtRightTitle;

    public SimpleToolbar(Context context) {
        this(context, null);
    }

    public SimpleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Zeroes any content inset from the theme, so the left title starts at the bar's edge.
        setContentInsetsAbsolute(0, 0);
        mTxtLeftTitle = addTitle(Gravity.START, 15);
        mTxtLeftTitle.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(context, R.drawable.abc_ic_ab_back_material), null, null, null);
        mTxtMainTitle = addTitle(Gravity.CENTER, 17);
        mTxtRightTitle = addTitle(Gravity.END, 15);
    }

    /**
     * Sizes the text in sp so the user's font scale applies. A MATCH_PARENT height with vertical
     * centring keeps the text in the middle of the bar, and the 12 dp side padding widens the tap
     * area.
     */
    private TextView addTitle(int gravity, int sp) {
        TextView title = new TextView(getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        title.setPadding(padding, 0, padding, 0);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return title;
    }

    /**
     * Returns the TextView itself, so callers can change its drawable or text beyond what the
     * setters offer.
     */
    public TextView getmTxtLeftTitle() {
        return mTxtLeftTitle;
    }

    public void setMainTitle(String text) {
        mTxtMainTitle.setText(text);
    }

    public void setLeftTitleClickListener(OnClickListener listener) {
        mTxtLeftTitle.setOnClickListener(listener);
    }

    public void setRightTitleText(String text) {
        mTxtRightTitle.setText(text);
    }

    public void setRightTitleColor(int color) {
        mTxtRightTitle.setTextColor(color);
    }

    public void setRightTitleDrawable(int resId) {
        // The zeros clear the left, top and bottom drawables, and passing 0 as resId clears the
        // right one as well.
        mTxtRightTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    public void setRightTitleClickListener(OnClickListener listener) {
        mTxtRightTitle.setOnClickListener(listener);
    }
}
