/*
 * Holds one service site's name, address, phone, hours and coordinates, all as strings, and is
 * Parcelable so it can be passed between Android components. lat and lng stay text here;
 * MarkerOverlay parses them and skips any site where either is empty.
 */
package com.calderio.qjcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A service site of the company.
 */
public class ServiceSite implements Parcelable {
    private String orgName;
    private String addr;
    private String phone;
    private String serviceTime;
    private String lat;
    private String lng;

    public ServiceSite() {
    }

    /**
     * Reads the six strings in the order writeToParcel writes them. Every field is a String, so a
     * mismatch would not fail; it would swap values, for example lat and lng.
     */
    protected ServiceSite(Parcel in) {
        orgName = in.readString();
        addr = in.readString();
        phone = in.readString();
        serviceTime = in.readString();
        lat = in.readString();
        lng = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orgName);
        dest.writeString(addr);
        dest.writeString(phone);
        dest.writeString(serviceTime);
        dest.writeString(lat);
        dest.writeString(lng);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ServiceSite> CREATOR = new Creator<ServiceSite>() {
        @Override
        public ServiceSite createFromParcel(Parcel in) {
            return new ServiceSite(in);
        }

        @Override
        public ServiceSite[] newArray(int size) {
            return new ServiceSite[size];
        }
    };

    public String getOrgName() {
        return orgName;
    }

    public String getAddr() {
        return addr;
    }

    public String getPhone() {
        return phone;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
