/*
 * Carries a message's type name, text and time together with the reply text and time. It can
 * travel between Android components as a Parcelable. The parcel constructor reads the five strings
 * in the order writeToParcel writes them, and CREATOR connects that constructor to Android's
 * unparceling.
 */
package com.calderio.qjcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A message left by the user and its reply.
 */
public class MessageModel implements Parcelable {
    private String typeName;
    private String content;
    private String createTime;
    private String replyContent;
    private String replyTime;

    public MessageModel() {
    }

    /**
     * Must read the fields in the same order writeToParcel writes them; all five are strings, so
     * swapping two reads would silently move values between fields rather than fail.
     */
    protected MessageModel(Parcel in) {
        typeName = in.readString();
        content = in.readString();
        createTime = in.readString();
        replyContent = in.readString();
        replyTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(typeName);
        dest.writeString(content);
        dest.writeString(createTime);
        dest.writeString(replyContent);
        dest.writeString(replyTime);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MessageModel> CREATOR = new Creator<MessageModel>() {
        @Override
        public MessageModel createFromParcel(Parcel in) {
            return new MessageModel(in);
        }

        @Override
        public MessageModel[] newArray(int size) {
            return new MessageModel[size];
        }
    };

    public String getTypeName() {
        return typeName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }
}
