package com.calderio.qjcode.ui.model;

/**
 * Request body carrying a consumer number.
 */
public class CommonBean {
    private String consNo;

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }
}
