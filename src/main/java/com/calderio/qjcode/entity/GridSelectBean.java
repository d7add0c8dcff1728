/*
 * Pairs a title, fixed at construction, with a select flag that starts false and can be changed
 * later.
 */
package com.calderio.qjcode.entity;

/**
 * A choice in a list dialog.
 */
public class GridSelectBean {
    private String title;
    private boolean select;

    public GridSelectBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
