// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload; not served by Maven Central).
package com.alibaba.sdk.android.vod.upload.exception;

public class VODClientException extends Exception {
    private final String code;

    public VODClientException(String code, String message) {
        super(message);
        this.code = code;
    }
}
