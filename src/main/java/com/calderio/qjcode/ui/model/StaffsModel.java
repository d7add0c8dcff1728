/*
 * Holds one staff record (name, picture url, organization, post, job number, status name), all
 * strings, and implements Parcelable so a found record can be handed between Android components.
 * writeToParcel and the parcel constructor must list the six fields in the same order. CREATOR
 * uses that constructor to rebuild records or to allocate arrays.
 */
package com.calderio.qjcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A staff member found by number.
 */
public class StaffsModel implements Parcelable {
    private String name;
    private String picUrl;
    private String orgName;
    private String showPostName;
    private String jobNumber;
    private String statusName;

    public StaffsModel() {
    }

    /**
     * This order mirrors writeToParcel exactly. A new field must be added at the same place in
     * both, or later values shift into the wrong fields.
     */
    protected StaffsModel(Parcel in) {
        name = in.readString();
        picUrl = in.readString();
        orgName = in.readString();
        showPostName = in.readString();
        jobNumber = in.readString();
        statusName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(picUrl);
        dest.writeString(orgName);
        dest.writeString(showPostName);
        dest.writeString(jobNumber);
        dest.writeString(statusName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StaffsModel> CREATOR = new Creator<StaffsModel>() {
        @Override
        public StaffsModel createFromParcel(Parcel in) {
            return new StaffsModel(in);
        }

        @Override
        public StaffsModel[] newArray(int size) {
            return new StaffsModel[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getShowPostName() {
        return showPostName;
    }

    public String getJobNumber() {
        return jobNumber;
    }

    public String getStatusName() {
        return statusName;
    }
}
