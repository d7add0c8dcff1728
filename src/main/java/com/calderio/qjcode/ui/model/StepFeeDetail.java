/*
 * Describes one step of a stepped price: an int step number plus amount, price and fee as strings,
 * which callers must parse before summing fees across steps.
 */
package com.calderio.qjcode.ui.model;

/**
 * Usage and fee of one price step.
 */
public class StepFeeDetail {
    private int stepNum;
    private String stepAmount;
    private String stepPrice;
    private String stepGasFee;

    public int getStepNum() {
        return stepNum;
    }

    public String getStepAmount() {
        return stepAmount;
    }

    public String getStepPrice() {
        return stepPrice;
    }

    public String getStepGasFee() {
        return stepGasFee;
    }
}
