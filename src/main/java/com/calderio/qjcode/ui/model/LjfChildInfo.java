/*
 * Holds three strings and moves them through an Android Parcel. writeToParcel emits them as ljfid,
 * ljfny, ljfje, and both the Parcel constructor and readFromParcel read them back in that same
 * order.
 */
package com.calderio.qjcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LjfChildInfo implements Parcelable {

    /**
     * Package-private with no defaults, so each getter may return null.
     */
    String ljfid;
    String ljfny;
    String ljfje;

    public String getLjfid() {
        return ljfid;
    }

    public void setLjfid(String ljfid) {
        this.ljfid = ljfid;
    }

    public String getLjfny() {
        return ljfny;
    }

    public void setLjfny(String ljfny) {
        this.ljfny = ljfny;
    }

    public String getLjfje() {
        return ljfje;
    }

    public void setLjfje(String ljfje) {
        this.ljfje = ljfje;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ljfid);
        dest.writeString(this.ljfny);
        dest.writeString(this.ljfje);
    }

    /**
     * Refills this existing instance instead of creating a new one. It overwrites all three
     * fields, and the Parcel must be positioned at data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.ljfid = source.readString();
        this.ljfny = source.readString();
        this.ljfje = source.readString();
    }

    public LjfChildInfo() {
    }

    protected LjfChildInfo(Parcel in) {
        this.ljfid = in.readString();
        this.ljfny = in.readString();
        this.ljfje = in.readString();
    }

    public static final Parcelable.Creator<LjfChildInfo> CREATOR = new Parcelable.Creator<LjfChildInfo>() {
        @Override
        public LjfChildInfo createFromParcel(Parcel source) {
            return new LjfChildInfo(source);
        }

        @Override
        public LjfChildInfo[] newArray(int size) {
            return new LjfChildInfo[size];
        }
    };
}
