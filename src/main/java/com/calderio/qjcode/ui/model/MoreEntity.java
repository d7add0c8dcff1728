/*
 * Named item for a multi-type list adapter. getItemType always returns 2, and getName turns a null
 * name into an empty string.
 */
package com.calderio.qjcode.ui.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MoreEntity implements MultiItemEntity {

    String name;
    public MoreEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
