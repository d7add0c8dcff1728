/*
 * Read-only pair of merNo and payType strings; the class never assigns either field itself.
 */
package com.calderio.qjcode.ui.model;

/**
 * A pay channel.
 */
public class PayChannelBean {
    private String merNo;
    private String payType;

    public String getMerNo() {
        return merNo;
    }

    public String getPayType() {
        return payType;
    }
}
