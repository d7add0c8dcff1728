/*
 * Groups a token string, a user string and three lists whose element types are nested in
 * LoginModel. The getters and setters neither copy nor check anything.
 */
package com.calderio.qjcode.ui.model;

import java.util.List;

public class MainModel {
    private String token;
    private String user;
    /**
     * All three lists stay null until set, and each getter returns the stored reference, so
     * callers must handle null.
     */
    private List<LoginModel.AdBean> ad;
    private List<LoginModel.StopNoticeBean> stopNotice;
    private List<LoginModel.OtherNoticeBean> otherNotice;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public List<LoginModel.AdBean> getAd() {
        return ad;
    }

    public void setAd(List<LoginModel.AdBean> ad) {
        this.ad = ad;
    }

    public List<LoginModel.StopNoticeBean> getStopNotice() {
        return stopNotice;
    }

    public void setStopNotice(List<LoginModel.StopNoticeBean> stopNotice) {
        this.stopNotice = stopNotice;
    }

    public List<LoginModel.OtherNoticeBean> getOtherNotice() {
        return otherNotice;
    }

    public void setOtherNotice(List<LoginModel.OtherNoticeBean> otherNotice) {
        this.otherNotice = otherNotice;
    }
}
