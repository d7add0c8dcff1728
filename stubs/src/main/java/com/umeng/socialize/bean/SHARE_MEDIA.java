// Stand-in for UMeng share (com.umeng.socialize): the share targets the app offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_FAVORITE, QQ, QZONE, EMAIL
}
