/*
 * A city code with its name. It has setters as well as getters, so entries can be built in code,
 * not only parsed from a reply.
 */
package com.calderio.qjcode.ui.model;

/**
 * A city offered for choosing.
 */
public class HotCityModel {
    private String areaCode;
    private String areaName;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
