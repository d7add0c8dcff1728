/*
 * Holds an int flag and a nested bill with two fee strings, and lets both travel between Android
 * components as Parcelables. The outer writeToParcel writes the int first and then passes the bill
 * to Parcel.writeParcelable, which records the bill's class name before calling
 * BillBean.writeToParcel. The protected Parcel constructors read the same values back in the same
 * order.
 */
package com.calderio.qjcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PswMeterModel implements Parcelable {
    /**
     * Held as a primitive, so an unset value reads as 0 rather than null.
     */
    private int ispwdMeter;
    private BillBean bill;

    public int getIspwdMeter() {
        return ispwdMeter;
    }

    public void setIspwdMeter(int ispwdMeter) {
        this.ispwdMeter = ispwdMeter;
    }

    public BillBean getBill() {
        return bill;
    }

    public void setBill(BillBean bill) {
        this.bill = bill;
    }

    public static class BillBean implements Parcelable {

        /**
         * Fees are kept as strings, so no numeric parsing or rounding happens in this class.
         */
        private String gasFee;
        private String lateFee;

        public String getGasFee() {
            return gasFee;
        }

        public void setGasFee(String gasFee) {
            this.gasFee = gasFee;
        }

        public String getLateFee() {
            return lateFee;
        }

        public void setLateFee(String lateFee) {
            this.lateFee = lateFee;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // gasFee is written before lateFee, and the Parcel constructor below must read them in
            // this same order or the two values swap.
            dest.writeString(this.gasFee);
            dest.writeString(this.lateFee);
        }

        public BillBean() {
        }

        protected BillBean(Parcel in) {
            this.gasFee = in.readString();
            this.lateFee = in.readString();
        }

        public static final Creator<BillBean> CREATOR = new Creator<BillBean>() {
            @Override
            public BillBean createFromParcel(Parcel source) {
                return new BillBean(source);
            }

            @Override
            public BillBean[] newArray(int size) {
                return new BillBean[size];
            }
        };

    }

    public PswMeterModel() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ispwdMeter);
        // A null bill is written as a null marker and read back as null, so bill may be absent
        // after unparceling.
        dest.writeParcelable(this.bill, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected PswMeterModel(Parcel in) {
        this.ispwdMeter = in.readInt();
        // The class loader lets readParcelable find BillBean's CREATOR from the class name that
        // writeParcelable stored.
        this.bill = in.readParcelable(BillBean.class.getClassLoader());
    }

    public static final Creator<PswMeterModel> CREATOR = new Creator<PswMeterModel>() {
        @Override
        public PswMeterModel createFromParcel(Parcel source) {
            return new PswMeterModel(source);
        }

        @Override
        public PswMeterModel[] newArray(int size) {
            return new PswMeterModel[size];
        }
    };
}
