/*
 * Holds one record of string fields, a boolean flag and a list of nested RecBean entries, and lets
 * Android carry it between components inside a Parcel. The getters and setters store and return
 * values as they are, with no defaults or checks, so any field may be null. writeToParcel and the
 * Parcel constructor form a pair: the constructor reads back exactly the sequence the writer
 * emits. The RecBean list is written and rebuilt through RecBean's own writeToParcel and CREATOR.
 * A new field has to be added to both methods at the same position, or every later field is read
 * into the wrong slot.
 */
package com.calderio.qjcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InvoiceModel implements Parcelable {

    /**
     * Defaults to false. It is kept in the parcel as a single byte, not as a string.
     */
    private boolean appointmentUser;
    private String servicecustno;
    private String groupconsno;
    private String appno;
    private String desc;
    private String code;
    private String isic;
    private String groupstate;
    private String servicestate;
    private String printrule;
    private String gasnarure;
    private String consname;
    private String consno;
    /**
     * Null unless set. A null list stays null after a parcel round trip, while a non-null list
     * comes back as a new ArrayList of new RecBean objects.
     */
    private List<RecBean> rec;

    @Override
    public String toString() {
        // Fields appear in parcel order, with appointmentUser after appno, not in declaration
        // order. A null string prints as null inside the quotes.
        return "InvoiceModel{" +
                "servicecustno='" + servicecustno + '\'' +
                ", groupconsno='" + groupconsno + '\'' +
                ", appno='" + appno + '\'' +
                ", appointmentUser=" + appointmentUser +
                ", desc='" + desc + '\'' +
                ", code='" + code + '\'' +
                ", isic='" + isic + '\'' +
                ", groupstate='" + groupstate + '\'' +
                ", servicestate='" + servicestate + '\'' +
                ", printrule='" + printrule + '\'' +
                ", gasnarure='" + gasnarure + '\'' +
                ", consname='" + consname + '\'' +
                ", consno='" + consno + '\'' +
                ", rec=" + rec +
                '}';
    }

    public boolean isAppointmentUser() {
        return appointmentUser;
    }

    public void setAppointmentUser(boolean appointmentUser) {
        this.appointmentUser = appointmentUser;
    }

    public String getServicecustno() {
        return servicecustno;
    }

    public void setServicecustno(String servicecustno) {
        this.servicecustno = servicecustno;
    }

    public String getGroupconsno() {
        return groupconsno;
    }

    public void setGroupconsno(String groupconsno) {
        this.groupconsno = groupconsno;
    }

    public String getAppno() {
        return appno;
    }

    public void setAppno(String appno) {
        this.appno = appno;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIsic() {
        return isic;
    }

    public void setIsic(String isic) {
        this.isic = isic;
    }

    public String getGroupstate() {
        return groupstate;
    }

    public void setGroupstate(String groupstate) {
        this.groupstate = groupstate;
    }

    public String getServicestate() {
        return servicestate;
    }

    public void setServicestate(String servicestate) {
        this.servicestate = servicestate;
    }

    public String getPrintrule() {
        return printrule;
    }

    public void setPrintrule(String printrule) {
        this.printrule = printrule;
    }

    public String getGasnarure() {
        return gasnarure;
    }

    public void setGasnarure(String gasnarure) {
        this.gasnarure = gasnarure;
    }

    public String getConsname() {
        return consname;
    }

    public void setConsname(String consname) {
        this.consname = consname;
    }

    public String getConsno() {
        return consno;
    }

    public void setConsno(String consno) {
        this.consno = consno;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object and in any
     * later writeToParcel.
     */
    public List<RecBean> getRec() {
        return rec;
    }

    public void setRec(List<RecBean> rec) {
        this.rec = rec;
    }


    /**
     * One entry of the rec list, parcelled on its own. The outer writeTypedList and
     * createTypedArrayList calls depend on this class's writeToParcel and CREATOR matching each
     * other.
     */
    public static class RecBean implements Parcelable {

        /**
         * Defaults to false. It is written to the parcel first, so it survives a round trip along
         * with the string fields.
         */
        private boolean isSelect;
        private String rcvblym;
        private String rcvblid;
        private String rcvblgq;
        private String rcvblamt;
        private String rcvblpenalty;
        private String settleflag;
        private String notestate;
        private String checkstate;

        @Override
        public String toString() {
            return "RecBean{" +
                    "isSelect=" + isSelect +
                    ", rcvblym='" + rcvblym + '\'' +
                    ", rcvblid='" + rcvblid + '\'' +
                    ", rcvblgq='" + rcvblgq + '\'' +
                    ", rcvblamt='" + rcvblamt + '\'' +
                    ", rcvblpenalty='" + rcvblpenalty + '\'' +
                    ", settleflag='" + settleflag + '\'' +
                    ", notestate='" + notestate + '\'' +
                    ", checkstate='" + checkstate + '\'' +
                    '}';
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Takes select and writes the isSelect field.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getRcvblym() {
            return rcvblym;
        }

        public void setRcvblym(String rcvblym) {
            this.rcvblym = rcvblym;
        }

        public String getRcvblid() {
            return rcvblid;
        }

        public void setRcvblid(String rcvblid) {
            this.rcvblid = rcvblid;
        }

        public String getRcvblgq() {
            return rcvblgq;
        }

        public void setRcvblgq(String rcvblgq) {
            this.rcvblgq = rcvblgq;
        }

        public String getRcvblamt() {
            return rcvblamt;
        }

        public void setRcvblamt(String rcvblamt) {
            this.rcvblamt = rcvblamt;
        }

        public String getRcvblpenalty() {
            return rcvblpenalty;
        }

        public void setRcvblpenalty(String rcvblpenalty) {
            this.rcvblpenalty = rcvblpenalty;
        }

        public String getSettleflag() {
            return settleflag;
        }

        public void setSettleflag(String settleflag) {
            this.settleflag = settleflag;
        }

        public String getNotestate() {
            return notestate;
        }

        public void setNotestate(String notestate) {
            this.notestate = notestate;
        }

        public String getCheckstate() {
            return checkstate;
        }

        public void setCheckstate(String checkstate) {
            this.checkstate = checkstate;
        }


        /**
         * Returns 0 because the entry holds only a byte and strings, no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The flag is written first, as byte 1 or 0, and then the eight strings in field
            // order. The constructor treats any nonzero byte as true.
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
            dest.writeString(this.rcvblym);
            dest.writeString(this.rcvblid);
            dest.writeString(this.rcvblgq);
            dest.writeString(this.rcvblamt);
            dest.writeString(this.rcvblpenalty);
            dest.writeString(this.settleflag);
            dest.writeString(this.notestate);
            dest.writeString(this.checkstate);
        }

        public RecBean() {
        }

        /**
         * Must read in the order writeToParcel wrote. All eight values after the flag are strings,
         * so swapping two readString calls would silently exchange those fields.
         */
        protected RecBean(Parcel in) {
            this.isSelect = in.readByte() != 0;
            this.rcvblym = in.readString();
            this.rcvblid = in.readString();
            this.rcvblgq = in.readString();
            this.rcvblamt = in.readString();
            this.rcvblpenalty = in.readString();
            this.settleflag = in.readString();
            this.notestate = in.readString();
            this.checkstate = in.readString();
        }

        /**
         * Android calls createFromParcel to rebuild one entry and newArray to size typed arrays.
         * The outer class passes this object to createTypedArrayList.
         */
        public static final Parcelable.Creator<RecBean> CREATOR = new Parcelable.Creator<RecBean>() {
            @Override
            public RecBean createFromParcel(Parcel source) {
                return new RecBean(source);
            }

            @Override
            public RecBean[] newArray(int size) {
                return new RecBean[size];
            }
        };
    }

    /**
     * Returns 0 because nothing here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes three strings, then appointmentUser as byte 1 or 0, then nine more strings, then the
     * list. The Parcel constructor below must mirror this exact order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.servicecustno);
        dest.writeString(this.groupconsno);
        dest.writeString(this.appno);
        dest.writeByte(this.appointmentUser ? (byte) 1 : (byte) 0);
        dest.writeString(this.desc);
        dest.writeString(this.code);
        dest.writeString(this.isic);
        dest.writeString(this.groupstate);
        dest.writeString(this.servicestate);
        dest.writeString(this.printrule);
        dest.writeString(this.gasnarure);
        dest.writeString(this.consname);
        dest.writeString(this.consno);
        // Writes -1 for a null list, otherwise the size followed by each RecBean through its own
        // writeToParcel.
        dest.writeTypedList(this.rec);
    }

    /**
     * Leaves every string and the list null and appointmentUser false.
     */
    public InvoiceModel() {
    }

    /**
     * Mirrors writeToParcel step by step. Reading any value out of turn shifts all later ones, and
     * the list has to come last because it is written last.
     */
    protected InvoiceModel(Parcel in) {
        this.servicecustno = in.readString();
        this.groupconsno = in.readString();
        this.appno = in.readString();
        this.appointmentUser = in.readByte() != 0;
        this.desc = in.readString();
        this.code = in.readString();
        this.isic = in.readString();
        this.groupstate = in.readString();
        this.servicestate = in.readString();
        this.printrule = in.readString();
        this.gasnarure = in.readString();
        this.consname = in.readString();
        this.consno = in.readString();
        // Returns null when the writer recorded a null list. Otherwise it returns a new ArrayList
        // filled through RecBean.CREATOR.
        this.rec = in.createTypedArrayList(RecBean.CREATOR);
    }

    /**
     * Android requires this to recreate an InvoiceModel from a Parcel, for example when the object
     * is passed in a Bundle or Intent extra.
     */
    public static final Parcelable.Creator<InvoiceModel> CREATOR = new Parcelable.Creator<InvoiceModel>() {
        @Override
        public InvoiceModel createFromParcel(Parcel source) {
            return new InvoiceModel(source);
        }

        @Override
        public InvoiceModel[] newArray(int size) {
            return new InvoiceModel[size];
        }
    };
}
