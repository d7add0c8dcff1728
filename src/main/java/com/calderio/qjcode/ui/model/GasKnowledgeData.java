/*
 * One page of articles as a result list of title and content rows. result is null, not empty, when
 * the reply omits it.
 */
package com.calderio.qjcode.ui.model;

import java.util.List;

/**
 * One page of knowledge articles.
 */
public class GasKnowledgeData {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
