/*
 * Pairs a group code with a list of TradeCodeBean items; the list, declared below its accessors,
 * is returned by reference and is null until set.
 */
package com.calderio.qjcode.ui.model;

import java.util.List;

public class TradeCodeModel {
    private String groupCode;

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public List<TradeCodeBean> getList() {
        return list;
    }

    public void setList(List<TradeCodeBean> list) {
        this.list = list;
    }

    private List<TradeCodeBean> list;
}
