/*
 * Parsed state of the user's certification: a status code, contact name, phone and address, and
 * two picture URLs.
 */
package com.calderio.qjcode.ui.model;

/**
 * State of the user's heating certification.
 */
public class HeatingStatusModel {
    /**
     * An int, so a reply without this key reads as 0, the same as one that sends 0.
     */
    private int businessStatus;
    private String linkName;
    private String linkMobile;
    private String linkAddress;
    private String identifyUrl1;
    private String identifyUrl2;

    public int getBusinessStatus() {
        return businessStatus;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getLinkMobile() {
        return linkMobile;
    }

    public String getLinkAddress() {
        return linkAddress;
    }

    public String getIdentifyUrl1() {
        return identifyUrl1;
    }

    public String getIdentifyUrl2() {
        return identifyUrl2;
    }
}
