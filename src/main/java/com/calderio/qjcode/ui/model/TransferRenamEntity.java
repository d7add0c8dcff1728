/*
 * Carries the form data for a transfer (过户) or rename request: type codes, phone and address,
 * reason, meter reading, identity card and property image links, the householder name and a list
 * of property owners, passed between Android components as a Parcelable. Most string getters map
 * null to "", and getUserInfoOwners maps null to an empty list, but writeToParcel writes the raw
 * fields, so nulls survive a parcel round trip. The write order and the protected Parcel
 * constructor's read order must match exactly.
 */
package com.calderio.qjcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TransferRenamEntity implements Parcelable {
    /**
     * Primitive int, so it reads 0 when unset.
     */
    private int typeId;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    /**
     * registerType and consNo have plain getters without the null-to-empty mapping used below, so
     * they return null when unset.
     */
    private String registerType;

    public String getRegisterType() {
        return registerType;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }


    /*过户*/
    String code;                //过户类型编码

    String codeName;            //过户类型名称

    String mobile;              //电话号码

    String consAddr;            //用气地址

    String infoType;                /*更名原因*/

    String meterReading;            /*公用表底*/


    String identifyNum;             /*物主   身份证号*/

    String identifyUrl1;            /*身份证正面*/

    String identifyUrl2;            /*身份证背面*/

    String housePropertyUrl;

    String meterReadingUrl;


    /**
     * Elements are parceled through PropertyUser.CREATOR, so PropertyUser must stay Parcelable for
     * this entity to be written and read.
     */
    List<PropertyUser> userInfoOwners;

    private String consNo;

    String householderName;

    public String getConsNo() {
        return consNo;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public List<PropertyUser> getUserInfoOwners() {
        // When the field is null, a new empty ArrayList is returned on each call and not stored,
        // so items added to it are lost; only setUserInfoOwners stores a list.
        return userInfoOwners == null ? new ArrayList<>() : userInfoOwners;
    }

    public void setUserInfoOwners(List<PropertyUser> userInfoOwners) {
        this.userInfoOwners = userInfoOwners;
    }

    public String getHouseholderName() {
        return householderName == null ? "" : householderName;
    }

    public void setHouseholderName(String householderName) {
        this.householderName = householderName;
    }


    public String getCode() {
        // Callers get "" rather than null, so through this getter an unset code and an empty code
        // look the same; the other string getters below follow the same rule.
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    public String getCodeName() {
        return codeName == null ? "" : codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getConsAddr() {
        return consAddr == null ? "" : consAddr;
    }

    public void setConsAddr(String consAddr) {
        this.consAddr = consAddr;
    }

    public String getInfoType() {
        return infoType == null ? "" : infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public String getMeterReading() {
        return meterReading == null ? "" : meterReading;
    }

    public void setMeterReading(String meterReading) {
        this.meterReading = meterReading;
    }

    public String getIdentifyNum() {
        return identifyNum == null ? "" : identifyNum;
    }

    public void setIdentifyNum(String identifyNum) {
        this.identifyNum = identifyNum;
    }

    public String getIdentifyUrl1() {
        return identifyUrl1 == null ? "" : identifyUrl1;
    }

    public void setIdentifyUrl1(String identifyUrl1) {
        this.identifyUrl1 = identifyUrl1;
    }

    public String getIdentifyUrl2() {
        return identifyUrl2 == null ? "" : identifyUrl2;
    }

    public void setIdentifyUrl2(String identifyUrl2) {
        this.identifyUrl2 = identifyUrl2;
    }

    public String getHousePropertyUrl() {
        return housePropertyUrl == null ? "" : housePropertyUrl;
    }

    public void setHousePropertyUrl(String housePropertyUrl) {
        this.housePropertyUrl = housePropertyUrl;
    }

    public String getMeterReadingUrl() {
        return meterReadingUrl == null ? "" : meterReadingUrl;
    }

    public void setMeterReadingUrl(String meterReadingUrl) {
        this.meterReadingUrl = meterReadingUrl;
    }

    public TransferRenamEntity() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order differs from declaration order: registerType and consNo come first, then
        // typeId. The constructor reads in this same sequence, and changing one side alone shifts
        // every later field.
        dest.writeString(this.registerType);
        dest.writeString(this.consNo);
        dest.writeInt(this.typeId);
        dest.writeString(this.code);
        dest.writeString(this.codeName);
        dest.writeString(this.mobile);
        dest.writeString(this.consAddr);
        dest.writeString(this.infoType);
        dest.writeString(this.meterReading);
        dest.writeString(this.identifyNum);
        dest.writeString(this.identifyUrl1);
        dest.writeString(this.identifyUrl2);
        dest.writeString(this.housePropertyUrl);
        dest.writeString(this.meterReadingUrl);
        dest.writeString(this.householderName);
        // writeTypedList writes a length of -1 for a null list, and createTypedArrayList then
        // returns null, so a missing owner list comes back as null, not empty.
        dest.writeTypedList(this.userInfoOwners);
    }

    protected TransferRenamEntity(Parcel in) {
        this.registerType = in.readString();
        this.consNo = in.readString();
        this.typeId = in.readInt();
        this.code = in.readString();
        this.codeName = in.readString();
        this.mobile = in.readString();
        this.consAddr = in.readString();
        this.infoType = in.readString();
        this.meterReading = in.readString();
        this.identifyNum = in.readString();
        this.identifyUrl1 = in.readString();
        this.identifyUrl2 = in.readString();
        this.housePropertyUrl = in.readString();
        this.meterReadingUrl = in.readString();
        this.householderName = in.readString();
        // Each owner is rebuilt through PropertyUser.CREATOR in the order written.
        this.userInfoOwners = in.createTypedArrayList(PropertyUser.CREATOR);
    }

    public static final Creator<TransferRenamEntity> CREATOR = new Creator<TransferRenamEntity>() {
        @Override
        public TransferRenamEntity createFromParcel(Parcel source) {
            return new TransferRenamEntity(source);
        }

        @Override
        public TransferRenamEntity[] newArray(int size) {
            return new TransferRenamEntity[size];
        }
    };
}
