/*
 * Write-only registration body: setters fill mobile, mobileCode and pwd, and the class offers no
 * getter, so nothing here reads them back.
 */
package com.calderio.qjcode.ui.model;

/**
 * Request body of a registration.
 */
public class RegisterBean {
    private String mobile;
    private String mobileCode;
    private String pwd;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
