/*
 * Ten fixed failure results for OSS client setup and file upload, built once in the static
 * initializer and each returned by its own static getter. Codes run without gaps from -3000 to
 * -3009. The short-video table in this package continues at -3100, so both upload groups share the
 * -3000 range. Each entry passes Boolean.FALSE, two texts, the code, an empty string and null.
 */
package com.valrera.petpal.core.entity.error;

import com.valrera.petpal.core.entity.ResultEntity;

public final class OssErrorKt {
    /**
     * All ten are private and final; the static block assigns each exactly once when the class
     * initializes.
     */
    private static final com.valrera.petpal.core.entity.ResultEntity OSS_CLIENT_INIT_FAILED;
    private static final com.valrera.petpal.core.entity.ResultEntity OSS_CLIENT_NOT_INITIALIZED;
    private static final com.valrera.petpal.core.entity.ResultEntity OSS_UPLOAD_CLIENT_EXCEPTION;
    private static final com.valrera.petpal.core.entity.ResultEntity OSS_UPLOAD_SERVICE_EXCEPTION;
    private static final com.valrera.petpal.core.entity.ResultEntity OSS_REQUEST_TOKEN_FAILED;
    private static final com.valrera.petpal.core.entity.ResultEntity OSS_UPLOAD_FILE_EMPTY;
    private static final com.valrera.petpal.core.entity.ResultEntity OSS_UPLOAD_FILE_NOT_EXISTS;
    private static final com.valrera.petpal.core.entity.ResultEntity OSS_UPLOAD_FILE_NOT_READABLE;
    private static final com.valrera.petpal.core.entity.ResultEntity OSS_UPLOAD_EXCEPTION;
    private static final com.valrera.petpal.core.entity.ResultEntity OSS_CONFIG_INVALID;
    
    static {
        OSS_CLIENT_INIT_FAILED = new ResultEntity(Boolean.FALSE, "OSS\u5ba2\u6237\u7aef\u521d\u59cb\u5316\u5931\u8d25", "\u521d\u59cb\u5316\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Integer.valueOf(-3000), "", null);
        // The second text here is the same one given for the player's and the short-video table's
        // not-initialized entries.
        OSS_CLIENT_NOT_INITIALIZED = new ResultEntity(Boolean.FALSE, "OSS\u5ba2\u6237\u7aef\u672a\u521d\u59cb\u5316", "\u670d\u52a1\u672a\u5c31\u7eea\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Integer.valueOf(-3001), "", null);
        OSS_UPLOAD_CLIENT_EXCEPTION = new ResultEntity(Boolean.FALSE, "OSS\u4e0a\u4f20\u5ba2\u6237\u7aef\u5f02\u5e38", "\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5\u540e\u91cd\u8bd5", Integer.valueOf(-3002), "", null);
        // SERVICE_EXCEPTION and UPLOAD_EXCEPTION (-3008) pass the same second text, so they differ
        // only in first text and code.
        OSS_UPLOAD_SERVICE_EXCEPTION = new ResultEntity(Boolean.FALSE, "OSS\u4e0a\u4f20\u670d\u52a1\u7aef\u5f02\u5e38", "\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Integer.valueOf(-3003), "", null);
        OSS_REQUEST_TOKEN_FAILED = new ResultEntity(Boolean.FALSE, "\u8bf7\u6c42OSS Token\u5931\u8d25", "\u83b7\u53d6\u4e0a\u4f20\u51ed\u8bc1\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Integer.valueOf(-3004), "", null);
        // FILE_EMPTY and FILE_NOT_EXISTS pass the same second text but different first texts and
        // codes (-3005 and -3006).
        OSS_UPLOAD_FILE_EMPTY = new ResultEntity(Boolean.FALSE, "\u6587\u4ef6\u4e3a\u7a7a", "\u6587\u4ef6\u4e0d\u5b58\u5728\uff0c\u8bf7\u9009\u62e9\u6709\u6548\u6587\u4ef6", Integer.valueOf(-3005), "", null);
        OSS_UPLOAD_FILE_NOT_EXISTS = new ResultEntity(Boolean.FALSE, "\u6587\u4ef6\u4e0d\u5b58\u5728", "\u6587\u4ef6\u4e0d\u5b58\u5728\uff0c\u8bf7\u9009\u62e9\u6709\u6548\u6587\u4ef6", Integer.valueOf(-3006), "", null);
        OSS_UPLOAD_FILE_NOT_READABLE = new ResultEntity(Boolean.FALSE, "\u6587\u4ef6\u4e0d\u53ef\u8bfb", "\u6587\u4ef6\u65e0\u6cd5\u8bfb\u53d6\uff0c\u8bf7\u68c0\u67e5\u6587\u4ef6\u6743\u9650", Integer.valueOf(-3007), "", null);
        OSS_UPLOAD_EXCEPTION = new ResultEntity(Boolean.FALSE, "OSS\u4e0a\u4f20\u5f02\u5e38", "\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Integer.valueOf(-3008), "", null);
        // CONFIG_INVALID closes the range at -3009; the next free code in this table is -3010,
        // below the -3100 start of the short-video group.
        OSS_CONFIG_INVALID = new ResultEntity(Boolean.FALSE, "OSS\u914d\u7f6e\u4e3a\u7a7a\u6216\u65e0\u6548", "\u914d\u7f6e\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Integer.valueOf(-3009), "", null);
    }
    
    /**
     * Each getter returns the shared static instance, so callers receive the same object on every
     * call.
     */
    public static final com.valrera.petpal.core.entity.ResultEntity getOSS_CLIENT_INIT_FAILED() {
        return OSS_CLIENT_INIT_FAILED;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getOSS_CLIENT_NOT_INITIALIZED() {
        return OSS_CLIENT_NOT_INITIALIZED;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getOSS_UPLOAD_CLIENT_EXCEPTION() {
        return OSS_UPLOAD_CLIENT_EXCEPTION;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getOSS_UPLOAD_SERVICE_EXCEPTION() {
        return OSS_UPLOAD_SERVICE_EXCEPTION;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getOSS_REQUEST_TOKEN_FAILED() {
        return OSS_REQUEST_TOKEN_FAILED;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getOSS_UPLOAD_FILE_EMPTY() {
        return OSS_UPLOAD_FILE_EMPTY;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getOSS_UPLOAD_FILE_NOT_EXISTS() {
        return OSS_UPLOAD_FILE_NOT_EXISTS;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getOSS_UPLOAD_FILE_NOT_READABLE() {
        return OSS_UPLOAD_FILE_NOT_READABLE;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getOSS_UPLOAD_EXCEPTION() {
        return OSS_UPLOAD_EXCEPTION;
    }
    
    /**
     * The getters follow the field order, one per constant, and because the fields are private
     * they are the only way to reach these results from outside the class.
     */
    public static final com.valrera.petpal.core.entity.ResultEntity getOSS_CONFIG_INVALID() {
        return OSS_CONFIG_INVALID;
    }
}
