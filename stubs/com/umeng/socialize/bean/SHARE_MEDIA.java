package com.umeng.socialize.bean;

/**
 * Stand-in for the QQ / WeChat sign-in's platforms (a sign-in service, not rebuilt).
 */
public enum SHARE_MEDIA {
    QQ, WEIXIN
}
