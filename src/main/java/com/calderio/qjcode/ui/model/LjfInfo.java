/*
 * Pairs a total string, zljf, with a list of LjfChildInfo entries. It is not Parcelable.
 */
package com.calderio.qjcode.ui.model;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

public class LjfInfo {

    String zljf;
    ArrayList<LjfChildInfo> rubbishDetailList;

    public String getZljf() {
        // A null, empty or whitespace-only zljf reads as "0.0". The stored field itself is left
        // unchanged.
        return StringUtils.isTrimEmpty(zljf) ? "0.0" : zljf;
    }

    public void setZljf(String zljf) {
        this.zljf = zljf;
    }

    public ArrayList<LjfChildInfo> getRubbishDetailList() {
        return rubbishDetailList;
    }

    public void setRubbishDetailList(ArrayList<LjfChildInfo> rubbishDetailList) {
        this.rubbishDetailList = rubbishDetailList;
    }
}
