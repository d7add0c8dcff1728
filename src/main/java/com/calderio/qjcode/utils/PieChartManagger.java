package com.calderio.qjcode.utils;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Fills a PieChart.
 */
public class PieChartManagger {
    private final PieChart pieChart;

    public PieChartManagger(PieChart pieChart) {
        this.pieChart = pieChart;
    }

    /**
     * Shows the entries as a ring, half the radius left open; slice i takes colors.get(i).
     */
    public void showRingPieChart(List<PieEntry> yvals, List<Integer> colors) {
        PieDataSet dataSet = new PieDataSet(yvals, "");
        dataSet.setColors(colors);
        pieChart.setHoleRadius(50f);
        pieChart.setData(new PieData(dataSet));
    }
}
