/*
 * Holds the last meter-reading date and the last reading as unparsed strings that stay null until
 * set.
 */
package com.calderio.qjcode.ui.model;

public class SelfReadModel {

    private String lastMrDate;
    private String lastNum;

    public String getLastMrDate() {
        return lastMrDate;
    }

    public void setLastMrDate(String lastMrDate) {
        this.lastMrDate = lastMrDate;
    }

    public String getLastNum() {
        return lastNum;
    }

    public void setLastNum(String lastNum) {
        this.lastNum = lastNum;
    }
}
