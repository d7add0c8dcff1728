package com.calderio.qjcode.ui.model;

/**
 * A header button resource.
 */
public class ViewHeaderModel {
    private String resCode;

    public String getResCode() {
        return resCode;
    }
}
