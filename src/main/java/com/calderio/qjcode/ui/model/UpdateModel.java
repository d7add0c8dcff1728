/*
 * Holds an array of group codes, stored and returned by reference without copying, so caller
 * changes to the array show up here.
 */
package com.calderio.qjcode.ui.model;

public class UpdateModel {

    private String[] groupCodes;

    public String[] getGroupCodes() {
        return groupCodes;
    }

    public void setGroupCodes(String[] groupCodes) {
        this.groupCodes = groupCodes;
    }
}
