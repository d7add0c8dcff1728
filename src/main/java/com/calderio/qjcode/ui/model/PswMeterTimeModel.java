package com.calderio.qjcode.ui.model;

/**
 * Valve password of a password meter and its reading period.
 */
public class PswMeterTimeModel {
    private String pwd;
    private String periodStartTime;
    private String periodEndTime;

    public String getPwd() {
        return pwd;
    }

    public String getPeriodStartTime() {
        return periodStartTime;
    }

    public String getPeriodEndTime() {
        return periodEndTime;
    }
}
