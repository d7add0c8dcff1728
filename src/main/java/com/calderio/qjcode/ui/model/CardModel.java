/*
 * Carries one card's details and can be passed between Android components as a Parcelable.
 * writeToParcel writes twelve values and the Parcel constructor reads them back, which works only
 * because both use the same order and the same types: nine strings, two ints and a double. CREATOR
 * is the entry point Android uses to rebuild instances, and toString gives a readable text form.
 */
package com.calderio.qjcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CardModel implements Parcelable {


    /**
     * Leaves the defaults in place: most String fields start as an empty string, isCache as null,
     * and the numbers as zero.
     */
    public CardModel() {
    }

    /**
     * Adding a field means adding it to writeToParcel and to the Parcel constructor at the same
     * position; a mismatch shifts every later read, for example reading an int where a String was
     * written.
     */
    private String certNum = "";
    private String certType = "";
    private String consAddr = "";
    private String consName = "";
    private String consNo = "";
    private int domainId;
    private String gasTypeCode = "";
    /**
     * isCache is the only String without an empty-string default, so getIsCache() can return null
     * on a new object.
     */
    private String isCache;
    private int isOften;
    private String levGqSum = "";
    private String mobile = "";
    private double presBalance;


    @Override
    public String toString() {
        // presBalance is the only field not included in this text.
        return "CardModel{" +
                "certNum='" + certNum + '\'' +
                ", certType='" + certType + '\'' +
                ", consAddr='" + consAddr + '\'' +
                ", consName='" + consName + '\'' +
                ", consNo='" + consNo + '\'' +
                ", domainId=" + domainId +
                ", gasTypeCode='" + gasTypeCode + '\'' +
                ", isCache=" + isCache +
                ", isOften=" + isOften +
                ", levGqSum='" + levGqSum + '\'' +
                ", mobile='" + mobile + '\'' +
                '}';
    }

    /**
     * Reads in exactly the writeToParcel order; a null written for any String, such as isCache,
     * comes back as null, not as the empty-string default.
     */
    protected CardModel(Parcel in) {
        certNum = in.readString();
        certType = in.readString();
        consAddr = in.readString();
        consName = in.readString();
        consNo = in.readString();
        domainId = in.readInt();
        gasTypeCode = in.readString();
        isCache = in.readString();
        isOften = in.readInt();
        levGqSum = in.readString();
        mobile = in.readString();
        presBalance = in.readDouble();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild objects, so it must stay
     * public static final and keep its name.
     */
    public static final Creator<CardModel> CREATOR = new Creator<CardModel>() {
        @Override
        public CardModel createFromParcel(Parcel in) {
            return new CardModel(in);
        }

        @Override
        public CardModel[] newArray(int size) {
            return new CardModel[size];
        }
    };

    public String getCertNum() {
        return certNum;
    }

    public void setCertNum(String certNum) {
        this.certNum = certNum;
    }

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getConsAddr() {
        return consAddr;
    }

    public void setConsAddr(String consAddr) {
        this.consAddr = consAddr;
    }

    public String getConsName() {
        return consName;
    }

    public double getPresBalance() {
        return presBalance;
    }

    public void setPresBalance(double presBalance) {
        this.presBalance = presBalance;
    }

    public void setConsName(String consName) {
        this.consName = consName;
    }

    public String getConsNo() {
        return consNo;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public int getDomainId() {
        return domainId;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public String getGasTypeCode() {
        return gasTypeCode;
    }

    public void setGasTypeCode(String gasTypeCode) {
        this.gasTypeCode = gasTypeCode;
    }

    public String getIsCache() {
        return isCache;
    }

    public void setIsCache(String isCache) {
        this.isCache = isCache;
    }

    public int getIsOften() {
        return isOften;
    }

    public void setIsOften(int isOften) {
        this.isOften = isOften;
    }

    public String getLevGqSum() {
        return levGqSum;
    }

    public void setLevGqSum(String levGqSum) {
        this.levGqSum = levGqSum;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(certNum);
        dest.writeString(certType);
        dest.writeString(consAddr);
        dest.writeString(consName);
        dest.writeString(consNo);
        dest.writeInt(domainId);
        dest.writeString(gasTypeCode);
        dest.writeString(isCache);
        dest.writeInt(isOften);
        dest.writeString(levGqSum);
        dest.writeString(mobile);
        dest.writeDouble(presBalance);
    }
}
