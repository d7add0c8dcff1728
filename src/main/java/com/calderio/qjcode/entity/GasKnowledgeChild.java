/*
 * Holds a title and body text for a second-level item of gas knowledge.
 */
package com.calderio.qjcode.entity;

/**
 * 燃气知识的二级内容
 */
public class GasKnowledgeChild {
    private String title;
    private String body;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
