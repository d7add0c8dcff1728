/*
 * Carries an authenticated account's details as a plain bean of twenty-two private fields, each
 * with a getter and a setter that stores the value unchecked. Thirteen of its fields match
 * AccountInfo in name and type; nine more, from gasPropName to consOrg, are added. There is no
 * inheritance between the two, so converting one to the other is a field-by-field copy that leaves
 * the extra fields untouched.
 */
package com.calderio.qjcode.ui.model;

public class AuthInfo {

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
     * gasPropName
     */
    private String gasPropName;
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
     * certType
     */
    private String certType;
    /**
     * certNum
     */
    private String certNum;


    /**
     * These six trailing fields are all Strings and carry no doc comments; like the rest, they
     * read null until set.
     */
    private String orgNo;
    private String consOrgNo;
    /**
     * consNameSecret and addrSecret are separate from userName and gasAddress; setting one pair
     * does not update the other.
     */
    private String consNameSecret;
    private String addrSecret;
    /**
     * levGqSum is a String here and in CardModel, so the value can pass between them without
     * conversion.
     */
    private String levGqSum;
    private String consOrg;

    /**
     * id and compId are primitive longs that read 0 until set; BillRecordModel keeps both as
     * Strings, so values taken from there must be parsed first.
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
     * Balances are doubles, so a value such as 0.1 is held as the nearest binary fraction; round
     * when displaying.
     */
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

    /**
     * The three customer-type flags are independent booleans defaulting to false; nothing enforces
     * that exactly one is set.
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

    /**
     * certType and certNum are stored as given; no format or pairing between them is checked.
     */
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

    /**
     * gasPropName sits alongside gasPropType; setting the type does not fill in the name.
     */
    public String getGasPropName() {
        return gasPropName;
    }

    public void setGasPropName(String gasPropName) {
        this.gasPropName = gasPropName;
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

    public String getConsNameSecret() {
        return consNameSecret;
    }

    public void setConsNameSecret(String consNameSecret) {
        this.consNameSecret = consNameSecret;
    }

    public String getAddrSecret() {
        return addrSecret;
    }

    public void setAddrSecret(String addrSecret) {
        this.addrSecret = addrSecret;
    }

    public String getConsOrg() {
        return consOrg;
    }

    public void setConsOrg(String consOrg) {
        this.consOrg = consOrg;
    }

    public String getLevGqSum() {
        return levGqSum;
    }

    public void setLevGqSum(String levGqSum) {
        this.levGqSum = levGqSum;
    }
}
