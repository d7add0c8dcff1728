package com.calderio.qjcode.ui.model;

/**
 * Event carrying a page index as text.
 */
public class EventBusMessage {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
