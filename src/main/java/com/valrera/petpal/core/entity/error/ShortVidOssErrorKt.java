/*
 * Five fixed failure results for the short-video upload SDK, each built once in the static
 * initializer and returned by a static getter. The codes -3100 to -3104 continue the upload range
 * that the OSS table opens at -3000. Each entry uses the same argument pattern: Boolean.FALSE, two
 * texts, the code, an empty string and null.
 */
package com.valrera.petpal.core.entity.error;

import com.valrera.petpal.core.entity.ResultEntity;

public final class ShortVidOssErrorKt {
    private static final com.valrera.petpal.core.entity.ResultEntity SHORT_VID_SDK_NOT_INITIALIZED;
    private static final com.valrera.petpal.core.entity.ResultEntity SHORT_VID_UPLOAD_PARAM_INVALID;
    private static final com.valrera.petpal.core.entity.ResultEntity SHORT_VID_UPLOAD_FILE_NOT_EXISTS;
    private static final com.valrera.petpal.core.entity.ResultEntity SHORT_VID_UPLOAD_SDK_INVOKE_FAILED;
    private static final com.valrera.petpal.core.entity.ResultEntity SHORT_VID_UPLOAD_TOKEN_EXPIRED;
    
    static {
        // The second text matches the not-initialized entries of the OSS and player tables; only
        // the first text and the code set this one apart.
        SHORT_VID_SDK_NOT_INITIALIZED = new ResultEntity(Boolean.FALSE, "\u77ed\u89c6\u9891\u4e0a\u4f20SDK\u672a\u521d\u59cb\u5316", "\u670d\u52a1\u672a\u5c31\u7eea\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Integer.valueOf(-3100), "", null);
        SHORT_VID_UPLOAD_PARAM_INVALID = new ResultEntity(Boolean.FALSE, "\u77ed\u89c6\u9891\u4e0a\u4f20\u53c2\u6570\u65e0\u6548", "\u53c2\u6570\u9519\u8bef\uff0c\u8bf7\u91cd\u8bd5", Integer.valueOf(-3101), "", null);
        SHORT_VID_UPLOAD_FILE_NOT_EXISTS = new ResultEntity(Boolean.FALSE, "\u77ed\u89c6\u9891\u4e0a\u4f20\u6587\u4ef6\u4e0d\u5b58\u5728", "\u6587\u4ef6\u4e0d\u5b58\u5728\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9", Integer.valueOf(-3102), "", null);
        // The second text is shared with the OSS service and upload exception entries, so the code
        // is what identifies the short-video source.
        SHORT_VID_UPLOAD_SDK_INVOKE_FAILED = new ResultEntity(Boolean.FALSE, "\u77ed\u89c6\u9891\u4e0a\u4f20SDK\u8c03\u7528\u5931\u8d25", "\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Integer.valueOf(-3103), "", null);
        SHORT_VID_UPLOAD_TOKEN_EXPIRED = new ResultEntity(Boolean.FALSE, "\u77ed\u89c6\u9891\u4e0a\u4f20\u51ed\u8bc1\u5df2\u8fc7\u671f", "\u4e0a\u4f20\u51ed\u8bc1\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u83b7\u53d6\u540e\u518d\u8bd5", Integer.valueOf(-3104), "", null);
    }
    
    /**
     * Getters hand back the same static instance on each call.
     */
    public static final com.valrera.petpal.core.entity.ResultEntity getSHORT_VID_SDK_NOT_INITIALIZED() {
        return SHORT_VID_SDK_NOT_INITIALIZED;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getSHORT_VID_UPLOAD_PARAM_INVALID() {
        return SHORT_VID_UPLOAD_PARAM_INVALID;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getSHORT_VID_UPLOAD_FILE_NOT_EXISTS() {
        return SHORT_VID_UPLOAD_FILE_NOT_EXISTS;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getSHORT_VID_UPLOAD_SDK_INVOKE_FAILED() {
        return SHORT_VID_UPLOAD_SDK_INVOKE_FAILED;
    }
    
    /**
     * -3104 is the highest code used here, so -3105 onward is free within this group.
     */
    public static final com.valrera.petpal.core.entity.ResultEntity getSHORT_VID_UPLOAD_TOKEN_EXPIRED() {
        return SHORT_VID_UPLOAD_TOKEN_EXPIRED;
    }
}
