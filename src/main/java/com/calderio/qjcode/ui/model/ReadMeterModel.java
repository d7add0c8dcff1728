/*
 * Read-only meter reading kept as five strings, including the last reading date and number and
 * this reading. Numbers stay strings, so callers must parse them before any arithmetic.
 */
package com.calderio.qjcode.ui.model;

/**
 * One meter reading.
 */
public class ReadMeterModel {
    private String gmCode;
    private String lastMrDate;
    private String lastMrNum;
    private String thisNum;
    private String gasAmount;

    public String getGmCode() {
        return gmCode;
    }

    public String getLastMrDate() {
        return lastMrDate;
    }

    public String getLastMrNum() {
        return lastMrNum;
    }

    public String getThisNum() {
        return thisNum;
    }

    public String getGasAmount() {
        return gasAmount;
    }
}
