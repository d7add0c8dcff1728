/*
 * Holds one customer's account record, with almost every value, including ids, amounts and
 * flag-like fields, kept as text. It has the same field names as ICCustomerModel, but there id and
 * compId are numbers, the two balances are doubles and the three customer flags are booleans.
 * Moving data between the two classes therefore needs parsing by the caller. Nothing here
 * converts, validates or links fields; each getter returns whatever its setter last stored, or
 * null if it was never set.
 */
package com.calderio.qjcode.ui.model;

public class CardUserInfo {

    private String depId;
    /**
     * Stored as a string and never parsed by this class, so an unparsable or empty value is only
     * noticed by whoever reads it.
     */
    private String balance;
    private String orgNo;
    private String gasAddress;
    /**
     * The counterpart of the boolean icCustomer in ICCustomerModel, as are mulMeterCustomer and
     * ordinaryCustomer below. Any string is accepted here, so which text means true is decided by
     * the caller.
     */
    private String icCustomer;
    private String mulMeterCustomer;
    private String consOrg;
    /**
     * amt, ywFee and allFee are separate strings; allFee is stored as given and is not computed
     * from the others here.
     */
    private String amt;
    private String ywFee;
    private String lastBalance;
    private String gasTypeCode;
    /**
     * Text here but an int in ICCustomerModel and CardTypeModel, so a non-numeric value cannot be
     * carried over without handling the parse failure.
     */
    private String compId;
    private String allFee;
    private String mobile;
    private String userName;
    /**
     * A string id, where ICCustomerModel uses a long; converting it drops leading zeros and throws
     * on non-digit characters.
     */
    private String id;
    private String ordinaryCustomer;
    private String levGqSum;
    private String consOrgNo;
    private String gasPropType;
    /**
     * Held as a single string, not a list; this class does not split or parse it.
     */
    private String meterList;
    private String consNo;
    private String certNum;
    /**
     * Like lastBalance, this is a string here but a double in ICCustomerModel and CardTypeModel.
     */
    private String presBalance;
    private String meterClassCode;
    private String certType;
    /**
     * The only non-string field, so it defaults to false rather than null when never set.
     */
    private boolean heating;
    private String gasPropName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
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

    public String getPresBalance() {
        return presBalance;
    }

    public void setPresBalance(String presBalance) {
        this.presBalance = presBalance;
    }

    public String getLastBalance() {
        return lastBalance;
    }

    public void setLastBalance(String lastBalance) {
        this.lastBalance = lastBalance;
    }

    public String getIcCustomer() {
        return icCustomer;
    }

    public void setIcCustomer(String icCustomer) {
        this.icCustomer = icCustomer;
    }

    public String getMulMeterCustomer() {
        return mulMeterCustomer;
    }

    public void setMulMeterCustomer(String mulMeterCustomer) {
        this.mulMeterCustomer = mulMeterCustomer;
    }

    public String getOrdinaryCustomer() {
        return ordinaryCustomer;
    }

    public void setOrdinaryCustomer(String ordinaryCustomer) {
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
