package com.valrera.petpal.sdk.shortvidoss;

/**
 * 短视频OSS上传SDK资源类
 */
public final class R {
    /**
     * 资源类构造函数
     */
    private R() {
    }
}
