/*
 * Holds one service information item: title, body text, image and file links, status and
 * recommendation codes, two times and two ids, with a toString that prints every field. All
 * numeric fields are boxed, so null means unset, and unboxing one into a primitive throws
 * NullPointerException.
 */
package com.calderio.qjcode.ui.model;

public class SerModel {
    private String title;
    /**
     * The meaning of the type, status and isRecommend values is not defined in this class; they
     * are stored as given.
     */
    private Integer type;
    private String info;
    private String imgUrl;
    private String fileUrl;
    private Integer status;
    /**
     * Both times are plain strings and are not parsed or compared here.
     */
    private String createTimes;
    private String modifyTimes;
    private String publicString;
    /**
     * Long rather than Integer, so these ids can hold values beyond the int range.
     */
    private Long domainId;
    private Long serviceTypeId;
    private String infoAbstract;
    private Integer isRecommend;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and boxed numbers are not, so a record with
        // title "Notice" and no type prints as SerModel{title='Notice', type=null, ...}; a null
        // string prints as 'null'.
        return "SerModel{" +
                "title='" + title + '\'' +
                ", type=" + type +
                ", info='" + info + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                ", status=" + status +
                ", createTimes='" + createTimes + '\'' +
                ", modifyTimes='" + modifyTimes + '\'' +
                ", publicString='" + publicString + '\'' +
                ", domainId=" + domainId +
                ", serviceTypeId=" + serviceTypeId +
                ", infoAbstract='" + infoAbstract + '\'' +
                ", isRecommend=" + isRecommend +
                '}';
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCreateTimes() {
        return createTimes;
    }

    public void setCreateTimes(String createTimes) {
        this.createTimes = createTimes;
    }

    public String getModifyTimes() {
        return modifyTimes;
    }

    public void setModifyTimes(String modifyTimes) {
        this.modifyTimes = modifyTimes;
    }

    public String getPublicString() {
        return publicString;
    }

    public void setPublicString(String publicString) {
        this.publicString = publicString;
    }

    public Long getDomainId() {
        return domainId;
    }

    public void setDomainId(Long domainId) {
        this.domainId = domainId;
    }

    public Long getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(Long serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public String getInfoAbstract() {
        return infoAbstract;
    }

    public void setInfoAbstract(String infoAbstract) {
        this.infoAbstract = infoAbstract;
    }

    public Integer getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(Integer isRecommend) {
        this.isRecommend = isRecommend;
    }
}
