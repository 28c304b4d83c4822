package com.valrera.petpal.sdk.push;

/**
 * 资源类
 */
public final class R {
    /**
     * 私有化构造函数，防止实例化
     */
    private R() {
    }
}
