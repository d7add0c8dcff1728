package com.calderio.qjcode.ui.model;

/**
 * Second customer service phone.
 */
public class ErPhoneBean {
    private String mobile;

    public String getMobile() {
        return mobile;
    }
}
