/*
 * One notice as parsed from a reply, exposed read-only through getters.
 */
package com.calderio.qjcode.ui.model;

/**
 * A notice from the portal.
 */
public class FristNoticeModel {
    /**
     * long id, left at 0 when the reply has none.
     */
    private long id;
    private String menuName;
    private String title;
    private String content;
    /**
     * Kept apart from content. Which of the two a screen shows is up to the caller.
     */
    private String formatContent;
    private String publishTime;
    private String picUrl;

    public long getId() {
        return id;
    }

    public String getMenuName() {
        return menuName;
    }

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

    public String getPicUrl() {
        return picUrl;
    }
}
