/*
 * Three counters parsed from a reply. Each is an int, so a missing key reads as 0 rather than
 * null.
 */
package com.calderio.qjcode.ui.model;

/**
 * Counts shown on the footprint screen.
 */
public class FootprintModel {
    private int loginCount;
    private int businessCount;
    private int consultCount;

    public int getLoginCount() {
        return loginCount;
    }

    public int getBusinessCount() {
        return businessCount;
    }

    public int getConsultCount() {
        return consultCount;
    }
}
