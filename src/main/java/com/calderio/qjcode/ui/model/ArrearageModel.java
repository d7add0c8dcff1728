/*
 * Holds one arrears record as eighteen private fields with a getter and setter each; the setters
 * store values unchecked and nothing is computed. All fields but bankWart are Strings, so every
 * amount arrives as text and must be parsed before arithmetic.
 */
package com.calderio.qjcode.ui.model;

public class ArrearageModel {

    private String amt;
    private String balance;
    private String gsdm;
    private String consNo;
    private String ywFee;
    private String allFee;
    /**
     * meterList is a single String, not a collection; this class never splits it.
     */
    private String meterList;
    private String heating;
    private String bcjy;

    private String qfje;
    /**
     * bankWart is the only primitive field, so it reads 0 until set, while every String field
     * reads null.
     */
    private int bankWart;
    /**
     * lastBalance is text here, unlike the double held under the same name in AccountInfo and
     * AuthInfo.
     */
    private String lastBalance;
    private String yhdz;
    private String yhmc;
    private String zlj;
    private String zwyj;
    private String zwsclf;
    private String szyf;

    public String getBcjy() {
        return bcjy;
    }

    public void setBcjy(String bcjy) {
        this.bcjy = bcjy;
    }

    public String getQfje() {
        return qfje;
    }

    public void setQfje(String qfje) {
        this.qfje = qfje;
    }

    public String getConsNo() {
        return consNo;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }


    /**
     * Nothing here checks that balance, lastBalance and amt agree with each other.
     */
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * Amounts come back as text, so joining getAmt() and getBalance() with + concatenates: "12.5"
     * and "3" give "12.53", not 15.5.
     */
    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getYwFee() {
        return ywFee;
    }

    public void setYwFee(String ywFee) {
        this.ywFee = ywFee;
    }

    public String getAllFee() {
        return allFee;
    }

    public void setAllFee(String allFee) {
        this.allFee = allFee;
    }

    public String getMeterList() {
        return meterList;
    }

    public void setMeterList(String meterList) {
        this.meterList = meterList;
    }

    public String getHeating() {
        return heating;
    }

    public void setHeating(String heating) {
        this.heating = heating;
    }

    public String getGsdm() {
        return gsdm;
    }

    public void setGsdm(String gsdm) {
        this.gsdm = gsdm;
    }

    public int getBankWart() {
        return bankWart;
    }

    public void setBankWart(int bankWart) {
        this.bankWart = bankWart;
    }

    public String getLastBalance() {
        return lastBalance;
    }

    public void setLastBalance(String lastBalance) {
        this.lastBalance = lastBalance;
    }

    public String getYhdz() {
        return yhdz;
    }

    public void setYhdz(String yhdz) {
        this.yhdz = yhdz;
    }

    public String getYhmc() {
        return yhmc;
    }

    public void setYhmc(String yhmc) {
        this.yhmc = yhmc;
    }

    public String getZlj() {
        return zlj;
    }

    public void setZlj(String zlj) {
        this.zlj = zlj;
    }

    public String getZwyj() {
        return zwyj;
    }

    public void setZwyj(String zwyj) {
        this.zwyj = zwyj;
    }

    public String getZwsclf() {
        return zwsclf;
    }

    public void setZwsclf(String zwsclf) {
        this.zwsclf = zwsclf;
    }

    public String getSzyf() {
        return szyf;
    }

    public void setSzyf(String szyf) {
        this.szyf = szyf;
    }
}
