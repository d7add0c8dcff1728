/*
 * Holds one business type (vo) and the list of documents it needs (typeDataList). Both classes
 * have only getters, so their fields are set by reflection, as the Gson converter of the Retrofit
 * services does. Any key the reply lacks stays 0 or null.
 */
package com.calderio.qjcode.entity;

import java.util.List;

/**
 * A business type with the documents it needs.
 */
public class ReportData {
    private ReportDataVo vo;
    /**
     * Null, not an empty list, when the reply has no typeDataList key, so callers must check for
     * null before iterating.
     */
    private List<ReportDataVoTypeDataList> typeDataList;

    public ReportDataVo getVo() {
        return vo;
    }

    public List<ReportDataVoTypeDataList> getTypeDataList() {
        return typeDataList;
    }

    public static class ReportDataVo {
        private int dictId;
        private int sort;
        private String groupCode;
        private String codeValue;
        private String codeName;

        public int getDictId() {
            return dictId;
        }

        public int getSort() {
            return sort;
        }

        public String getGroupCode() {
            return groupCode;
        }

        public String getCodeValue() {
            return codeValue;
        }

        public String getCodeName() {
            return codeName;
        }
    }

    /**
     * One required document: dataId names it and fillAble is kept as the raw int the reply sends.
     */
    public static class ReportDataVoTypeDataList {
        private int dataId;
        private int fillAble;

        public int getDataId() {
            return dataId;
        }

        public int getFillAble() {
            return fillAble;
        }
    }
}
