/*
 * Builds, in code, a vertical box of two views: a text field capped by a length filter, and below
 * it a grey, right-aligned counter that a text watcher updates after each change. getText returns
 * what has been typed.
 */
package com.calderio.qjcode.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Multi-line text box that takes at most android:maxLength characters (200 by default) and shows
 * the count typed so far, as "12/200", under it.
 */
public class MaxLengEdiText extends LinearLayout {

    private final EditText editText;

    public MaxLengEdiText(Context context) {
        this(context, null);
    }

    public MaxLengEdiText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The attribute ids must stay in ascending order.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint, android.R.attr.maxLength});
        // Index 1 is maxLength, the second id in the array; without that attribute the limit is
        // 200 and the counter starts at "0/200".
        int maxLength = a.getInt(1, 200);
        editText = new EditText(context);
        // The hint is read before recycle, because the TypedArray must not be used after it is
        // recycled.
        editText.setHint(a.getText(0));
        a.recycle();
        editText.setGravity(Gravity.TOP);
        editText.setMinLines(4);
        editText.setBackground(null);
        // The filter rejects input beyond the limit and cuts a paste down to fit, so the counter
        // tops out at the limit, for example "200/200".
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        TextView counter = new TextView(context);
        counter.setTextColor(Color.GRAY);
        counter.setGravity(Gravity.END);
        counter.setText("0/" + maxLength);
        addView(counter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the whole text after every change, so deleting, pasting and setting text
                // in code all update the counter.
                counter.setText(s.length() + "/" + maxLength);
            }
        });
    }

    public String getText() {
        return editText.getText().toString();
    }
}
