/*
 * Pairs a name, an int res value and a Umeng SHARE_MEDIA target behind getters; getName returns an
 * empty string when name is null.
 */
package com.calderio.qjcode.entity;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareItmeEntity {
    String name;
    int res;
    SHARE_MEDIA shareMedia;

    public ShareItmeEntity(String name, int res, SHARE_MEDIA shareMedia) {
        this.name = name;
        this.res = res;
        this.shareMedia = shareMedia;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getRes() {
        return res;
    }

    public SHARE_MEDIA getShareMedia() {
        return shareMedia;
    }
}
