// Stand-in for SuperTextView (com.allen.library): a settings-style row with left, centre and right texts.
package com.allen.library;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of left text, centre text (taking the free space) and right text. In a layout the left
 * and centre texts come from the app attributes sLeftTextString and sCenterTextString (declared
 * by the app).
 */
public class SuperTextView extends LinearLayout {

    private static final String NS = "http://schemas.android.com/apk/res-auto";

    private final TextView leftView;
    private final TextView centerView;
    private final TextView rightView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        leftView = addText(0xff333333, Gravity.START | Gravity.CENTER_VERTICAL, 0);
        centerView = addText(0xff333333, Gravity.CENTER, 1);
        rightView = addText(0xff999999, Gravity.END | Gravity.CENTER_VERTICAL, 0);
        // Only the left and centre texts are read from the layout in this stub, whereas the
        // library's SuperTextView also reads sRightTextString and its many style attributes, which
        // are ignored here.
        if (attrs != null) {
            leftView.setText(text(context, attrs, "sLeftTextString"));
            centerView.setText(text(context, attrs, "sCenterTextString"));
        }
    }

    private static CharSequence text(Context context, AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        return res != 0 ? context.getText(res) : attrs.getAttributeValue(NS, name);
    }

    private TextView addText(int color, int gravity, float weight) {
        TextView view = new TextView(getContext());
        view.setTextColor(color);
        view.setTextSize(15);
        view.setGravity(gravity);
        LayoutParams lp = new LayoutParams(weight > 0 ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, weight);
        lp.leftMargin = dp(5);
        lp.rightMargin = dp(5);
        addView(view, lp);
        return view;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public SuperTextView setCenterString(CharSequence string) {
        centerView.setText(string);
        return this;
    }

    public String getCenterString() {
        return centerView.getText().toString();
    }

    public SuperTextView setRightString(CharSequence string) {
        rightView.setText(string);
        return this;
    }

    public String getRightString() {
        return rightView.getText().toString();
    }

    public SuperTextView setLeftTextIsBold(boolean isBold) {
        leftView.setTypeface(isBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return this;
    }

    /**
     * A tap anywhere on the row.
     */
    public SuperTextView setOnSuperTextViewClickListener(final OnSuperTextViewClickListener listener) {
        setOnClickListener(v -> listener.onClickListener(SuperTextView.this));
        return this;
    }

    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }
}
