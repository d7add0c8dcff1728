/*
 * Holds one goods record as values read through getters, with two nested lists: image urls and
 * name/value parameters. Only select can be changed through a setter. The class never assigns any
 * other field, so until something fills them the ints read 0, the booleans false, and the strings
 * and lists null.
 */
package com.calderio.qjcode.ui.model;

import java.util.List;

/**
 * A goods item of the mall.
 */
public class MallModel {
    private int id;
    private String name;
    private String descript;
    private String type;
    private String phone;
    private boolean favorites;
    /**
     * Written only by setSelect and read only by isSelect within this class.
     */
    private boolean select;
    private List<ImgsBean> imgs;
    private List<ParameterBean> list;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescript() {
        return descript;
    }

    public String getType() {
        return type;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isFavorites() {
        return favorites;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public List<ParameterBean> getList() {
        return list;
    }

    public static class ImgsBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class ParameterBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
