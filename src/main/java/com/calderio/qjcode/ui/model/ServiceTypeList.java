/*
 * Holds one service type, an int id and a code string, read through getters.
 */
package com.calderio.qjcode.ui.model;

/**
 * A service type.
 */
public class ServiceTypeList {
    private int id;
    private String code;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }
}
