/*
 * Holds five read-only account strings (consNo, consName, consAddr, gasPropName, gasTypeCode). The
 * class has no setters, so callers can read these values but not change them through it.
 */
package com.calderio.qjcode.ui.model;

/**
 * The user's usual account data used to fill forms.
 */
public class TransferModel {
    private String consNo;
    private String consName;
    private String consAddr;
    private String gasPropName;
    private String gasTypeCode;

    public String getConsNo() {
        return consNo;
    }

    public String getConsName() {
        return consName;
    }

    public String getConsAddr() {
        return consAddr;
    }

    public String getGasPropName() {
        return gasPropName;
    }

    public String getGasTypeCode() {
        return gasTypeCode;
    }
}
