/*
 * Serves two roles. As a parsed reply it is one city (cityName, areaCode) with its companies in
 * domainList. As a row of the adapter library's sectioned list, a header row carries a title and a
 * content row wraps one DomainListBean. Rows built with either constructor leave the city fields
 * null.
 */
package com.calderio.qjcode.ui.model;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * A city with its companies; as a list row either a city header or one company.
 */
public class CityAndDomainBean extends SectionEntity<CityAndDomainBean.DomainListBean> {
    private String cityName;
    private String areaCode;
    private List<DomainListBean> domainList;

    /**
     * Header row: isHeader is true and header holds the title; there is no company object.
     */
    public CityAndDomainBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Content row: isHeader is false and the company is the wrapped item.
     */
    public CityAndDomainBean(DomainListBean t) {
        super(t);
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public List<DomainListBean> getDomainList() {
        return domainList;
    }

    /**
     * Only cityName and areaCode have setters. A company parsed inside domainList has them null
     * unless the reply repeats them, so a caller can fill them in from the enclosing city.
     */
    public static class DomainListBean {
        private int id;
        private String name;
        private String compId;
        private String cityName;
        private String areaCode;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCompId() {
            return compId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }
    }
}
