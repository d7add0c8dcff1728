/*
 * Holds a single gasFee double, which reads 0.0 until setGasFee is called.
 */
package com.calderio.qjcode.ui.model;

public class EstimatePrice {
    private double gasFee;

    public double getGasFee() {
        return gasFee;
    }

    public void setGasFee(double gasFee) {
        this.gasFee = gasFee;
    }
}
