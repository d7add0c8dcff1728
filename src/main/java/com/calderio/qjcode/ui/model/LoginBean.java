/*
 * Filled through setters and serialized by the JSON converter. type is an Integer, so an unset
 * type stays null, and Gson by default leaves it out of the JSON.
 */
package com.calderio.qjcode.ui.model;

/**
 * Request body of a login.
 */
public class LoginBean {
    private String mobile;
    private Integer type;
    private String mobileCode;
    private String password;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
