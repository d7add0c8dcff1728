/*
 * Holds one billing record as forty-three private String fields, each with a getter and a setter
 * that store the text as given. Nothing is parsed, summed or checked: readings, fees, arrears,
 * dates and identifiers all stay strings, so the caller decides how to parse them and what a null
 * or empty value means. Because ids are Strings here, comparing them with the long id in
 * AccountInfo needs a conversion first.
 */
package com.calderio.qjcode.ui.model;

public class BillRecordModel {

    /**
     * id, compId, calcId and meterId are text, so "007" and "7" compare unequal with equals even
     * when they are numerically the same.
     */
    private String id;
    private String consNo;
    private String compId;
    private String userCode;
    private String gmCode;
    /**
     * lastNum/thisNum and lastRdNum/thisRdNum are separate pairs; nothing derives one from the
     * other, or gasAmount from their difference.
     */
    private String lastNum;
    private String thisNum;
    private String lastAmount;
    private String gasAmount;
    /**
     * The fee fields come in payable, paid-in and arrears groups for gas, late, sewage and res
     * fees, but no code here keeps payable minus paid-in equal to arrears.
     */
    private String payableGasFee;
    private String paidInGasFee;
    private String payableLateFee;
    private String paidInLateFee;
    /**
     * derateLateFee is stored independently and is never subtracted from payableLateFee in this
     * class.
     */
    private String derateLateFee;
    private String lastRdNum;
    private String thisRdNum;
    /**
     * settleFlag, payMode and actualMode are free text; no fixed set of values is enforced here.
     */
    private String settleFlag;
    private String payMode;
    /**
     * Every date-like field (chargeDate, lateFeeDate, deadlineDate, lastMrDate, thisYmd, ym) is a
     * String in whatever format it was set with. Sorting them as text matches date order only if
     * they share one zero-padded layout; for example, "9" sorts after "10".
     */
    private String chargeDate;
    private String lastTail;
    private String thisTail;
    private String arreasGasFee;
    private String arreasLateFee;
    private String arreasAll;
    private String lateFeeDate;
    private String deadlineDate;
    private String userName;
    private String gasAddress;
    private String balance;
    /**
     * payableAll and arreasAll are set directly rather than summed from the component fees.
     */
    private String payableAll;
    private String payableSewageFee;
    private String paidInSewageFee;
    private String payableResFee;
    private String paidInResFee;
    private String arreasSewageFee;
    private String arreasResFee;
    private String calcId;
    private String meterId;
    private String lastMrDate;
    private String thisYmd;
    private String feeName;
    private String ym;
    private String actualMode;

    public String getYm() {
        return ym;
    }

    public void setYm(String ym) {
        this.ym = ym;
    }

