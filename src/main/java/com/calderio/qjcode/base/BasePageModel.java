package com.calderio.qjcode.base;

/**
 * One page of a list, with the number of pages there are.
 */
public class BasePageModel<T> {
    private int pageCount;
    private T result;

    public int getPageCount() {
        return pageCount;
    }

    public T getResult() {
        return result;
    }
}
