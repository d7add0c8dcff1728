// Stand-in for MPAndroidChart (com.github.mikephil.charting): a plain pie / ring chart view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;

import java.util.Collections;
import java.util.List;

/**
 * One slice per entry in proportion to its value, starting at the top and going clockwise, each
 * marked with its label and percentage. A hole radius (percent of the radius) makes it a ring.
 */
public class PieChart extends View {

    private PieData data;
    /**
     * Starts at 0, so the chart is a full pie until setHoleRadius is called, whereas
     * MPAndroidChart's PieChart starts with a 50 percent hole and draws a ring by default.
     */
    private float holeRadiusPercent;
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String noDataText = "暂无数据";
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(11 * context.getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Shown in the middle while there is nothing to draw.
     */
    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<PieEntry> values = data == null ? Collections.<PieEntry>emptyList() : data.getDataSet().getValues();
        float total = 0;
        for (PieEntry entry : values) {
            total += entry.getValue();
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (total <= 0) {
            textPaint.setColor(0xff888888);
            canvas.drawText(noDataText, cx, cy, textPaint);
            return;
        }
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float hole = radius * holeRadiusPercent / 100f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        List<Integer> colors = data.getDataSet().getColors();
        float start = -90;
        for (int i = 0; i < values.size(); i++) {
            float sweep = 360 * values.get(i).getValue() / total;
            slicePaint.setColor(colors == null || colors.isEmpty() ? Color.GRAY : colors.get(i % colors.size()));
            canvas.drawArc(oval, start, sweep, true, slicePaint);
            start += sweep;
        }
        if (hole > 0) {
            slicePaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, hole, slicePaint);
        }
        textPaint.setColor(Color.WHITE);
        float labelRadius = (radius + hole) / 2;
        start = -90;
        for (PieEntry entry : values) {
            float sweep = 360 * entry.getValue() / total;
            double middle = Math.toRadians(start + sweep / 2);
            float x = cx + (float) (labelRadius * Math.cos(middle));
            float y = cy + (float) (labelRadius * Math.sin(middle));
            if (!TextUtils.isEmpty(entry.getLabel())) {
                canvas.drawText(entry.getLabel(), x, y, textPaint);
            }
            // Always shows the share of the total with one decimal, such as 25.0% for a value of 1
            // out of 4, whereas MPAndroidChart shows the raw value unless percent values are
            // turned on.
            canvas.drawText(String.format("%.1f%%", 100 * entry.getValue() / total), x, y + textPaint.getTextSize(), textPaint);
            start += sweep;
        }
    }
}
