package com.calderio.qjcode.base;

/**
 * The envelope of the api/ replies: whether the server did it, its message, and the data.
 */
public class BaseModel<T> {
    private boolean success;
    private String code;
    private String msg;
    private T obj;

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getObj() {
        return obj;
    }
}
