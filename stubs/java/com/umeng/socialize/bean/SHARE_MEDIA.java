// Stand-in for the Umeng share SDK (com.umeng.socialize; not served by Maven Central).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    BYTEDANCE("com.ss.android.ugc.aweme");

    private final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    /** The app that the platform's sign-in and sharing go through. */
    public String getAppPackage() {
        return appPackage;
    }
}
