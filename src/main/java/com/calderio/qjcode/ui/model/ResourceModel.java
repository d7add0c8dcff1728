/*
 * Describes one menu entry that can nest: resChildren holds further ResourceModel entries, forming
 * a tree of any depth. Besides the no-argument constructor, the second constructor sets only id,
 * name and url, leaving resCode, resIcon and resChildren null.
 */
package com.calderio.qjcode.ui.model;

import java.util.List;

/**
 * A menu entry; url is the code that picks the screen.
 */
public class ResourceModel {
    private int id;
    private String name;
    private String url;
    private String resCode;
    private String resIcon;
    private List<ResourceModel> resChildren;

    public ResourceModel() {
    }

    public ResourceModel(int id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getResCode() {
        return resCode;
    }

    public String getResIcon() {
        return resIcon;
    }

    public List<ResourceModel> getResChildren() {
        return resChildren;
    }
}
