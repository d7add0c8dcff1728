/*
 * Holds one String, busy_token, which reads null until it is set through the setter.
 */
package com.calderio.qjcode.ui.model;

public class BusyTokenBean {

    private String busy_token;

    public String getBusy_token() {
        return busy_token;
    }

    public void setBusy_token(String busy_token) {
        this.busy_token = busy_token;
    }
}
