/*
 * Holds two fee values, gasFee and lateFee, as strings with plain accessors. Both stay null until
 * set.
 */
package com.calderio.qjcode.ui.model;

public class MeterReadModel {


    private String gasFee;
    private String lateFee;

    public String getGasFee() {
        return gasFee;
    }

    public void setGasFee(String gasFee) {
        this.gasFee = gasFee;
    }

    public String getLateFee() {
        return lateFee;
    }

    public void setLateFee(String lateFee) {
        this.lateFee = lateFee;
    }
}
