/*
 * Holds one customer's account record with typed values: id is a long, compId an int, the two
 * balances doubles and the three customer flags booleans, while the remaining fields are strings.
 * It uses the same field names as CardUserInfo, which keeps every field except heating as text.
 * Filling one class from the other therefore means parsing or formatting each typed field.
 * CardTypeModel shares a subset of these fields, but unlike it, this class does not implement
 * Parcelable. Getters simply return what the setters stored, with no validation.
 */
package com.calderio.qjcode.ui.model;

public class ICCustomerModel {

    /**
     * Defaults to 0, so an unset id cannot be told apart from a real id of 0.
     */
    private long id;
    private String consNo;
    private String userName;
    /**
     * An int here but a string in CardUserInfo, so a non-numeric string there would fail to parse
     * into this field.
     */
    private int compId;
    private String gasAddress;
    private String mobile;
    /**
     * A double, so values such as 0.1 are held as binary approximations. presBalance and
     * lastBalance are separate, and nothing derives one from the other.
     */
    private double presBalance;
    private double lastBalance;
    /**
     * The three flags default to false and are independent; nothing prevents none or several of
     * them being true at once.
     */
    private boolean icCustomer;
    private boolean mulMeterCustomer;
    private boolean ordinaryCustomer;
    private String meterClassCode;
    private String orgNo;
    private String consOrgNo;
    private String consOrg;
    private String certType;
    private String certNum;
    private String gasTypeCode;
    private String levGqSum;
    private String depId;
    private String gasPropType;
    /**
     * Unlike the two double balances above, this amount stays a string and is never parsed here.
     */
    private String balance;
    /**
     * amt, ywFee and allFee are stored as given; allFee is not calculated from the others in this
     * class.
     */
    private String amt;
    private String ywFee;
    private String allFee;
    /**
     * A single string, not a collection; any list structure inside it is left to the caller.
     */
    private String meterList;
    /**
     * Defaults to false when never set.
     */
    private boolean heating;
    /**
     * gasPropName and gasPropType are separate strings, and nothing here keeps them consistent.
     */
    private String gasPropName;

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

    public int getCompId() {
        return compId;
    }

    public void setCompId(int compId) {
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

    public double getPresBalance() {
        return presBalance;
    }

    public void setPresBalance(double presBalance) {
        this.presBalance = presBalance;
    }

    public double getLastBalance() {
        return lastBalance;
    }

    public void setLastBalance(double lastBalance) {
        this.lastBalance = lastBalance;
    }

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

    public String getOrgNo() {
        return orgNo;
    }

    public void setOrgNo(String orgNo) {
        this.orgNo = orgNo;
    }

    public String getConsOrgNo() {
        return consOrgNo;
    }

    public void setConsOrgNo(String consOrgNo) {
        this.consOrgNo = consOrgNo;
    }

    public String getConsOrg() {
        return consOrg;
    }

    public void setConsOrg(String consOrg) {
        this.consOrg = consOrg;
    }

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getCertNum() {
        return certNum;
    }

    public void setCertNum(String certNum) {
        this.certNum = certNum;
    }

    public String getGasTypeCode() {
        return gasTypeCode;
    }

    public void setGasTypeCode(String gasTypeCode) {
        this.gasTypeCode = gasTypeCode;
    }

    public String getLevGqSum() {
        return levGqSum;
    }

    public void setLevGqSum(String levGqSum) {
        this.levGqSum = levGqSum;
    }

    public String getDepId() {
        return depId;
    }

    public void setDepId(String depId) {
        this.depId = depId;
    }

    public String getGasPropType() {
        return gasPropType;
    }

    public void setGasPropType(String gasPropType) {
        this.gasPropType = gasPropType;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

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

    public boolean isHeating() {
        return heating;
    }

    public void setHeating(boolean heating) {
        this.heating = heating;
    }

    public String getGasPropName() {
        return gasPropName;
    }

    public void setGasPropName(String gasPropName) {
        this.gasPropName = gasPropName;
    }
}
