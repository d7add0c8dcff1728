/*
 * Carries one account's data as a plain bean: thirteen private fields, each read through a getter
 * and written through a setter that stores the value unchecked. No method derives or validates
 * anything, so nulls, negative balances or contradictory flags pass straight through. AuthInfo
 * declares the same thirteen fields with the same types plus more, but neither class extends the
 * other, so moving data between them means copying field by field.
 */
package com.calderio.qjcode.ui.model;

public class AccountInfo {

    /**
     * consNo
     */
    private String consNo;
    /**
     * gasAddress
     */
    private String gasAddress;
    /**
     * id
     */
    private long id;
    /**
     * gasPropType
     */
    private String gasPropType;
    /**
     * userName
     */
    private String userName;
    /**
     * compId
     */
    private long compId;
    /**
     * lastBalance
     */
    private double lastBalance;
    /**
     * mobile
     */
    private String mobile;
    /**
     * presBalance
     */
    private double presBalance;
    /**
     * icCustomer
     */
    private boolean icCustomer;
    /**
     * mulMeterCustomer
     */
    private boolean mulMeterCustomer;
    /**
     * ordinaryCustomer
     */
    private boolean ordinaryCustomer;
    /**
     * meterClassCode
     */
    private String meterClassCode;


    /**
     * id and compId are primitive longs, so they read 0 until set, with no null to mark absence.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getConsNo() {
        return consNo;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getCompId() {
        return compId;
    }

    public void setCompId(long compId) {
        this.compId = compId;
    }

    public String getGasAddress() {
        return gasAddress;
    }

    public void setGasAddress(String gasAddress) {
        this.gasAddress = gasAddress;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Balances are doubles, so 0.1 is stored as the nearest binary fraction and 0.1 + 0.2 gives
     * 0.30000000000000004; round before showing or comparing amounts.
     */
    public double getPresBalance() {
        return presBalance;
    }

    public void setPresBalance(double presBalance) {
        this.presBalance = presBalance;
    }

    /**
     * ArrearageModel holds its lastBalance as a String instead.
     */
    public double getLastBalance() {
        return lastBalance;
    }

    public void setLastBalance(double lastBalance) {
        this.lastBalance = lastBalance;
    }

    /**
     * The three customer flags are independent booleans, false until set; nothing stops all or
     * none of them being true.
     */
    public boolean isIcCustomer() {
        return icCustomer;
    }

    public void setIcCustomer(boolean icCustomer) {
        this.icCustomer = icCustomer;
    }

    public boolean isMulMeterCustomer() {
        return mulMeterCustomer;
    }

    public void setMulMeterCustomer(boolean mulMeterCustomer) {
        this.mulMeterCustomer = mulMeterCustomer;
    }

    public boolean isOrdinaryCustomer() {
        return ordinaryCustomer;
    }

    public void setOrdinaryCustomer(boolean ordinaryCustomer) {
        this.ordinaryCustomer = ordinaryCustomer;
    }

    public String getMeterClassCode() {
        return meterClassCode;
    }

    public void setMeterClassCode(String meterClassCode) {
        this.meterClassCode = meterClassCode;
    }

    public String getGasPropType() {
        return gasPropType;
    }

    public void setGasPropType(String gasPropType) {
        this.gasPropType = gasPropType;
    }
}
