/*
 * Carries one application of the user between screens. Apart from evaluate and evaluateContent,
 * which have setters, fields are set only by reflection when a reply is parsed. Parcelable support
 * writes the fields and reads them back in one fixed order. The Parcel constructor and
 * writeToParcel must therefore stay in step field by field.
 */
package com.calderio.qjcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One business application of the user; passed between screens as a Parcelable.
 */
public class BusinessModel implements Parcelable {
    /**
     * int fields stay 0 when the reply leaves them out.
     */
    private int id;
    private int typeId;
    private String typeName;
    private int serviceStatus;
    private String statusName;
    private String name;
    private String consNo;
    private String accountPhone;
    private String address;
    private String addrSecret;
    private String createTime;
    private String reviewTime;
    private String remark;
    private String declinedReason;
    private String evaluate;
    private String evaluateContent;
    private String busyTypeName;
    private String floorage;
    private String waterUserNumber;
    private String waterType;

    public BusinessModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a Parcel stores no
     * field names. A field added to only one side, or at a different position, shifts every later
     * value. For example, typeName would then be read from where an int was written. readString
     * gives back null for a null that writeString wrote.
     */
    protected BusinessModel(Parcel in) {
        id = in.readInt();
        typeId = in.readInt();
        typeName = in.readString();
        serviceStatus = in.readInt();
        statusName = in.readString();
        name = in.readString();
        consNo = in.readString();
        accountPhone = in.readString();
        address = in.readString();
        addrSecret = in.readString();
        createTime = in.readString();
        reviewTime = in.readString();
        remark = in.readString();
        declinedReason = in.readString();
        evaluate = in.readString();
        evaluateContent = in.readString();
        busyTypeName = in.readString();
        floorage = in.readString();
        waterUserNumber = in.readString();
        waterType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(typeId);
        dest.writeString(typeName);
        dest.writeInt(serviceStatus);
        dest.writeString(statusName);
        dest.writeString(name);
        dest.writeString(consNo);
        dest.writeString(accountPhone);
        dest.writeString(address);
        dest.writeString(addrSecret);
        dest.writeString(createTime);
        dest.writeString(reviewTime);
        dest.writeString(remark);
        dest.writeString(declinedReason);
        dest.writeString(evaluate);
        dest.writeString(evaluateContent);
        dest.writeString(busyTypeName);
        dest.writeString(floorage);
        dest.writeString(waterUserNumber);
        dest.writeString(waterType);
    }

    /**
     * 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static final field by the name CREATOR to rebuild the object.
     * createFromParcel hands the Parcel to the protected constructor; newArray gives typed arrays.
     */
    public static final Creator<BusinessModel> CREATOR = new Creator<BusinessModel>() {
        @Override
        public BusinessModel createFromParcel(Parcel in) {
            return new BusinessModel(in);
        }

        @Override
        public BusinessModel[] newArray(int size) {
            return new BusinessModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getName() {
        return name;
    }

    public String getConsNo() {
        return consNo;
    }

    public String getAccountPhone() {
        return accountPhone;
    }

    public String getAddress() {
        return address;
    }

    public String getAddrSecret() {
        return addrSecret;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getDeclinedReason() {
        return declinedReason;
    }

    public String getEvaluate() {
        return evaluate;
    }

    /**
     * One of only two mutable fields, so a screen can update the rating text on a model it already
     * holds.
     */
    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public String getBusyTypeName() {
        return busyTypeName;
    }

    public String getFloorage() {
        return floorage;
    }

    public String getWaterUserNumber() {
        return waterUserNumber;
    }

    public String getWaterType() {
        return waterType;
    }
}
