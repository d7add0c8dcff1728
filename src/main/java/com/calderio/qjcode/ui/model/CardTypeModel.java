/*
 * Carries a customer's card-related fields and flattens them into an Android Parcel, so the object
 * can be passed between components and rebuilt on the other side. writeToParcel and the Parcel
 * constructor form a pair, and the constructor must read the fields in exactly the order they were
 * written. CREATOR is the entry point the platform uses to reach that constructor. Apart from
 * parceling, the class is plain getters and setters with no checks.
 */
package com.calderio.qjcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CardTypeModel implements Parcelable {

    private long id;
    private String userCode;
    private String userName;
    private int compId;
    private String gasAddress;
    private String mobile;
    private double presBalance;
    private double lastBalance;
    /**
     * The three customer flags are independent; nothing here stops more than one being true, or
     * all being false.
     */
    private boolean icCustomer;
    private boolean mulMeterCustomer;
    private boolean ordinaryCustomer;
    private String meterClassCode;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel layout. Adding, removing or reordering a field
        // must be mirrored in the Parcel constructor, or every later field is read from the wrong
        // position.
        dest.writeLong(this.id);
        dest.writeString(this.userCode);
        dest.writeString(this.userName);
        dest.writeInt(this.compId);
        dest.writeString(this.gasAddress);
        dest.writeString(this.mobile);
        dest.writeDouble(this.presBalance);
        dest.writeDouble(this.lastBalance);
        // Each flag is written as one byte, 1 for true and 0 for false, and is read back by
        // comparing it with 0.
        dest.writeByte(this.icCustomer ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mulMeterCustomer ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ordinaryCustomer ? (byte) 1 : (byte) 0);
        dest.writeString(this.meterClassCode);
    }

    /**
     * Kept because declaring the Parcel constructor removes the implicit no-argument one; fields
     * start at 0, false or null.
     */
    public CardTypeModel() {
    }

    /**
     * Protected, so code outside the package and its subclasses rebuilds instances through CREATOR
     * rather than calling this directly.
     */
    protected CardTypeModel(Parcel in) {
        this.id = in.readLong();
        this.userCode = in.readString();
        this.userName = in.readString();
        this.compId = in.readInt();
        this.gasAddress = in.readString();
        this.mobile = in.readString();
        this.presBalance = in.readDouble();
        this.lastBalance = in.readDouble();
        // Any non-zero byte counts as true, so the 1 written for a true flag round-trips to true.
        this.icCustomer = in.readByte() != 0;
        this.mulMeterCustomer = in.readByte() != 0;
        this.ordinaryCustomer = in.readByte() != 0;
        this.meterClassCode = in.readString();
    }

    /**
     * Looked up by the platform when unparceling; createFromParcel hands the source to the
     * protected constructor.
     */
    public static final Creator<CardTypeModel> CREATOR = new Creator<CardTypeModel>() {
        @Override
        public CardTypeModel createFromParcel(Parcel source) {
            return new CardTypeModel(source);
        }

        @Override
        public CardTypeModel[] newArray(int size) {
            return new CardTypeModel[size];
        }
    };
}
