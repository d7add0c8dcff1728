/*
 * Holds the fields of one payment order: identifiers, fz-prefixed fields, wl connection fields,
 * operator fields and a numeric useType. Every accessor stores and returns its value unchanged.
 * String fields start out null, while compId, id and useType start at 0.
 */
package com.calderio.qjcode.ui.model;

/**
 * description:缴费订单实体类
 */
public class PayOrderModel {


    /**
     * Kept as a plain string with no masking or transformation in its accessors.
     */
    private String opPwd;
    private String fzAccount;
    private String wlIp;
    /**
     * wlIp and wlPort are both strings, so any numeric parsing of the port has to happen where
     * they are used.
     */
    private String wlPort;
    private String merchantId; //表主键
    private String posId; //收款单位账号
    private String wxAppid;
    /**
     * An int, unlike branchId and the other identifiers, which are strings. It is 0 when never
     * set.
     */
    private int compId;
    private String branchId;
    private String orderId; //表主键
    private String fzAccountType;
    private String pub;
    private String opPer; //操作员
    /**
     * A long that defaults to 0, so an unset id cannot be told apart from a real id of 0.
     */
    private long id;
    private String fzCodetype;
    private String fzClasscode;
    /**
     * Defaults to 0 when not set. The getter does no mapping, so callers interpret the number
     * themselves.
     */
    private int useType; //支付方式

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getFzAccount() {
        return fzAccount;
    }

    public void setFzAccount(String fzAccount) {
        this.fzAccount = fzAccount;
    }

    public String getOpPwd() {
        return opPwd;
    }

    public void setOpPwd(String opPwd) {
        this.opPwd = opPwd;
    }

    public String getWxAppid() {
        return wxAppid;
    }

    public void setWxAppid(String wxAppid) {
        this.wxAppid = wxAppid;
    }

    public String getFzCodetype() {
        return fzCodetype;
    }

    public void setFzCodetype(String fzCodetype) {
        this.fzCodetype = fzCodetype;
    }

    public String getPub() {
        return pub;
    }

    public void setPub(String pub) {
        this.pub = pub;
    }

    public int getCompId() {
        return compId;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    public String getWlPort() {
        return wlPort;
    }

    public void setWlPort(String wlPort) {
        this.wlPort = wlPort;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getWlIp() {
        return wlIp;
    }

    public void setWlIp(String wlIp) {
        this.wlIp = wlIp;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFzAccountType() {
        return fzAccountType;
    }

    public void setFzAccountType(String fzAccountType) {
        this.fzAccountType = fzAccountType;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getOpPer() {
        return opPer;
    }

    public void setOpPer(String opPer) {
        this.opPer = opPer;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getFzClasscode() {
        return fzClasscode;
    }

    public void setFzClasscode(String fzClasscode) {
        this.fzClasscode = fzClasscode;
    }
}
