/*
 * Carries one report's form data as a mutable bean with paired getters and setters, plus two
 * nested row types for attached materials and device entries. Numeric ids such as busyTypeId sit
 * beside display-name strings such as busyTypeName; each is set on its own and nothing here keeps
 * them in step. Several getters turn null into an empty string or a fresh empty list, so callers
 * can read them without null checks, while the rest return the stored value as is. Its
 * dataDetailList holds ReportBusyData.TypeDataListBean rows, which in turn carry DataItemListBean
 * entries.
 */
package com.calderio.qjcode.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on the implicit no-argument constructor, so every field starts at its Java default (0 or
 * null) except clientOtherInfo; instances are filled through setters.
 */
public class PaperPackReqVo {

    /**
     * Each of these eight name fields is read through a getter that returns "" for null, and none
     * of them is printed by toString.
     */
    private String statusName;
    private String passedName;
    private String channelFromName;//渠道名称
    private String busyTypeName;//业务类型名称
    private String gasTypeName;//用气类型名称
    private String projectAreaName;//项目地点类型名称
    private String busyFormatName;//接待方式名称
    private String handOverConName;//交底状态类型名称

    /**
     * Held apart from id; both are longs defaulting to 0, and toString prints id but not reportId.
     */
    private long reportId;

    private String appTime;
    private int busyFormatId;
    private int busyTypeId;
    private int channelFromId;
    private String clientName;
    /**
     * Starts as "1" rather than null, so an instance never passed to setClientOtherInfo still
     * returns and prints "1"; passing null to the setter stores null, because its getter has no
     * fallback.
     */
    private String clientOtherInfo = "1";
    private String contactName;
    private String contactPhone;
    private String contactTime;
    /**
     * Kept as a long, while appTime, contactTime, handOverTime, openTime, signDate and
     * reserveSurveyTime are strings; this class converts none of them.
     */
    private long createTime;
    private String designDeptMan;
    /**
     * gasDeviceAble, hiddenAble and revisionAble are longs defaulting to 0, and the class attaches
     * no meaning to their values.
     */
    private long gasDeviceAble;
    private int gasTypeId;
    private int handOverConId;
    private String handOverTime;
    private long hiddenAble;
    private int highlayerHouses;
    private long id;
    private int layer;
    private int layerHouses;
    private String openTime;
    private int passed;
    private String projectAddr;
    private int projectAreaId;
    private String projectDeptMan;
    private String projectName;
    private String projectNo;
    private int recvId;
    private String recvName;
    private String reportNote;
    private String reserveSurveyResult;
    private String reserveSurveyTime;
    private long revisionAble;
    private String signDate;
    /**
     * status and passed are numeric codes; statusName and passedName are set separately and are
     * not derived from them here.
     */
    private int status;
    private int teamId;
    private int villaHouses;
    /**
     * Held as a String, so whatever text the caller supplies is kept unchanged and
     * getReservedGasvol returns "" only when it is null.
     */
    private String reservedGasvol;
    private List<DataListBean> dataList;
    private List<DeviceListBean> deviceList;
    /**
     * Uses ReportBusyData's nested row type, which links this bean to that class's structure of
     * rows and submitted items.
     */
    private List<ReportBusyData.TypeDataListBean> dataDetailList;//资料详情
    /**
     * The fields from caliber through rejectNote are not printed by toString.
     */
    private String caliber; //口径
    private String creditCode; //统一社会信用代码
    private String waterUserNumber; //用水户号
    private String waterType; //用水类型
    private String idCard; //身份证
    private String serviceType; //服务类型
    /**
     * Boxed, unlike the long of the same name in DataListBean and the int in TypeDataListBean, so
     * it can be null; unboxing the getter's result into a long while it is unset throws
     * NullPointerException.
     */
    private Long reportTypeDataid; //服务类型数据编码
    private String tradeType; //交易类型
    private String floorage;
    private String rejectNote;//驳回意见


    public String getCaliber() {
        return caliber;
    }

