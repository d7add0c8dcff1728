/*
 * Holds one list entry: a long id, title, summary, an int reading and a long createTime rather
 * than a string time. The class only reads them back.
 */
package com.calderio.qjcode.ui.model;

/**
 * A gas stop notice in a list.
 */
public class SysMsgModel {
    private long id;
    private String title;
    private String summaryInfo;
    private int reading;
    private long createTime;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSummaryInfo() {
        return summaryInfo;
    }

    public int getReading() {
        return reading;
    }

    public long getCreateTime() {
        return createTime;
    }
}
