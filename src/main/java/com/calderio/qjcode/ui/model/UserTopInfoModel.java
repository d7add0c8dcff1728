/*
 * Holds figures for a user summary as plain mutable fields with a getter and setter for each and
 * no validation; unset fields stay 0, 0.0 or null. The two amounts are kept in different forms:
 * oweMoney is a String while presBalance is a double, so the two need different handling when
 * displayed or compared.
 */
package com.calderio.qjcode.ui.model;

public class UserTopInfoModel {

    private int timeLimit;
    /**
     * 账号余额
     */
    private String oweMoney;
    /**
     * 处理中咨询
     */
    private int troubleRes;
    /**
     * 业务办理总数
     */
    private int businessTotal;
    /**
     * 待缴费金额
     */
    private double presBalance;
    /**
     * 处理中的预约
     */
    private int businessRes;
    /**
     * 资讯总数
     */
    private int troubleTotal;

    public int getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getOweMoney() {
        return oweMoney;
    }

    public void setOweMoney(String oweMoney) {
        this.oweMoney = oweMoney;
    }

    public int getTroubleRes() {
        return troubleRes;
    }

    public void setTroubleRes(int troubleRes) {
        this.troubleRes = troubleRes;
    }

    public int getBusinessTotal() {
        return businessTotal;
    }

    public void setBusinessTotal(int businessTotal) {
        this.businessTotal = businessTotal;
    }

    public double getPresBalance() {
        return presBalance;
    }

    public void setPresBalance(double presBalance) {
        this.presBalance = presBalance;
    }

    public int getBusinessRes() {
        return businessRes;
    }

    public void setBusinessRes(int businessRes) {
        this.businessRes = businessRes;
    }

    public int getTroubleTotal() {
        return troubleTotal;
    }

    public void setTroubleTotal(int troubleTotal) {
        this.troubleTotal = troubleTotal;
    }
}
