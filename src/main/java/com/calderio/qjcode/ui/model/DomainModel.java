/*
 * A company of a city for a sorted list. head and spells are not necessarily in the reply and can
 * be set afterwards through setters. The one-argument constructor builds an entry holding only a
 * head.
 */
package com.calderio.qjcode.ui.model;

/**
 * A company (domain) of a city; head and spells hold the pinyin used for sorting.
 */
public class DomainModel {
    private long domainId;
    private String compName;
    private String areaName;
    private String areaCode;
    private String head;
    private String spells;

    public DomainModel() {
    }

    /**
     * Leaves domainId at 0 and every other field null.
     */
    public DomainModel(String head) {
        this.head = head;
    }

    public long getDomainId() {
        return domainId;
    }

    public String getCompName() {
        return compName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setSpells(String spells) {
        this.spells = spells;
    }
}
