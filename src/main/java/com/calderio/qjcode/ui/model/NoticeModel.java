/*
 * Wraps one page of notices: a list of entries, each with a title, raw and formatted content and a
 * publish time, plus the last page number. Nothing here initializes the list, so getList can
 * return null, and lastPage reads 0 until it is filled.
 */
package com.calderio.qjcode.ui.model;

import java.util.List;

/**
 * One page of portal notices.
 */
public class NoticeModel {
    private List<NoticeContent> list;
    private int lastPage;

    public List<NoticeContent> getList() {
        return list;
    }

    public int getLastPage() {
        return lastPage;
    }

    public static class NoticeContent {
        private String title;
        private String content;
        private String formatContent;
        private String publishTime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getFormatContent() {
            return formatContent;
        }

        public String getPublishTime() {
            return publishTime;
        }
    }
}
