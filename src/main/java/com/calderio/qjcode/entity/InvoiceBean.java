/*
 * Carries one invoice record, its payment data and its billing contact fields, between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor move every field in one
 * fixed order, and CREATOR lets Android rebuild instances from that stream. The getters and
 * setters are plain, so unset Strings come back null and unset numbers as zero.
 */
package com.calderio.qjcode.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class InvoiceBean implements Parcelable {

    /**
     * Selection state, stored in the Parcel as a single byte.
     */
    private boolean isSelect;
    private String billStatusCode;
    private String billStatusDesc;
    private String colBrId;
    private String feeType;
    private int feeTypeCode;
    private double paymentAmount;
    /**
     * Kept as a long and parceled with writeLong. The formatted date strings below are separate
     * fields and are not derived from it here.
     */
    private long paymentDate;
    private String userName;
    private String yearMonth;
    private String kpDate;
    private String kpDateFormat;//开票日期
    private String paymentDateFormat;//费用日期
    private String dutyNo;
    private String unitAddress;
    private String telNo;
    private String bank;
    private String bankAccount;

    public String getDutyNo() {
        return dutyNo;
    }

    public void setDutyNo(String dutyNo) {
        this.dutyNo = dutyNo;
    }

    public String getUnitAddress() {
        return unitAddress;
    }

    public void setUnitAddress(String unitAddress) {
        this.unitAddress = unitAddress;
    }

    public String getTelNo() {
        return telNo;
    }

    public void setTelNo(String telNo) {
        this.telNo = telNo;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getBillStatusCode() {
        return billStatusCode;
    }

    public void setBillStatusCode(String billStatusCode) {
        this.billStatusCode = billStatusCode;
    }

    public String getBillStatusDesc() {
        return billStatusDesc;
    }

    public void setBillStatusDesc(String billStatusDesc) {
        this.billStatusDesc = billStatusDesc;
    }

    public String getColBrId() {
        return colBrId;
    }

    public void setColBrId(String colBrId) {
        this.colBrId = colBrId;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public int getFeeTypeCode() {
        return feeTypeCode;
    }

    public void setFeeTypeCode(int feeTypeCode) {
        this.feeTypeCode = feeTypeCode;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public long getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(long paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public String getKpDate() {
        return kpDate;
    }

    public void setKpDate(String kpDate) {
        this.kpDate = kpDate;
    }

    public String getKpDateFormat() {
        return kpDateFormat;
    }

    public void setKpDateFormat(String kpDateFormat) {
        this.kpDateFormat = kpDateFormat;
    }

    public String getPaymentDateFormat() {
        return paymentDateFormat;
    }

    public void setPaymentDateFormat(String paymentDateFormat) {
        this.paymentDateFormat = paymentDateFormat;
    }

    /**
     * Zero says the parcel holds no file descriptors, which is true because every field is a
     * primitive or a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one for one.
     * Parcel stores no field names, so adding, removing or reordering a field here without the
     * same change there shifts every later read onto the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // true becomes 1 and false becomes 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.billStatusCode);
        dest.writeString(this.billStatusDesc);
        dest.writeString(this.colBrId);
        dest.writeString(this.feeType);
        dest.writeInt(this.feeTypeCode);
        // Each numeric field uses its own typed write. Reading one back with a different type,
        // such as readInt for this double, would misalign all later fields.
        dest.writeDouble(this.paymentAmount);
        dest.writeLong(this.paymentDate);
        dest.writeString(this.userName);
        dest.writeString(this.yearMonth);
        dest.writeString(this.kpDate);
        dest.writeString(this.kpDateFormat);
        dest.writeString(this.paymentDateFormat);
        dest.writeString(this.dutyNo);
        dest.writeString(this.unitAddress);
        dest.writeString(this.telNo);
        dest.writeString(this.bank);
        dest.writeString(this.bankAccount);
    }

    /**
     * Leaves every String null, the numbers zero and isSelect false, for callers that fill the
     * fields through the setters.
     */
    public InvoiceBean() {
    }

    /**
     * Must mirror writeToParcel exactly: the same fields, the same types and the same order.
     */
    protected InvoiceBean(Parcel in) {
        this.isSelect = in.readByte() != 0;
        this.billStatusCode = in.readString();
        this.billStatusDesc = in.readString();
        this.colBrId = in.readString();
        this.feeType = in.readString();
        this.feeTypeCode = in.readInt();
        this.paymentAmount = in.readDouble();
        this.paymentDate = in.readLong();
        this.userName = in.readString();
        this.yearMonth = in.readString();
        this.kpDate = in.readString();
        this.kpDateFormat = in.readString();
        this.paymentDateFormat = in.readString();
        this.dutyNo = in.readString();
        this.unitAddress = in.readString();
        this.telNo = in.readString();
        this.bank = in.readString();
        this.bankAccount = in.readString();
    }

    /**
     * Android looks up this public static field by its name when unmarshalling, so it must stay
     * named CREATOR. createFromParcel hands the parcel to the protected constructor.
     */
    public static final Parcelable.Creator<InvoiceBean> CREATOR = new Parcelable.Creator<InvoiceBean>() {
        @Override
        public InvoiceBean createFromParcel(Parcel source) {
            return new InvoiceBean(source);
        }

        // Allocates an array of nulls of the given size for the framework to fill.
        @Override
        public InvoiceBean[] newArray(int size) {
            return new InvoiceBean[size];
        }
    };
}
