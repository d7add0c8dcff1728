/*
 * Carries seven string fields describing a scanned meter and its account, with Parcelable support
 * and a readable toString. writeToParcel writes the fields in declaration order, and the protected
 * constructor reads them back in that exact order, so adding or moving a field means changing both
 * in step. Android uses CREATOR to rebuild single instances and arrays.
 */
package com.calderio.qjcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ScanMeterBean implements Parcelable {

    private String lastNum;
    private String address;
    /**
     * balance and lastNum are strings, so callers must parse them before doing arithmetic; nothing
     * here checks their format.
     */
    private String balance;
    private String meterType;
    private String accountNo;
    private String name;
    private String meterCode;

    public String getLastNum() {
        return lastNum;
    }

    public void setLastNum(String lastNum) {
        this.lastNum = lastNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getMeterType() {
        return meterType;
    }

    public void setMeterType(String meterType) {
        this.meterType = meterType;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMeterCode() {
        return meterCode;
    }

    public void setMeterCode(String meterCode) {
        this.meterCode = meterCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString returns null for it, so unset fields
        // survive a round trip as null.
        dest.writeString(this.lastNum);
        dest.writeString(this.address);
        dest.writeString(this.balance);
        dest.writeString(this.meterType);
        dest.writeString(this.accountNo);
        dest.writeString(this.name);
        dest.writeString(this.meterCode);
    }

    public ScanMeterBean() {
    }

    /**
     * A parcel carries no field names, so this read order must mirror writeToParcel exactly; a
     * mismatch silently puts values into the wrong fields.
     */
    protected ScanMeterBean(Parcel in) {
        this.lastNum = in.readString();
        this.address = in.readString();
        this.balance = in.readString();
        this.meterType = in.readString();
        this.accountNo = in.readString();
        this.name = in.readString();
        this.meterCode = in.readString();
    }

    public static final Creator<ScanMeterBean> CREATOR = new Creator<ScanMeterBean>() {
        @Override
        public ScanMeterBean createFromParcel(Parcel source) {
            return new ScanMeterBean(source);
        }

        @Override
        public ScanMeterBean[] newArray(int size) {
            return new ScanMeterBean[size];
        }
    };

    @Override
    public String toString() {
        // Null fields print as 'null' inside the quotes, for example name='null', because string
        // concatenation turns a null reference into that text.
        return "ScanMeterBean{" +
                "lastNum='" + lastNum + '\'' +
                ", address='" + address + '\'' +
                ", balance='" + balance + '\'' +
                ", meterType='" + meterType + '\'' +
                ", accountNo='" + accountNo + '\'' +
                ", name='" + name + '\'' +
                ", meterCode='" + meterCode + '\'' +
                '}';
    }
}
