/*
 * Holds four amount-like values as strings, under names that also appear in CardUserInfo and
 * ICCustomerModel.
 */
package com.calderio.qjcode.ui.model;

public class CrArrearageModel {

    private String balance;
    private String ywFee;
    private String amt;
    /**
     * Stored as given; nothing here adds up the other three fields to produce it.
     */
    private String allFee;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getYwFee() {
        return ywFee;
    }

    public void setYwFee(String ywFee) {
        this.ywFee = ywFee;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getAllFee() {
        return allFee;
    }

    public void setAllFee(String allFee) {
        this.allFee = allFee;
    }
}
