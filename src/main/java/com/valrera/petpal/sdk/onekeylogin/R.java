package com.valrera.petpal.sdk.onekeylogin;

/**
 * 资源类
 */
public final class R {
    /**
     * 资源类构造函数
     */
    private R() {
    }
}
