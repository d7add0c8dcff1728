package com.calderio.qjcode.ui.model;

/**
 * A banner image of the knowledge screen.
 */
public class GasKnowledgeDataImg {
    private String picUrl;
    private String content;

    public String getPicUrl() {
        return picUrl;
    }

    public String getContent() {
        return content;
    }
}
