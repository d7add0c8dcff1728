/*
 * Holds the latest version string, its description and its url, all read-only; nothing here
 * compares versions.
 */
package com.calderio.qjcode.update;

/**
 * The latest app version.
 */
public class AppVersionBean {
    private String version;
    private String description;
    private String url;

    public String getVersion() {
        return version;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