    public String getFeeName() {
        return feeName;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    /**
     * consNo is also a String in AccountInfo, AuthInfo, ArrearageModel and CardModel, so values
     * match across them without conversion.
     */
    public String getConsNo() {
        return consNo;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getGmCode() {
        return gmCode;
    }

    public void setGmCode(String gmCode) {
        this.gmCode = gmCode;
    }

    public String getLastNum() {
        return lastNum;
    }

    public void setLastNum(String lastNum) {
        this.lastNum = lastNum;
    }

    public String getThisNum() {
        return thisNum;
    }

    public void setThisNum(String thisNum) {
        this.thisNum = thisNum;
    }

    public String getLastAmount() {
        return lastAmount;
    }

    public void setLastAmount(String lastAmount) {
        this.lastAmount = lastAmount;
    }

    public String getGasAmount() {
        return gasAmount;
    }

    public void setGasAmount(String gasAmount) {
        this.gasAmount = gasAmount;
    }

    /**
     * Adding two fee getters with + concatenates, so "30.5" + "2" gives "30.52". Parse each value
     * with new BigDecimal(...) first; it throws NumberFormatException on non-numeric text and
     * NullPointerException on null.
     */
    public String getPayableGasFee() {
        return payableGasFee;
    }

    public void setPayableGasFee(String payableGasFee) {
        this.payableGasFee = payableGasFee;
    }

    public String getPaidInGasFee() {
        return paidInGasFee;
    }

    public void setPaidInGasFee(String paidInGasFee) {
        this.paidInGasFee = paidInGasFee;
    }

    public String getPayableLateFee() {
        return payableLateFee;
    }

    public void setPayableLateFee(String payableLateFee) {
        this.payableLateFee = payableLateFee;
    }

    public String getPaidInLateFee() {
        return paidInLateFee;
    }

    public void setPaidInLateFee(String paidInLateFee) {
        this.paidInLateFee = paidInLateFee;
    }

    public String getDerateLateFee() {
        return derateLateFee;
    }

    public void setDerateLateFee(String derateLateFee) {
        this.derateLateFee = derateLateFee;
    }

    public String getLastRdNum() {
        return lastRdNum;
    }

    public void setLastRdNum(String lastRdNum) {
        this.lastRdNum = lastRdNum;
    }

    public String getThisRdNum() {
        return thisRdNum;
    }

    public void setThisRdNum(String thisRdNum) {
        this.thisRdNum = thisRdNum;
    }

    public String getSettleFlag() {
        return settleFlag;
    }

    public void setSettleFlag(String settleFlag) {
        this.settleFlag = settleFlag;
    }

    public String getLateFeeDate() {
        return lateFeeDate;
    }

    public void setLateFeeDate(String lateFeeDate) {
        this.lateFeeDate = lateFeeDate;
    }

    public String getDeadlineDate() {
        return deadlineDate;
    }

    public void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getChargeDate() {
        return chargeDate;
    }

    public void setChargeDate(String chargeDate) {
        this.chargeDate = chargeDate;
    }

    /**
     * lastTail and thisTail are kept apart from the readings; no arithmetic links them here.
     */
    public String getLastTail() {
        return lastTail;
    }

    public void setLastTail(String lastTail) {
        this.lastTail = lastTail;
    }

    public String getThisTail() {
        return thisTail;
    }

    public void setThisTail(String thisTail) {
        this.thisTail = thisTail;
    }

    /**
     * Arrears getters return exactly what was set; a null means the field was never set or was set
     * to null, not that it is zero.
     */
    public String getArreasGasFee() {
        return arreasGasFee;
    }

    public void setArreasGasFee(String arreasGasFee) {
        this.arreasGasFee = arreasGasFee;
    }

    public String getArreasLateFee() {
        return arreasLateFee;
    }

    public void setArreasLateFee(String arreasLateFee) {
        this.arreasLateFee = arreasLateFee;
    }

    public String getArreasAll() {
        return arreasAll;
    }

    public void setArreasAll(String arreasAll) {
        this.arreasAll = arreasAll;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getGasAddress() {
        return gasAddress;
    }

    public void setGasAddress(String gasAddress) {
        this.gasAddress = gasAddress;
    }

    /**
     * balance is a String here, while AccountInfo keeps presBalance and lastBalance as doubles.
     */
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getPayableAll() {
        return payableAll;
    }

    public void setPayableAll(String payableAll) {
        this.payableAll = payableAll;
    }

    public String getPayableSewageFee() {
        return payableSewageFee;
    }

    public void setPayableSewageFee(String payableSewageFee) {
        this.payableSewageFee = payableSewageFee;
    }

    public String getPaidInSewageFee() {
        return paidInSewageFee;
    }

    public void setPaidInSewageFee(String paidInSewageFee) {
        this.paidInSewageFee = paidInSewageFee;
    }

    public String getPayableResFee() {
        return payableResFee;
    }

    public void setPayableResFee(String payableResFee) {
        this.payableResFee = payableResFee;
    }

    public String getPaidInResFee() {
        return paidInResFee;
    }

    public void setPaidInResFee(String paidInResFee) {
        this.paidInResFee = paidInResFee;
    }

    public String getArreasSewageFee() {
        return arreasSewageFee;
    }

    public void setArreasSewageFee(String arreasSewageFee) {
        this.arreasSewageFee = arreasSewageFee;
    }

    public String getArreasResFee() {
        return arreasResFee;
    }

    public void setArreasResFee(String arreasResFee) {
        this.arreasResFee = arreasResFee;
    }

    /**
     * calcId and meterId are only stored and returned; this class never looks them up.
     */
    public String getCalcId() {
        return calcId;
    }

    public void setCalcId(String calcId) {
        this.calcId = calcId;
    }

    public String getMeterId() {
        return meterId;
    }

    public void setMeterId(String meterId) {
        this.meterId = meterId;
    }

    /**
     * lastMrDate and thisYmd are independent strings; nothing checks that one precedes the other.
     */
    public String getLastMrDate() {
        return lastMrDate;
    }

    public void setLastMrDate(String lastMrDate) {
        this.lastMrDate = lastMrDate;
    }

    public String getThisYmd() {
        return thisYmd;
    }

    public void setThisYmd(String thisYmd) {
        this.thisYmd = thisYmd;
    }

    public String getActualMode() {
        return actualMode;
    }

    public void setActualMode(String actualMode) {
        this.actualMode = actualMode;
    }

    /**
     * id is a String, so it may be null, unlike the long id in AccountInfo, which defaults to 0.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
