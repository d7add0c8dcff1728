package com.calderio.qjcode.entity;

/**
 * A step of an application's progress; flag marks a reached step.
 */
public class PaperDetailLcBean {
    private String linkName;
    private String showTime;
    private boolean flag;

    public String getLinkName() {
        return linkName;
    }

    public String getShowTime() {
        return showTime;
    }

    public boolean isFlag() {
        return flag;
    }
}
