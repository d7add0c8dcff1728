// Stand-in for MPAndroidChart (com.github.mikephil.charting): a plain line chart view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.Collections;
import java.util.List;

/**
 * Draws the data set's points joined by straight lines over a light grid, its label on top, y
 * values on the left, x labels (label i under x = i) at the bottom. With the marker on, touching
 * the chart picks the nearest point and shows its label and value above it.
 */
public class LineChart extends View {

    private static final int GRID_LINES = 4;

    private LineData data;
    private List<String> xLabels;
    private boolean drawMarker;
    private int highlighted = -1;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The default here is 暂无数据, unlike the library's English no-data text.
     */
    private String noDataText = "暂无数据";
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF area = new RectF();

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(2 * density);
        gridPaint.setColor(0xffe0e0e0);
        gridPaint.setStrokeWidth(density);
        textPaint.setColor(0xff888888);
        textPaint.setTextSize(10 * density);
    }

    /**
     * Shown in the middle while there is nothing to draw.
     */
    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = -1;
        invalidate();
    }

    /**
     * Removes the data; the chart then shows the no-data text.
     */
    public void clear() {
        setData(null);
    }

    public void setXLabels(List<String> xLabels) {
        this.xLabels = xLabels;
        invalidate();
    }

    public void setDrawMarker(boolean drawMarker) {
        this.drawMarker = drawMarker;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        List<Entry> values = values();
        // Without the marker, touches get no handling here: no highlight, drag or zoom, all of
        // which the library's chart does by default.
        if (!drawMarker || values.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
            int nearest = 0;
            for (int i = 1; i < values.size(); i++) {
                if (Math.abs(xPos(values.get(i).getX()) - event.getX()) < Math.abs(xPos(values.get(nearest).getX()) - event.getX())) {
                    nearest = i;
                }
            }
            highlighted = nearest;
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<Entry> values = values();
        if (values.isEmpty()) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        // Both ends start at 0, so the y range always takes in zero, whereas the library's axes by
        // default span the data with a little space and need not include zero.
        float minY = 0;
        float maxY = 0;
        for (Entry entry : values) {
            minY = Math.min(minY, entry.getY());
            maxY = Math.max(maxY, entry.getY());
        }
        if (maxY == minY) {
            maxY = minY + 1;
        }
        float textHeight = textPaint.getTextSize();
        float labelWidth = Math.max(textPaint.measureText(format(maxY)), textPaint.measureText(format(minY)));
        area.set(getPaddingLeft() + labelWidth + textHeight / 2, getPaddingTop() + textHeight * 3,
                getWidth() - getPaddingRight() - textHeight, getHeight() - getPaddingBottom() - textHeight * 2);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= GRID_LINES; i++) {
            float y = area.bottom - area.height() * i / GRID_LINES;
            canvas.drawLine(area.left, y, area.right, y, gridPaint);
            canvas.drawText(format(minY + (maxY - minY) * i / GRID_LINES), area.left - textHeight / 4, y + textHeight / 3, textPaint);
        }
        drawXLabels(canvas, values);
        Path line = new Path();
        for (int i = 0; i < values.size(); i++) {
            float x = xPos(values.get(i).getX());
            float y = yPos(values.get(i).getY(), minY, maxY);
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                line.lineTo(x, y);
            }
        }
        LineDataSet set = data.getDataSet();
        if (set.isDrawFilledEnabled() && set.getFillDrawable() != null) {
            Path fill = new Path(line);
            fill.lineTo(xPos(values.get(values.size() - 1).getX()), area.bottom);
            fill.lineTo(xPos(values.get(0).getX()), area.bottom);
            fill.close();
            canvas.save();
            canvas.clipPath(fill);
            set.getFillDrawable().setBounds((int) area.left, (int) area.top, (int) area.right, (int) area.bottom);
            set.getFillDrawable().draw(canvas);
            canvas.restore();
        }
        linePaint.setColor(set.getColor());
        // The set label is drawn as plain coloured text above the plot, whereas the library shows
        // it in a legend, placed by default below the chart.
        if (set.getLabel() != null) {
            textPaint.setColor(set.getColor());
            textPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(set.getLabel(), area.left, getPaddingTop() + textHeight, textPaint);
            textPaint.setColor(0xff888888);
        }
        linePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(line, linePaint);
        linePaint.setStyle(Paint.Style.FILL);
        // Points get dots but no value text, whereas the library's data sets draw each value above
        // its point by default.
        for (Entry entry : values) {
            canvas.drawCircle(xPos(entry.getX()), yPos(entry.getY(), minY, maxY), linePaint.getStrokeWidth() * 1.5f, linePaint);
        }
        if (highlighted >= 0 && highlighted < values.size()) {
            Entry entry = values.get(highlighted);
            float x = xPos(entry.getX());
            canvas.drawLine(x, area.top, x, area.bottom, linePaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(set.getColor());
            canvas.drawText(label((int) entry.getX()) + " " + format(entry.getY()), x, area.top - textHeight / 2, textPaint);
            textPaint.setColor(0xff888888);
        }
    }

    private void drawXLabels(Canvas canvas, List<Entry> values) {
        if (xLabels == null || xLabels.isEmpty()) {
            return;
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        float widest = 0;
        for (String label : xLabels) {
            widest = Math.max(widest, textPaint.measureText(label));
        }
        // Every step-th label, so that neighbours do not overlap.
        float slot = xLabels.size() > 1 ? Math.abs(xPos(1) - xPos(0)) : area.width();
        int step = Math.max(1, (int) Math.ceil((widest + textPaint.getTextSize()) / Math.max(slot, 1)));
        for (int i = 0; i < xLabels.size(); i += step) {
            canvas.drawText(xLabels.get(i), xPos(i), area.bottom + textPaint.getTextSize() * 1.5f, textPaint);
        }
    }

    private List<Entry> values() {
        return data == null ? Collections.<Entry>emptyList() : data.getDataSet().getValues();
    }

    private float xPos(float x) {
        List<Entry> values = values();
        float minX = values.get(0).getX();
        float maxX = values.get(values.size() - 1).getX();
        if (xLabels != null && xLabels.size() > 1) {
            minX = Math.min(minX, 0);
            maxX = Math.max(maxX, xLabels.size() - 1);
        }
        return maxX == minX ? area.centerX() : area.left + area.width() * (x - minX) / (maxX - minX);
    }

    private float yPos(float y, float minY, float maxY) {
        return area.bottom - area.height() * (y - minY) / (maxY - minY);
    }

    private String label(int index) {
        return xLabels != null && index >= 0 && index < xLabels.size() ? xLabels.get(index) : "";
    }

    private static String format(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.format("%.2f", value);
    }
}
