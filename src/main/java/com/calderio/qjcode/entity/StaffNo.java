/*
 * Holds one staffNo string; its getter can return null.
 */
package com.calderio.qjcode.entity;

public class StaffNo {
    String staffNo;

    public String getStaffNo() {
        return staffNo;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }
}
