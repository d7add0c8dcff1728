package com.calderio.qjcode.ui.model;

/**
 * A reminder text, in HTML.
 */
public class ReminderModel {
    private String title;
    private String info;

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }
}
