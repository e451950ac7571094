package com.umeng.socialize.bean;

/**
 * Stands for SHARE_MEDIA of Umeng Share (not served by any registry): the share targets the app
 * names.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE
}
