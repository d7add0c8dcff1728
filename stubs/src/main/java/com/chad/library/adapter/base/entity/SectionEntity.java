// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base): a row of a sectioned list.
package com.chad.library.adapter.base.entity;

/**
 * Either a header with its text, or an item wrapping t.
 */
public abstract class SectionEntity<T> {

    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.t = t;
    }
}
