package com.calderio.qjcode.ui.model;

/**
 * A reading rule; type 1 gives the allowed usage range.
 */
public class RulemeterModel {
    private int type;
    private int max;
    private int min;

    public int getType() {
        return type;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }
}
