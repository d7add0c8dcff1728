package com.calderio.qjcode.ui.model;

/**
 * Reply of a pay order; data is the pay page url.
 */
public class PayModelGd {
    private String data;

    public String getData() {
        return data;
    }
}
