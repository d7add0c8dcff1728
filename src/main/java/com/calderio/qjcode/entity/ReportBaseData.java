/*
 * Holds one dictionary type's tag and its value entries, each an integer id with a display name.
 * The fields have getters but no setters.
 */
package com.calderio.qjcode.entity;

import java.util.List;

/**
 * Base data of one dictionary type.
 */
public class ReportBaseData {
    private TypeBean type;
    private List<ValListBean> valList;

    public TypeBean getType() {
        return type;
    }

    /**
     * Returns null if no list was ever assigned, so callers should check before iterating.
     */
    public List<ValListBean> getValList() {
        return valList;
    }

    public static class TypeBean {
        private String dicTypeTag;

        public String getDicTypeTag() {
            return dicTypeTag;
        }
    }

    public static class ValListBean {
        private int id;
        private String dicName;

        public int getId() {
            return id;
        }

        public String getDicName() {
            return dicName;
        }
    }
}
