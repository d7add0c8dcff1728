/*
 * Carries a boolean flag and a result-code string between callers.
 */
package com.calderio.qjcode.ui.model;

public class DoMainBean {
    //是否有域名 默认都有
    boolean hasFromDomain = true;
    /**
     * Null until setResCode is called; no value is checked.
     */
    String resCode;

    public boolean isHasFromDomain() {
        return hasFromDomain;
    }

    public void setHasFromDomain(boolean hasFromDomain) {
        this.hasFromDomain = hasFromDomain;
    }

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }
}
