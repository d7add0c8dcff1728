// Stand-in for MPAndroidChart (com.github.mikephil.charting): the slices and colours of a pie.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet {

    private final List<PieEntry> values;
    private List<Integer> colors;

    public PieDataSet(List<PieEntry> values, String label) {
        this.values = values;
    }

    public List<PieEntry> getValues() {
        return values;
    }

    public List<Integer> getColors() {
        return colors;
    }

    /**
     * Slice i takes colour i, repeating when there are fewer colours than slices.
     */
    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }
}
