/*
 * Holds one self-reported meter-reading record: account and customer identifiers, the current and
 * previous readings, two photo references, status codes, reasons and times, all as plain get/set
 * pairs. Every numeric field uses a boxed type, so each can be null to mean not provided. Nothing
 * here derives one field from another or checks that they agree.
 */
package com.calderio.qjcode.ui.model;

public class SelfMeterRecordModel {

    private Long accountId;
    /**
     * Held as a Long, so it keeps only a numeric value with no formatting characters.
     */
    private Long accountPhone;
    private String consNo;
    private String meterNo;
    private String meterNumber;
    /**
     * Both readings are strings, so working out usage, for example 1250 minus 1200 giving 50,
     * requires the caller to parse them first.
     */
    private String lastMeterNumber;
    /**
     * Two separate photo references; neither is checked for content or presence.
     */
    private String meterPhoto1;
    private String meterPhoto2;
    private String feeType;
    /**
     * Unboxing a null status, businessStatus or busyType into an int, or switching on it, throws
     * NullPointerException, so check for null first.
     */
    private Integer status;
    private Integer businessStatus;
    private String declinedReason;
    private Integer busyType;
    private String plMrDate;
    /**
     * createTime and modifyTime are strings with no parsing here, so their format is whatever the
     * setter was given.
     */
    private String createTime;
    private String modifyTime;
    private String failReason;
    private String registerType;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getAccountPhone() {
        return accountPhone;
    }

    public void setAccountPhone(Long accountPhone) {
        this.accountPhone = accountPhone;
    }

    public String getConsNo() {
        return consNo;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public String getMeterNumber() {
        return meterNumber;
    }

    public void setMeterNumber(String meterNumber) {
        this.meterNumber = meterNumber;
    }

    public String getMeterPhoto1() {
        return meterPhoto1;
    }

    public void setMeterPhoto1(String meterPhoto1) {
        this.meterPhoto1 = meterPhoto1;
    }

    public String getMeterPhoto2() {
        return meterPhoto2;
    }

    public void setMeterPhoto2(String meterPhoto2) {
        this.meterPhoto2 = meterPhoto2;
    }

    public String getLastMeterNumber() {
        return lastMeterNumber;
    }

    public void setLastMeterNumber(String lastMeterNumber) {
        this.lastMeterNumber = lastMeterNumber;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(Integer businessStatus) {
        this.businessStatus = businessStatus;
    }

    public String getDeclinedReason() {
        return declinedReason;
    }

    public void setDeclinedReason(String declinedReason) {
        this.declinedReason = declinedReason;
    }

    public String getPlMrDate() {
        return plMrDate;
    }

    public void setPlMrDate(String plMrDate) {
        this.plMrDate = plMrDate;
    }

    public String getRegisterType() {
        return registerType;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public Integer getBusyType() {
        return busyType;
    }

    public void setBusyType(Integer busyType) {
        this.busyType = busyType;
    }

}
