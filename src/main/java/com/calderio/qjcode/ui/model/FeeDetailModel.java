/*
 * Holds one bill's fee lines as parsed from a reply. There is a payable and a paid-in value for
 * each kind of fee, plus readings, tails and settlement fields. Every field is a String, so a
 * caller that sums or compares values must parse them and handle null or non-numeric text itself.
 */
package com.calderio.qjcode.ui.model;

/**
 * Fee detail of one bill; amounts are shown as sent.
 */
public class FeeDetailModel {
    /**
     * Kept as text in whatever format the server sends; nothing here parses it.
     */
    private String chargeDate;
    private String gasAmount;
    private String lastRdNum;
    private String thisRdNum;
    /**
     * Each payable field pairs with the paid-in field after it. The model computes no difference
     * between them.
     */
    private String payableGasFee;
    private String paidInGasFee;
    private String payableLateFee;
    private String paidInLateFee;
    private String payableSewageFee;
    private String paidInSewageFee;
    private String payableResFee;
    private String paidInResFee;
    private String lateFeeDate;
    private String derateLateFee;
    private String lastTail;
    private String thisTail;
    /**
     * settleFlag is kept as raw text. This class defines no set of values for it.
     */
    private String settleFlag;
    private String arreasAll;

    public String getChargeDate() {
        return chargeDate;
    }

    public String getGasAmount() {
        return gasAmount;
    }

    public String getLastRdNum() {
        return lastRdNum;
    }

    public String getThisRdNum() {
        return thisRdNum;
    }

    public String getPayableGasFee() {
        return payableGasFee;
    }

    public String getPaidInGasFee() {
        return paidInGasFee;
    }

    public String getPayableLateFee() {
        return payableLateFee;
    }

    public String getPaidInLateFee() {
        return paidInLateFee;
    }

    public String getPayableSewageFee() {
        return payableSewageFee;
    }

    public String getPaidInSewageFee() {
        return paidInSewageFee;
    }

    public String getPayableResFee() {
        return payableResFee;
    }

    public String getPaidInResFee() {
        return paidInResFee;
    }

    public String getLateFeeDate() {
        return lateFeeDate;
    }

    public String getDerateLateFee() {
        return derateLateFee;
    }

    public String getLastTail() {
        return lastTail;
    }

    public String getThisTail() {
        return thisTail;
    }

    public String getSettleFlag() {
        return settleFlag;
    }

    public String getArreasAll() {
        return arreasAll;
    }
}
