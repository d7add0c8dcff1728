package com.calderio.qjcode.ui.model;

/**
 * Introduction text of a business type, in HTML.
 */
public class BusinessIntroduction {
    private String info;

    public String getInfo() {
        return info;
    }
}
