package com.calderio.qjcode.base;

/**
 * The envelope of the website/ replies: a code ("200" when done) and the data.
 */
public class BaseModelData<T> {
    private String code;
    private T data;

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
