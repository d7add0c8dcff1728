/*
 * Wraps one page of system messages: totalCount plus a list of ResultBean entries, each with a
 * title, content and a long createTime. Only the entries are Parcelable, so a single message can
 * be passed to another screen but the page wrapper cannot.
 */
package com.calderio.qjcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of system messages.
 */
public class SystemMsgModel {
    private int totalCount;
    private List<ResultBean> result;

    public int getTotalCount() {
        return totalCount;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Parcelable {
        private String title;
        private String content;
        private long createTime;

        public ResultBean() {
        }

        /**
         * Reads title, content, then createTime as a long, matching writeToParcel; reading the
         * long with readString or out of order would misread the parcel.
         */
        protected ResultBean(Parcel in) {
            title = in.readString();
            content = in.readString();
            createTime = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(content);
            dest.writeLong(createTime);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Lets Android rebuild a ResultBean from a parcel or make an array of them.
         */
        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel in) {
                return new ResultBean(in);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
