/*
 * Groups one header record (val) with a list of typed data rows, each of which may hold several
 * submitted items. Data nests from outer to inner: ReportBusyData holds a ValBean and
 * TypeDataListBean rows, and each TypeDataListBean holds DataItemListBean entries. All classes are
 * mutable beans filled through setters after their implicit no-argument constructors.
 * TypeDataListBean is also the element type of PaperPackReqVo's dataDetailList.
 */
package com.calderio.qjcode.entity;

import java.util.ArrayList;
import java.util.List;

public class ReportBusyData {

    private ValBean val;
    private List<TypeDataListBean> typeDataList;

    public ValBean getVal() {
        return val;
    }

    public void setVal(ValBean val) {
        this.val = val;
    }

    /**
     * Returns the stored list as is, which is null until set; unlike getDataItemList in
     * TypeDataListBean, there is no empty-list fallback.
     */
    public List<TypeDataListBean> getTypeDataList() {
        return typeDataList;
    }

    public void setTypeDataList(List<TypeDataListBean> typeDataList) {
        this.typeDataList = typeDataList;
    }

    @Override
    public String toString() {
        return "ReportBusyData{" +
                "val=" + val +
                ", typeDataList=" + typeDataList +
                '}';
    }

    /**
     * A single record keyed by id with dicTypeid, dicName, dicNote, a seq value and a state;
     * createTime is a String while modifyTime is an untyped Object.
     */
    public static class ValBean {

        private long id;
        private String createTime;
        /**
         * Typed Object, so any assigned value is kept without conversion, and toString prints it
         * through its own toString or as "null".
         */
        private Object modifyTime;
        private int dicTypeid;
        private String dicName;
        private String dicNote;
        private int seq;
        private int state;

        @Override
        public String toString() {
            return "ValBean{" +
                    "id=" + id +
                    ", createTime=" + createTime +
                    ", modifyTime=" + modifyTime +
                    ", dicTypeid=" + dicTypeid +
                    ", dicName='" + dicName + '\'' +
                    ", dicNote='" + dicNote + '\'' +
                    ", seq=" + seq +
                    ", state=" + state +
                    '}';
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(Object modifyTime) {
            this.modifyTime = modifyTime;
        }

        public int getDicTypeid() {
            return dicTypeid;
        }

        public void setDicTypeid(int dicTypeid) {
            this.dicTypeid = dicTypeid;
        }

        public String getDicName() {
            return dicName;
        }

        public void setDicName(String dicName) {
            this.dicName = dicName;
        }

        public String getDicNote() {
            return dicNote;
        }

        public void setDicNote(String dicNote) {
            this.dicNote = dicNote;
        }

        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

    /**
     * One entry of typeDataList or of PaperPackReqVo.dataDetailList, carrying ids (busyId, dataId,
     * reportTypeDataid), a fillAble code with its display name fillAbleName, a note, a dataUrl and
     * the list of submitted items.
     */
    public static class TypeDataListBean {
        /**
         * Omits reportTypeDataid and dataUrl, so two rows that differ only in those fields print
         * the same.
         */
        @Override
        public String toString() {
            return "TypeDataListBean{" +
                    "id=" + id +
                    ", createTime=" + createTime +
                    ", modifyTime=" + modifyTime +
                    ", busyId=" + busyId +
                    ", dataId=" + dataId +
                    ", fillAble=" + fillAble +
                    ", fillNote='" + fillNote + '\'' +
                    ", dataName='" + dataName + '\'' +
                    ", fillAbleName='" + fillAbleName + '\'' +
                    ", seq=" + seq +
                    ", dataItemList=" + dataItemList +
                    '}';
        }

        /**
         * Declared as int here, while DataListBean uses long and PaperPackReqVo uses Long for a
         * field of the same name; moving a value between them needs widening or a null check.
         */
        private int reportTypeDataid;
        private long id;
        private String createTime;
        private Object modifyTime;
        private int busyId;
        private int dataId;
        private int fillAble;
        private String fillNote;
        private String dataName; //资料名称
        private String fillAbleName;
        private String dataUrl;
        /**
         * No method in this class sorts by seq.
         */
        private int seq; //排序码
        private List<DataItemListBean> dataItemList;

        public String getDataUrl() {
            return dataUrl;
        }

        public void setDataUrl(String dataUrl) {
            this.dataUrl = dataUrl;
        }

        public int getReportTypeDataid() {
            return reportTypeDataid;
        }

        public void setReportTypeDataid(int reportTypeDataid) {
            this.reportTypeDataid = reportTypeDataid;
        }

        /**
         * Returns a new empty list when unset without storing it, so items must be attached with
         * setDataItemList rather than added to that returned list.
         */
        public List<DataItemListBean> getDataItemList() {
            return dataItemList == null ? new ArrayList<>() : dataItemList;
        }

        public void setDataItemList(List<DataItemListBean> dataItemList) {
            this.dataItemList = dataItemList;
        }

        /**
         * getDataName and getFillAbleName return "" for null, while getFillNote and getDataUrl
         * return null as stored.
         */
        public String getDataName() {
            return dataName == null ? "" : dataName;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public String getFillAbleName() {
            return fillAbleName == null ? "" : fillAbleName;
        }

        public void setFillAbleName(String fillAbleName) {
            this.fillAbleName = fillAbleName;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(Object modifyTime) {
            this.modifyTime = modifyTime;
        }

        public int getBusyId() {
            return busyId;
        }

        public void setBusyId(int busyId) {
            this.busyId = busyId;
        }

        public int getDataId() {
            return dataId;
        }

        public void setDataId(int dataId) {
            this.dataId = dataId;
        }

        public int getFillAble() {
            return fillAble;
        }

        public void setFillAble(int fillAble) {
            this.fillAble = fillAble;
        }

        public String getFillNote() {
            return fillNote;
        }

        public void setFillNote(String fillNote) {
            this.fillNote = fillNote;
        }

        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

    }

    /**
     * One submitted item holding a dataUrl, a submitTime string, an untyped checkTime and an int
     * state; every getter returns its field unchanged, with no null fallback.
     */
    public static class DataItemListBean {

        @Override
        public String toString() {
            return "DataItemListBean{" +
                    "dataUrl='" + dataUrl + '\'' +
                    ", submitTime=" + submitTime +
                    ", checkTime=" + checkTime +
                    ", state=" + state +
                    '}';
        }

        private String dataUrl;
        private String submitTime;
        private Object checkTime;
        private int state;

        public String getDataUrl() {
            return dataUrl;
        }

        public void setDataUrl(String dataUrl) {
            this.dataUrl = dataUrl;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public Object getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(Object checkTime) {
            this.checkTime = checkTime;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
