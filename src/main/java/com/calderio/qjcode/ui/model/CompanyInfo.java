/*
 * Company profile as parsed from a reply. The field names, contactAddres included, serve as the
 * JSON keys, so renaming one breaks parsing.
 */
package com.calderio.qjcode.ui.model;

/**
 * The company's profile for the about screen.
 */
public class CompanyInfo {
    private String imgUrl;
    private String contactAddres;
    private String contactNumber;
    private String info;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getContactAddres() {
        return contactAddres;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getInfo() {
        return info;
    }
}
