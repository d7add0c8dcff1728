package com.calderio.qjcode.ui.model;

/**
 * A time period offered for an appointment.
 */
public class TimeSlotModel {
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
