/*
 * Describes one service tile for a multi-type list adapter: a label, a drawable resource id and an
 * optional target class. getItemType returns the constant 1, so every ServiceEntity uses the same
 * view type.
 */
package com.calderio.qjcode.ui.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ServiceEntity implements MultiItemEntity {

    String name;
    int picRes;

    /**
     * The constructor does not set this, so it is null until setJumpClass is called.
     */
    Class jumpClass;

    public ServiceEntity(String name,int picRes) {
        this.name = name;
        this.picRes = picRes;
    }

    public Class getJumpClass() {
        return jumpClass;
    }

    public void setJumpClass(Class jumpClass) {
        this.jumpClass = jumpClass;
    }

    public String getName() {
        // Returns "" instead of null, so callers can bind the label without a null check.
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPicRes() {
        return picRes;
    }

    public void setPicRes(int picRes) {
        this.picRes = picRes;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
