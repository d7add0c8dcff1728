/*
 * Holds the text, image, web string and share type for one share action, all changeable after
 * construction. The three string getters return an empty string instead of null, so callers can
 * use them without null checks, but getShareType can still return null.
 */
package com.calderio.qjcode.entity;

public class ShareEntity {
    String txt;
    String image;
    String web;
    SHARETYPE shareType;

    public ShareEntity(String txt, String image, String web, SHARETYPE shareType) {
        this.txt = txt;
        this.image = image;
        this.web = web;
        this.shareType = shareType;
    }

    public SHARETYPE getShareType() {
        return shareType;
    }

    public void setShareType(SHARETYPE shareType) {
        this.shareType = shareType;
    }

    public String getTxt() {
        return txt == null ? "" : txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getWeb() {
        return web == null ? "" : web;
    }

    public void setWeb(String web) {
        this.web = web;
    }
}
