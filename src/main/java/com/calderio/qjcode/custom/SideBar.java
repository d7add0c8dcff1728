/*
 * Draws the 26 letters in equal-height cells down the view and maps the touch's Y to a cell index.
 * Each time the index changes, the letter is highlighted, written into the preview text view and
 * looked up through the list adapter's getPositionForSection. Both setListView and setTextView are
 * optional, and each step checks for null. The touched field holds the highlighted index, and -1
 * means none.
 */
package com.calderio.qjcode.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Column of letters A to Z beside a PinnedHeaderListView. Touching a letter shows it in the
 * text view given by setTextView and moves the list to the first row of that section; the text
 * view hides again when the finger lifts.
 */
public class SideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PinnedHeaderListView listView;
    private TextView textView;
    private int touched = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setListView(PinnedHeaderListView listView) {
        this.listView = listView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each letter gets an equal share of the height; at a height of 520 px every cell is 20
        // px.
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touched ? Color.parseColor("#FF8800") : Color.parseColor("#666666"));
            // The baseline sits half of (cell + text size) below the cell top, which roughly
            // centres the glyph: with a 20 px cell and 24 px text, the first baseline is at 22.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + (cell + paint.getTextSize()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touched = -1;
            if (textView != null) {
                textView.setVisibility(GONE);
            }
        } else {
            // Scales Y into cells, for example 45 / 520 * 26 = 2.25, which gives index 2, "C". The
            // cast truncates toward zero, so a touch slightly above the view still maps to "A".
            int index = (int) (event.getY() / getHeight() * LETTERS.length);
            // Moving within one cell calls onLetter only once, and indexes past the bottom are
            // ignored.
            if (index != touched && index >= 0 && index < LETTERS.length) {
                touched = index;
                onLetter(LETTERS[index]);
            }
        }
        invalidate();
        // Returning true keeps the MOVE and UP events of the gesture coming to this view.
        return true;
    }

    private void onLetter(String letter) {
        if (textView != null) {
            textView.setText(letter);
            textView.setVisibility(VISIBLE);
        }
        if (listView != null && listView.getAdapter() instanceof PinnedHeaderListView.PinnedHeaderAdapter) {
            // Section heads are lower-case pinyin initials (TransUtils.getSpells).
            int position = ((PinnedHeaderListView.PinnedHeaderAdapter) listView.getAdapter())
                    .getPositionForSection(letter.toLowerCase());
            // A result of -1 means no section has this head, and the list stays where it is.
            if (position >= 0) {
                listView.setSelection(position);
            }
        }
    }
}
