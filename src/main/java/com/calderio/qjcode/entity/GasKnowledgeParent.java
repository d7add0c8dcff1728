/*
 * A titled group of child entries whose getters never return null.
 */
package com.calderio.qjcode.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 燃气知识
 */

public class GasKnowledgeParent {
    String title;
    List<GasKnowledgeChild> childList;

    /**
     * A null childList yields a new empty list on each call, so items added to that list are not
     * kept.
     */
    public List<GasKnowledgeChild> getChildList() {
        return childList==null?new ArrayList<>():childList;
    }

    public void setChildList(List<GasKnowledgeChild> childList) {
        this.childList = childList;
    }

    public String getTitle() {
        return title== null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
