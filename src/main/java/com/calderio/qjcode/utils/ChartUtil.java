package com.calderio.qjcode.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one line on a LineChart: value i is plotted at x = i under the label xList.get(i).
 */
public class ChartUtil {
    private final LineChart lineChart;
    private LineDataSet dataSet;

    public ChartUtil(Context context, LineChart lineChart, List<String> xList) {
        this.lineChart = lineChart;
        lineChart.setXLabels(xList);
    }

    /**
     * Touching the chart then shows the label and value of the nearest point.
     */
    public void setMarkerView(Context context) {
        lineChart.setDrawMarker(true);
    }

    public void showLineChart(List<Float> yList, String name, int color) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < yList.size(); i++) {
            entries.add(new Entry(i, yList.get(i)));
        }
        dataSet = new LineDataSet(entries, name);
        dataSet.setColor(color);
        lineChart.setData(new LineData(dataSet));
    }

    /**
     * Fills the area under the line drawn by showLineChart, which must come first.
     */
    public void setChartFillDrawable(Drawable drawable) {
        dataSet.setDrawFilled(true);
        dataSet.setFillDrawable(drawable);
        lineChart.invalidate();
    }

    /**
     * Removes the line; the chart shows its no-data text.
     */
    public void ClearData() {
        lineChart.clear();
    }
}
