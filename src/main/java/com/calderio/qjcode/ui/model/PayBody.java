/*
 * Write-only request body: setters fill payType, feeType and consNo, and the class has no getters,
 * so nothing in it reads them back.
 */
package com.calderio.qjcode.ui.model;

/**
 * Request body for a pay url.
 */
public class PayBody {
    private String payType;
    private String feeType;
    private String consNo;

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }
}
