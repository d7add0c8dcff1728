/*
 * Builds one star Path in the constructor and draws it five times, shifting the canvas by starSize
 * + gap for each star. Every star is painted grey and then painted again in orange, clipped at
 * fillEnd, so the orange covers the mark's share of the row. Touches map the x position to a mark
 * and pass it through setStarMark, which clamps the value and, in integer mode, rounds it up.
 */
package com.calderio.qjcode.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars showing a mark from 0 to 5, filled from the left; touching or dragging sets the mark.
 * With integer marks a part star counts as a whole one.
 */
public class StarBar extends View {

    private static final int STAR_COUNT = 5;
    private final float starSize;
    private final float gap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float starMark;
    private boolean integerMark;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        starSize = 20 * density;
        gap = 6 * density;
        // A five-pointed star inside a starSize square, outer and inner points in turn.
        float r = starSize / 2;
        for (int i = 0; i < 10; i++) {
            // Angles step by 36 degrees starting at -90, so point 0 is the top tip. Even points
            // lie on the full radius and odd points on 40 percent of it.
            double angle = Math.PI * i / 5 - Math.PI / 2;
            float radius = i % 2 == 0 ? r : r * 0.4f;
            float x = r + (float) (radius * Math.cos(angle));
            float y = r + (float) (radius * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    public void setStarMark(float mark) {
        // Clamps the mark into 0 to 5, so 7 becomes 5 and -1 becomes 0.
        mark = Math.max(0, Math.min(STAR_COUNT, mark));
        // Rounds up in integer mode, so 2.1 becomes 3; setIntegerMark alone does not round a mark
        // that is already set.
        starMark = integerMark ? (float) Math.ceil(mark) : mark;
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's specs; at density 1 the size is 5 * 20 + 4 * 6 = 124 by 20 px.
        setMeasuredDimension((int) (STAR_COUNT * starSize + (STAR_COUNT - 1) * gap), (int) starSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int whole = (int) starMark;
        // At density 1 with a mark of 2.5, fillEnd = 2 * 26 + 0.5 * 20 = 62, and the third star
        // starts at 52, so half of it is filled.
        float fillEnd = whole * (starSize + gap) + (starMark - whole) * starSize;
        for (int i = 0; i < STAR_COUNT; i++) {
            canvas.save();
            canvas.translate(i * (starSize + gap), 0);
            paint.setColor(Color.parseColor("#DDDDDD"));
            canvas.drawPath(star, paint);
            // Measures the clip width from the current star's left edge. It is zero or negative
            // for stars past the mark, so they get no orange, and wider than starSize for earlier
            // stars, so they are filled completely.
            canvas.clipRect(0, 0, fillEnd - i * (starSize + gap), starSize);
            paint.setColor(Color.parseColor("#FFB400"));
            canvas.drawPath(star, paint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        // With 20 px stars and 6 px gaps, x = 70 gives index 2 and (70 - 52) / 20 = 0.9, so the
        // mark is 2.9. At x = 50, inside the gap, the fraction 1.2 is capped at 1, so the mark is
        // 2.
        int index = (int) (x / (starSize + gap));
        setStarMark(index + Math.min(1f, (x - index * (starSize + gap)) / starSize));
        // Every event, including UP, sets the mark, and returning true keeps the whole gesture on
        // this view.
        return true;
    }
}
