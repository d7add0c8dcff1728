/*
 * Describes a page resource as a tree: the page has a resCode, a stateCode and children, and each
 * ChildrenBean can hold its own children to any depth. Only value and until are writable, so a
 * caller can change those two strings on any node while codes, states and the tree shape stay as
 * received.
 */
package com.calderio.qjcode.ui.model;

import java.util.List;

/**
 * A page resource with its modules; stateCode 1 means shown.
 */
public class ViewResourceModel {
    private String resCode;
    private int stateCode;
    private List<ChildrenBean> children;

    public String getResCode() {
        return resCode;
    }

    public int getStateCode() {
        return stateCode;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    /**
     * Used for every level below the page because its children list has the same type. A walk over
     * the tree must stop where children is null or empty.
     */
    public static class ChildrenBean {
        private String resCode;
        private String resName;
        private int stateCode;
        private String value;
        private String until;
        private List<ChildrenBean> children;

        public String getResCode() {
            return resCode;
        }

        public String getResName() {
            return resName;
        }

        public int getStateCode() {
            return stateCode;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getUntil() {
            return until;
        }

        public void setUntil(String until) {
            this.until = until;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }
    }
}
