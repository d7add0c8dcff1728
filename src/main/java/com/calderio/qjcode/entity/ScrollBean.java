/*
 * Supplies rows for a sectioned list built on the BaseRecyclerViewAdapterHelper SectionEntity,
 * where each row is either a header with a title string or an item wrapping a ScrollItemBean.
 * Items always carry text and type, and also doMainId, typeId and compId when the five-argument
 * constructor is used.
 */
package com.calderio.qjcode.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ScrollBean extends SectionEntity<ScrollBean.ScrollItemBean> {


    /**
     * Header row: isHeader and the header text are passed straight to SectionEntity.
     */
    public ScrollBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Item row: wraps the given ScrollItemBean with no header text.
     */
    public ScrollBean(ScrollItemBean t) {
        super(t);
    }

    public static class ScrollItemBean {
        private String text;
        private String type;
        private int doMainId;

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        private String typeId;

        public String getCompId() {
            return compId;
        }

        public void setCompId(String compId) {
            this.compId = compId;
        }

        private String compId;

        public ScrollItemBean(String text, String type, int doMainId, String typeId, String compId) {
            this.text = text;
            this.type = type;
            this.doMainId = doMainId;
            this.typeId = typeId;
            this.compId = compId;
        }

        /**
         * Leaves doMainId at 0 and typeId and compId null.
         */
        public ScrollItemBean(String text, String type) {
            this.text = text;
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getDoMainId() {
            return doMainId;
        }

        public void setDoMainId(int doMainId) {
            this.doMainId = doMainId;
        }
    }
}
