/*
 * Carries one transfer or rename application, with householder and address fields, status,
 * amounts, image urls and a list of owners, and is Parcelable so it can be handed between screens.
 * writeToParcel and the parcel constructor must process the thirteen fields in one fixed order.
 * The owners list is written as a typed list and rebuilt through PropertyUser.CREATOR. infoType is
 * a string, so a check for the two application kinds must compare "0" or "1", not ints.
 */
package com.calderio.qjcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A transfer (infoType 1) or rename (infoType 0) application.
 */
public class TransferRenameStatus implements Parcelable {
    private String consNo;
    private String householderName;
    private String consAddr;
    private String addrSecret;
    private String createTime;
    private String infoType;
    /**
     * The only non-string scalar field, so it needs writeInt and readInt instead of the string
     * calls used by its neighbours.
     */
    private int status;
    private String qfAmt;
    private String comment;
    private String meterReading;
    private String housePropertyUrl;
    private String meterReadingUrl;
    private List<PropertyUser> userInfoOwners;

    public TransferRenameStatus() {
    }

    /**
     * Mirrors writeToParcel step for step. The int status sits between string fields, so reading
     * it with readString, or reordering any read, would shift every field after it.
     */
    protected TransferRenameStatus(Parcel in) {
        consNo = in.readString();
        householderName = in.readString();
        consAddr = in.readString();
        addrSecret = in.readString();
        createTime = in.readString();
        infoType = in.readString();
        status = in.readInt();
        qfAmt = in.readString();
        comment = in.readString();
        meterReading = in.readString();
        housePropertyUrl = in.readString();
        meterReadingUrl = in.readString();
        // createTypedArrayList returns null when writeTypedList was given null, so a missing
        // owners list survives the round trip as null rather than empty.
        userInfoOwners = in.createTypedArrayList(PropertyUser.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(consNo);
        dest.writeString(householderName);
        dest.writeString(consAddr);
        dest.writeString(addrSecret);
        dest.writeString(createTime);
        dest.writeString(infoType);
        dest.writeInt(status);
        dest.writeString(qfAmt);
        dest.writeString(comment);
        dest.writeString(meterReading);
        dest.writeString(housePropertyUrl);
        dest.writeString(meterReadingUrl);
        dest.writeTypedList(userInfoOwners);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TransferRenameStatus> CREATOR = new Creator<TransferRenameStatus>() {
        @Override
        public TransferRenameStatus createFromParcel(Parcel in) {
            return new TransferRenameStatus(in);
        }

        @Override
        public TransferRenameStatus[] newArray(int size) {
            return new TransferRenameStatus[size];
        }
    };

    public String getConsNo() {
        return consNo;
    }

    public String getHouseholderName() {
        return householderName;
    }

    public String getConsAddr() {
        return consAddr;
    }

    public String getAddrSecret() {
        return addrSecret;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getInfoType() {
        return infoType;
    }

    public int getStatus() {
        return status;
    }

    public String getQfAmt() {
        return qfAmt;
    }

    public String getComment() {
        return comment;
    }

    public String getMeterReading() {
        return meterReading;
    }

    public String getHousePropertyUrl() {
        return housePropertyUrl;
    }

    public String getMeterReadingUrl() {
        return meterReadingUrl;
    }

    public List<PropertyUser> getUserInfoOwners() {
        return userInfoOwners;
    }
}
