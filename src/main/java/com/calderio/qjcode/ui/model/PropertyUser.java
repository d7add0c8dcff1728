/*
 * Holds owner details and three fields with the Secret suffix, and carries them through an Android
 * Parcel. writeToParcel writes all eight strings in declaration order, and the Parcel constructor
 * reads them back in that order. Every getter turns null into an empty string, so readers never
 * see null, even for a field that was never set or arrived as null from a parcel.
 */
package com.calderio.qjcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PropertyUser implements Parcelable {

    private String ownerName;
    private String ownerPhone;
    private String ownerId;
    private String idPositive;  //身份证正面
    private String idNegative;  //身份证背面
    /**
     * These three start as empty strings, but the Parcel constructor and the setters can still
     * replace them with null. The getters cover that case.
     */
    private String phoneSecret = "";
    private String addrSecret = "";
    private String consNameSecret = "";

    /**
     * Leaves the first five fields null and the three Secret fields empty.
     */
    public PropertyUser() {}

    /**
     * Reads in the same order writeToParcel writes. All eight values are strings, so reordering
     * either side would shift values between fields without any error.
     */
    protected PropertyUser(Parcel in) {
        ownerName = in.readString();
        ownerPhone = in.readString();
        ownerId = in.readString();
        idPositive = in.readString();
        idNegative = in.readString();
        phoneSecret = in.readString();
        addrSecret = in.readString();
        consNameSecret = in.readString();
    }

    /**
     * Android uses this to rebuild instances. The short name Creator resolves to
     * Parcelable.Creator through the implemented interface.
     */
    public static final Creator<PropertyUser> CREATOR = new Creator<PropertyUser>() {
        @Override
        public PropertyUser createFromParcel(Parcel in) {
            return new PropertyUser(in);
        }

        @Override
        public PropertyUser[] newArray(int size) {
            return new PropertyUser[size];
        }
    };

    public String getOwnerName() {
        return ownerName == null ? "" : ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerPhone() {
        return ownerPhone == null ? "" : ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getOwnerId() {
        return ownerId == null ? "" : ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getIdPositive() {
        return idPositive == null ? "" : idPositive;
    }

    public void setIdPositive(String idPositive) {
        this.idPositive = idPositive;
    }

    public String getIdNegative() {
        return idNegative == null ? "" : idNegative;
    }

    public void setIdNegative(String idNegative) {
        this.idNegative = idNegative;
    }

    public String getPhoneSecret() {
        return phoneSecret == null ? "" : phoneSecret;
    }

    public void setPhoneSecret(String phoneSecret) {
        this.phoneSecret = phoneSecret;
    }

    public String getAddrSecret() {
        return addrSecret == null ? "" : addrSecret;
    }

    public void setAddrSecret(String addrSecret) {
        this.addrSecret = addrSecret;
    }

    public String getConsNameSecret() {
        return consNameSecret == null ? "" : consNameSecret;
    }

    public void setConsNameSecret(String consNameSecret) {
        this.consNameSecret = consNameSecret;
    }

    /**
     * Returns 0 because the object holds only strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the raw fields, not the getter results. A null field therefore stays null across the
     * parcel and becomes an empty string only when read through a getter.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ownerName);
        dest.writeString(ownerPhone);
        dest.writeString(ownerId);
        dest.writeString(idPositive);
        dest.writeString(idNegative);
        dest.writeString(phoneSecret);
        dest.writeString(addrSecret);
        dest.writeString(consNameSecret);
    }


}
