package com.calderio.qjcode.base;

import java.util.List;

/**
 * The reply to an upload: the stored paths of the files, in order.
 */
public class BaseFileModel {
    private String msg;
    private List<String> data;
    /**
     * Set by the app to tell which picture an upload was for.
     */
    private int flag;

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        return "BaseFileModel{msg='" + msg + "', data=" + data + "}";
    }
}
