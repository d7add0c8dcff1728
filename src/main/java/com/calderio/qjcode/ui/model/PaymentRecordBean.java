/*
 * Holds one payment record: amounts and fees as strings, dates, channel and mode, plus six fields
 * typed Object. The accessors store and return values as they are. Because the amounts are
 * strings, any arithmetic or formatting has to parse them where they are used, and null means the
 * field was never set.
 */
package com.calderio.qjcode.ui.model;

/**
 * description:缴费记录
 */
public class PaymentRecordBean {


    /**
     * Typed Object, not String, so callers must check the runtime type or call toString before
     * display. The same holds for feeId, consNo, id, orgNo and preAmount.
     */
    private Object chargeRemark;
    private Object feeId;
    private Object consNo;
    private String thisChg;
    private String feeClass;
    /**
     * paymentDate and paymentDateD are both plain strings. Nothing here parses them or checks
     * their format.
     */
    private String paymentDate;
    private String settlementMode;
    private Object id;
    private String paymentDateD;
    private String gasAmount;
    private Object orgNo;
    /**
     * preAmount is an Object while the other money fields are Strings, so it needs conversion
     * before it can be combined with them.
     */
    private Object preAmount;
    private String lastChg;
    private String lateFee;
    private String sewageFee;
    private String buyGasMoney;
    /**
     * paymentAmount, gasFee, lateFee, sewageFee and buyGasMoney are independent strings. Nothing
     * here checks that they add up.
     */
    private String paymentAmount;
    private String payChannel;
    private String gasFee;

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getSettlementMode() {
        return settlementMode;
    }

    public void setSettlementMode(String settlementMode) {
        this.settlementMode = settlementMode;
    }

    public String getFeeClass() {
        return feeClass;
    }

    public void setFeeClass(String feeClass) {
        this.feeClass = feeClass;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public Object getFeeId() {
        return feeId;
    }

    public void setFeeId(Object feeId) {
        this.feeId = feeId;
    }

    public String getGasFee() {
        return gasFee;
    }

    public void setGasFee(String gasFee) {
        this.gasFee = gasFee;
    }

    public String getLateFee() {
        return lateFee;
    }

    public void setLateFee(String lateFee) {
        this.lateFee = lateFee;
    }

    public String getLastChg() {
        return lastChg;
    }

    public void setLastChg(String lastChg) {
        this.lastChg = lastChg;
    }

    public String getThisChg() {
        return thisChg;
    }

    public void setThisChg(String thisChg) {
        this.thisChg = thisChg;
    }

    public String getPaymentDateD() {
        return paymentDateD;
    }

    public void setPaymentDateD(String paymentDateD) {
        this.paymentDateD = paymentDateD;
    }

    /**
     * Returns the stored Object as is, which may be null.
     */
    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getConsNo() {
        return consNo;
    }

    public void setConsNo(Object consNo) {
        this.consNo = consNo;
    }

    public Object getOrgNo() {
        return orgNo;
    }

    public void setOrgNo(Object orgNo) {
        this.orgNo = orgNo;
    }

    public Object getPreAmount() {
        return preAmount;
    }

    public void setPreAmount(Object preAmount) {
        this.preAmount = preAmount;
    }

    public Object getChargeRemark() {
        return chargeRemark;
    }

    public void setChargeRemark(Object chargeRemark) {
        this.chargeRemark = chargeRemark;
    }

    public String getSewageFee() {
        return sewageFee;
    }

    public void setSewageFee(String sewageFee) {
        this.sewageFee = sewageFee;
    }

    public String getGasAmount() {
        return gasAmount;
    }

    public void setGasAmount(String gasAmount) {
        this.gasAmount = gasAmount;
    }

    public String getBuyGasMoney() {
        return buyGasMoney;
    }

    public void setBuyGasMoney(String buyGasMoney) {
        this.buyGasMoney = buyGasMoney;
    }
}
