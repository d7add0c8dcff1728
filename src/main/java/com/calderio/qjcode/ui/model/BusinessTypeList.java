package com.calderio.qjcode.ui.model;

/**
 * A business type shown as a tab.
 */
public class BusinessTypeList {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