    public void setCaliber(String caliber) {
        this.caliber = caliber;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getWaterUserNumber() {
        return waterUserNumber;
    }

    public void setWaterUserNumber(String waterUserNumber) {
        this.waterUserNumber = waterUserNumber;
    }

    public String getWaterType() {
        return waterType;
    }

    public void setWaterType(String waterType) {
        this.waterType = waterType;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public Long getReportTypeDataid() {
        return reportTypeDataid;
    }

    public void setReportTypeDataid(Long reportTypeDataid) {
        this.reportTypeDataid = reportTypeDataid;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getFloorage() {
        return floorage;
    }

    public void setFloorage(String floorage) {
        this.floorage = floorage;
    }

    /**
     * Builds a one-line dump in declaration order from appTime through dataDetailList; nested
     * lists print through their elements' own toString, so a DataListBean shows dataId, dataUrl,
     * fillAble and reportTypeDataid but not state.
     */
    @Override
    public String toString() {
        return "PaperPackReqVo{" +
                "appTime='" + appTime + '\'' +
                ", busyFormatId=" + busyFormatId +
                ", busyTypeId=" + busyTypeId +
                ", channelFromId=" + channelFromId +
                ", clientName='" + clientName + '\'' +
                ", clientOtherInfo='" + clientOtherInfo + '\'' +
                ", contactName='" + contactName + '\'' +
                ", contactPhone='" + contactPhone + '\'' +
                ", contactTime='" + contactTime + '\'' +
                ", createTime=" + createTime +
                ", designDeptMan='" + designDeptMan + '\'' +
                ", gasDeviceAble=" + gasDeviceAble +
                ", gasTypeId=" + gasTypeId +
                ", handOverConId=" + handOverConId +
                ", handOverTime='" + handOverTime + '\'' +
                ", hiddenAble=" + hiddenAble +
                ", highlayerHouses=" + highlayerHouses +
                ", id=" + id +
                ", layer=" + layer +
                ", layerHouses=" + layerHouses +
                ", openTime='" + openTime + '\'' +
                ", passed=" + passed +
                ", projectAddr='" + projectAddr + '\'' +
                ", projectAreaId=" + projectAreaId +
                ", projectDeptMan='" + projectDeptMan + '\'' +
                ", projectName='" + projectName + '\'' +
                ", projectNo='" + projectNo + '\'' +
                ", recvId=" + recvId +
                ", recvName='" + recvName + '\'' +
                ", reportNote='" + reportNote + '\'' +
                ", reserveSurveyResult='" + reserveSurveyResult + '\'' +
                ", reserveSurveyTime='" + reserveSurveyTime + '\'' +
                ", revisionAble=" + revisionAble +
                ", signDate='" + signDate + '\'' +
                ", status=" + status +
                ", teamId=" + teamId +
                ", villaHouses=" + villaHouses +
                ", reservedGasvol='" + reservedGasvol + '\'' +
                ", dataList=" + dataList +
                ", deviceList=" + deviceList +
                ", dataDetailList=" + dataDetailList +
                '}';
    }

    /**
     * Returns "" when no reject note was set, so a view can show it directly; the stored field
     * itself stays null.
     */
    public String getRejectNote() {
        return rejectNote == null ? "" : rejectNote;
    }

    public void setRejectNote(String rejectNote) {
        this.rejectNote = rejectNote;
    }

    public String getStatusName() {
        return statusName == null ? "" : statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getPassedName() {
        return passedName == null ? "" : passedName;
    }

    public void setPassedName(String passedName) {
        this.passedName = passedName;
    }

    public String getChannelFromName() {
        return channelFromName == null ? "" : channelFromName;
    }

    public void setChannelFromName(String channelFromName) {
        this.channelFromName = channelFromName;
    }

    public String getBusyTypeName() {
        return busyTypeName == null ? "" : busyTypeName;
    }

    public void setBusyTypeName(String busyTypeName) {
        this.busyTypeName = busyTypeName;
    }

    public String getGasTypeName() {
        return gasTypeName == null ? "" : gasTypeName;
    }

    public void setGasTypeName(String gasTypeName) {
        this.gasTypeName = gasTypeName;
    }

    public String getProjectAreaName() {
        return projectAreaName == null ? "" : projectAreaName;
    }

    public void setProjectAreaName(String projectAreaName) {
        this.projectAreaName = projectAreaName;
    }

    public String getBusyFormatName() {
        return busyFormatName == null ? "" : busyFormatName;
    }

    public void setBusyFormatName(String busyFormatName) {
        this.busyFormatName = busyFormatName;
    }

    public String getHandOverConName() {
        return handOverConName == null ? "" : handOverConName;
    }

    public void setHandOverConName(String handOverConName) {
        this.handOverConName = handOverConName;
    }

    public long getReportId() {
        return reportId;
    }

    public void setReportId(long reportId) {
        this.reportId = reportId;
    }

    /**
     * When unset, returns a new empty ArrayList on each call without storing it, so elements added
     * to that returned list are lost; setDataDetailList is the way to attach a list.
     */
    public List<ReportBusyData.TypeDataListBean> getDataDetailList() {
        return dataDetailList == null ? new ArrayList<>() : dataDetailList;
    }

    /**
     * Falls back to "" like the name getters, whereas DeviceListBean's own reservedGasvol getter
     * returns null when unset.
     */
    public String getReservedGasvol() {
        return reservedGasvol == null ? "" : reservedGasvol;
    }

    public void setReservedGasvol(String reservedGasvol) {
        this.reservedGasvol = reservedGasvol;
    }

    public void setDataDetailList(List<ReportBusyData.TypeDataListBean> dataDetailList) {
        this.dataDetailList = dataDetailList;
    }

    public String getAppTime() {
        return appTime;
    }

    public void setAppTime(String appTime) {
        this.appTime = appTime;
    }

    public int getBusyFormatId() {
        return busyFormatId;
    }

    public void setBusyFormatId(int busyFormatId) {
        this.busyFormatId = busyFormatId;
    }

    public int getBusyTypeId() {
        return busyTypeId;
    }

    public void setBusyTypeId(int busyTypeId) {
        this.busyTypeId = busyTypeId;
    }

    public int getChannelFromId() {
        return channelFromId;
    }

    public void setChannelFromId(int channelFromId) {
        this.channelFromId = channelFromId;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientOtherInfo() {
        return clientOtherInfo;
    }

    public void setClientOtherInfo(String clientOtherInfo) {
        this.clientOtherInfo = clientOtherInfo;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactTime() {
        return contactTime;
    }

    public void setContactTime(String contactTime) {
        this.contactTime = contactTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDesignDeptMan() {
        return designDeptMan;
    }

    public void setDesignDeptMan(String designDeptMan) {
        this.designDeptMan = designDeptMan;
    }

    public long getGasDeviceAble() {
        return gasDeviceAble;
    }

    public void setGasDeviceAble(long gasDeviceAble) {
        this.gasDeviceAble = gasDeviceAble;
    }

    public int getGasTypeId() {
        return gasTypeId;
    }

    public void setGasTypeId(int gasTypeId) {
        this.gasTypeId = gasTypeId;
    }

    public int getHandOverConId() {
        return handOverConId;
    }

    public void setHandOverConId(int handOverConId) {
        this.handOverConId = handOverConId;
    }

    public String getHandOverTime() {
        return handOverTime;
    }

    public void setHandOverTime(String handOverTime) {
        this.handOverTime = handOverTime;
    }

    public long getHiddenAble() {
        return hiddenAble;
    }

    public void setHiddenAble(long hiddenAble) {
        this.hiddenAble = hiddenAble;
    }

    public int getHighlayerHouses() {
        return highlayerHouses;
    }

    public void setHighlayerHouses(int highlayerHouses) {
        this.highlayerHouses = highlayerHouses;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getLayer() {
        return layer;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public int getLayerHouses() {
        return layerHouses;
    }

    public void setLayerHouses(int layerHouses) {
        this.layerHouses = layerHouses;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public int getPassed() {
        return passed;
    }

    public void setPassed(int passed) {
        this.passed = passed;
    }

    public String getProjectAddr() {
        return projectAddr;
    }

    public void setProjectAddr(String projectAddr) {
        this.projectAddr = projectAddr;
    }

    public int getProjectAreaId() {
        return projectAreaId;
    }

    public void setProjectAreaId(int projectAreaId) {
        this.projectAreaId = projectAreaId;
    }

    public String getProjectDeptMan() {
        return projectDeptMan;
    }

    public void setProjectDeptMan(String projectDeptMan) {
        this.projectDeptMan = projectDeptMan;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public int getRecvId() {
        return recvId;
    }

    public void setRecvId(int recvId) {
        this.recvId = recvId;
    }

    public String getRecvName() {
        return recvName;
    }

    public void setRecvName(String recvName) {
        this.recvName = recvName;
    }

    public String getReportNote() {
        return reportNote;
    }

    public void setReportNote(String reportNote) {
        this.reportNote = reportNote;
    }

    public String getReserveSurveyResult() {
        return reserveSurveyResult;
    }

    public void setReserveSurveyResult(String reserveSurveyResult) {
        this.reserveSurveyResult = reserveSurveyResult;
    }

    public String getReserveSurveyTime() {
        return reserveSurveyTime;
    }

    public void setReserveSurveyTime(String reserveSurveyTime) {
        this.reserveSurveyTime = reserveSurveyTime;
    }

    public long getRevisionAble() {
        return revisionAble;
    }

    public void setRevisionAble(long revisionAble) {
        this.revisionAble = revisionAble;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public int getVillaHouses() {
        return villaHouses;
    }

    public void setVillaHouses(int villaHouses) {
        this.villaHouses = villaHouses;
    }

    /**
     * Unlike getDeviceList and getDataDetailList, this returns null when dataList was never set,
     * so callers must check for it.
     */
    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Same fallback as getDataDetailList: a fresh, unattached empty list while deviceList is null.
     */
    public List<DeviceListBean> getDeviceList() {
        return deviceList == null ? new ArrayList<>() : deviceList;
    }

    public void setDeviceList(List<DeviceListBean> deviceList) {
        this.deviceList = deviceList;
    }

    /**
     * One attached material row with dataId, dataUrl, reportTypeDataid and a fillAble code, plus
     * an optional state. There is no no-argument constructor, so each instance is made through one
     * of the two constructors below.
     */
    public static class DataListBean {

        private long dataId;
        private String dataUrl;
        private long reportTypeDataid;
        private long fillAble;
        /**
         * Set only by the five-argument constructor; no getter or setter exposes it and toString
         * leaves it out.
         */
        private long state;

        /**
         * Leaves state at 0.
         */
        public DataListBean(long dataId, String dataUrl, long reportTypeDataid, long fillAble) {
            this.dataId = dataId;
            this.dataUrl = dataUrl;
            this.reportTypeDataid = reportTypeDataid;
            this.fillAble = fillAble;
        }

        /**
         * Same as the four-argument form but also records state.
         */
        public DataListBean(long dataId, String dataUrl, long reportTypeDataid, long fillAble, long state) {
            this.dataId = dataId;
            this.dataUrl = dataUrl;
            this.reportTypeDataid = reportTypeDataid;
            this.fillAble = fillAble;
            this.state = state;
        }

        @Override
        public String toString() {
            return "DataListBean{" +
                    "dataId=" + dataId +
                    ", dataUrl='" + dataUrl + '\'' +
                    ", fillAble=" + fillAble +
                    ", reportTypeDataid=" + reportTypeDataid +
                    '}';
        }

        public long getFillAble() {
            return fillAble;
        }

        public void setFillAble(long fillAble) {
            this.fillAble = fillAble;
        }

        public long getDataId() {
            return dataId;
        }

        public void setDataId(long dataId) {
            this.dataId = dataId;
        }

        public String getDataUrl() {
            return dataUrl;
        }

        public void setDataUrl(String dataUrl) {
            this.dataUrl = dataUrl;
        }

        public long getReportTypeDataid() {
            return reportTypeDataid;
        }

        public void setReportTypeDataid(long reportTypeDataid) {
            this.reportTypeDataid = reportTypeDataid;
        }
    }

    /**
     * One entry of deviceList, built from devName, hourUseup and reservedGasvol; reportId is not a
     * constructor argument and stays 0 until setReportId is called.
     */
    public static class DeviceListBean {

        public DeviceListBean(String devName, String hourUseup, String reservedGasvol) {
            this.devName = devName;
            this.hourUseup = hourUseup;
            this.reservedGasvol = reservedGasvol;
        }

        private String devName;
        private String hourUseup;
        private long reportId;
        /**
         * Separate from the outer bean's reservedGasvol; getReservedGasvol here returns null when
         * unset.
         */
        private String reservedGasvol;

        @Override
        public String toString() {
            return "DeviceListBean{" +
                    "devName='" + devName + '\'' +
                    ", hourUseup='" + hourUseup + '\'' +
                    ", reportId=" + reportId +
                    ", reservedGasvol='" + reservedGasvol + '\'' +
                    '}';
        }

        public String getDevName() {
            return devName;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public String getHourUseup() {
            return hourUseup;
        }

        public void setHourUseup(String hourUseup) {
            this.hourUseup = hourUseup;
        }

        public long getReportId() {
            return reportId;
        }

        public void setReportId(long reportId) {
            this.reportId = reportId;
        }

        public String getReservedGasvol() {
            return reservedGasvol;
        }

        public void setReservedGasvol(String reservedGasvol) {
            this.reservedGasvol = reservedGasvol;
        }


    }
}
