/*
 * Fixed failure results whose constant names cover SDK setup, authorization and sharing, each a
 * ResultEntity created once in the static initializer and exposed through its own static getter.
 * The codes run from -1000 to -1012 for the setup and authorization entries, then restart at -1100
 * for the two SHARE entries, leaving a gap between the groups. Every entry passes Boolean.FALSE,
 * two texts, a negative code, an empty string and null, in that order, so the texts and the code
 * are all that vary.
 */
package com.valrera.petpal.core.entity.error;

import com.valrera.petpal.core.entity.ResultEntity;

public final class DouyinErrorKt {
    /**
     * Fifteen constants, all private and final and assigned only in the static block below; the
     * declaration order matches the order of assignment and of the getters.
     */
    private static final com.valrera.petpal.core.entity.ResultEntity DOUYIN_NOT_INITIALIZED;
    private static final com.valrera.petpal.core.entity.ResultEntity DOUYIN_API_CREATE_FAILED;
    private static final com.valrera.petpal.core.entity.ResultEntity DOUYIN_NOT_INSTALLED;
    private static final com.valrera.petpal.core.entity.ResultEntity DOUYIN_NOT_SUPPORT_AUTHORIZATION;
    private static final com.valrera.petpal.core.entity.ResultEntity DOUYIN_AUTHORIZE_REQUEST_FAILED;
    private static final com.valrera.petpal.core.entity.ResultEntity DOUYIN_AUTHORIZE_PARAM_ERROR;
    private static final com.valrera.petpal.core.entity.ResultEntity DOUYIN_AUTHORIZE_STATE_ERROR;
    private static final com.valrera.petpal.core.entity.ResultEntity DOUYIN_AUTHORIZE_EXCEPTION;
    private static final com.valrera.petpal.core.entity.ResultEntity DOUYIN_AUTHORIZE_RESPONSE_NULL;
    private static final com.valrera.petpal.core.entity.ResultEntity DOUYIN_AUTH_CODE_EMPTY;
    private static final com.valrera.petpal.core.entity.ResultEntity DOUYIN_AUTHORIZE_USER_CANCELED;
    private static final com.valrera.petpal.core.entity.ResultEntity DOUYIN_AUTHORIZE_FAILED;
    private static final com.valrera.petpal.core.entity.ResultEntity DOUYIN_CALLBACK_INTENT_ERROR;
    private static final com.valrera.petpal.core.entity.ResultEntity DOUYIN_SHARE_NOT_INITIALIZED;
    private static final com.valrera.petpal.core.entity.ResultEntity DOUYIN_SHARE_NOT_INSTALLED;
    
    static {
        // Both texts are identical in this entry, as they are in NOT_INSTALLED,
        // NOT_SUPPORT_AUTHORIZATION, AUTHORIZE_RESPONSE_NULL, AUTHORIZE_USER_CANCELED and both
        // SHARE entries, so for these the second text adds no separate detail.
        DOUYIN_NOT_INITIALIZED = new ResultEntity(Boolean.FALSE, "\u6296\u97f3\u672a\u521d\u59cb\u5316", "\u6296\u97f3\u672a\u521d\u59cb\u5316", Integer.valueOf(-1000), "", null);
        DOUYIN_API_CREATE_FAILED = new ResultEntity(Boolean.FALSE, "\u521b\u5efa\u6296\u97f3API\u5b9e\u4f8b\u5931\u8d25\uff0c\u6296\u97f3\u672a\u5b89\u88c5\u6216SDK\u672a\u6b63\u786e\u521d\u59cb\u5316", "\u6296\u97f3\u672a\u5b89\u88c5\u6216SDK\u672a\u6b63\u786e\u521d\u59cb\u5316", Integer.valueOf(-1001), "", null);
        DOUYIN_NOT_INSTALLED = new ResultEntity(Boolean.FALSE, "\u6296\u97f3\u672a\u5b89\u88c5", "\u6296\u97f3\u672a\u5b89\u88c5", Integer.valueOf(-1002), "", null);
        DOUYIN_NOT_SUPPORT_AUTHORIZATION = new ResultEntity(Boolean.FALSE, "\u6296\u97f3\u7248\u672c\u8fc7\u4f4e\uff0c\u4e0d\u652f\u6301\u6388\u6743\u767b\u5f55", "\u6296\u97f3\u7248\u672c\u8fc7\u4f4e\uff0c\u4e0d\u652f\u6301\u6388\u6743\u767b\u5f55", Integer.valueOf(-1003), "", null);
        DOUYIN_AUTHORIZE_REQUEST_FAILED = new ResultEntity(Boolean.FALSE, "\u6388\u6743\u8bf7\u6c42\u53d1\u9001\u5931\u8d25\uff0c\u53ef\u80fd\u539f\u56e0\uff1a\u53c2\u6570\u9519\u8bef\u3001\u6296\u97f3\u7248\u672c\u4e0d\u652f\u6301\u6216\u7cfb\u7edf\u5f02\u5e38", "\u542f\u52a8\u6296\u97f3\u767b\u5f55\u5931\u8d25\uff0c\u591a\u6b21\u5931\u8d25\u5efa\u8bae\u91cd\u542f\u5e94\u7528", Integer.valueOf(-1004), "", null);
        DOUYIN_AUTHORIZE_PARAM_ERROR = new ResultEntity(Boolean.FALSE, "\u767b\u5f55\u53c2\u6570\u9519\u8bef", "\u767b\u5f55\u53c2\u6570\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u914d\u7f6e", Integer.valueOf(-1005), "", null);
        DOUYIN_AUTHORIZE_STATE_ERROR = new ResultEntity(Boolean.FALSE, "\u767b\u5f55\u72b6\u6001\u5f02\u5e38", "\u767b\u5f55\u72b6\u6001\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Integer.valueOf(-1006), "", null);
        DOUYIN_AUTHORIZE_EXCEPTION = new ResultEntity(Boolean.FALSE, "\u53d1\u8d77\u6388\u6743\u8bf7\u6c42\u5f02\u5e38", "\u542f\u52a8\u6296\u97f3\u767b\u5f55\u5931\u8d25", Integer.valueOf(-1007), "", null);
        DOUYIN_AUTHORIZE_RESPONSE_NULL = new ResultEntity(Boolean.FALSE, "\u6388\u6743\u54cd\u5e94\u4e3a\u7a7a", "\u6388\u6743\u54cd\u5e94\u4e3a\u7a7a", Integer.valueOf(-1008), "", null);
        // Codes are written as literals rather than derived from position, so moving a line does
        // not change its code, but inserting a new entry mid-table would need a value not already
        // used.
        DOUYIN_AUTH_CODE_EMPTY = new ResultEntity(Boolean.FALSE, "\u6388\u6743\u7801\u83b7\u53d6\u5931\u8d25", "\u6388\u6743\u7801\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", Integer.valueOf(-1009), "", null);
        DOUYIN_AUTHORIZE_USER_CANCELED = new ResultEntity(Boolean.FALSE, "\u7528\u6237\u53d6\u6d88\u6388\u6743", "\u7528\u6237\u53d6\u6d88\u6388\u6743", Integer.valueOf(-1010), "", null);
        DOUYIN_AUTHORIZE_FAILED = new ResultEntity(Boolean.FALSE, "\u6388\u6743\u5931\u8d25", "\u6388\u6743\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", Integer.valueOf(-1011), "", null);
        DOUYIN_CALLBACK_INTENT_ERROR = new ResultEntity(Boolean.FALSE, "\u767b\u5f55\u56de\u8c03\u6570\u636e\u9519\u8bef\uff0cIntent\u6570\u636e\u88ab\u7be1\u6539\u6216\u683c\u5f0f\u4e0d\u6b63\u786e", "\u767b\u5f55\u56de\u8c03\u6570\u636e\u9519\u8bef\uff0c\u8bf7\u91cd\u8bd5", Integer.valueOf(-1012), "", null);
        // The SHARE group starts at -1100 rather than -1013, which leaves -1013 to -1099 unused
        // between the two groups.
        DOUYIN_SHARE_NOT_INITIALIZED = new ResultEntity(Boolean.FALSE, "\u6296\u97f3\u5206\u4eab\u672a\u521d\u59cb\u5316", "\u6296\u97f3\u5206\u4eab\u672a\u521d\u59cb\u5316", Integer.valueOf(-1100), "", null);
        // Same two texts as NOT_INSTALLED (-1002); only the code differs, so a caller telling
        // these two cases apart has to look at the code or the instance.
        DOUYIN_SHARE_NOT_INSTALLED = new ResultEntity(Boolean.FALSE, "\u6296\u97f3\u672a\u5b89\u88c5", "\u6296\u97f3\u672a\u5b89\u88c5", Integer.valueOf(-1101), "", null);
    }
    
    /**
     * Getters return the stored fields directly, so each call gives the same shared object and
     * never builds a new one.
     */
    public static final com.valrera.petpal.core.entity.ResultEntity getDOUYIN_NOT_INITIALIZED() {
        return DOUYIN_NOT_INITIALIZED;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getDOUYIN_API_CREATE_FAILED() {
        return DOUYIN_API_CREATE_FAILED;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getDOUYIN_NOT_INSTALLED() {
        return DOUYIN_NOT_INSTALLED;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getDOUYIN_NOT_SUPPORT_AUTHORIZATION() {
        return DOUYIN_NOT_SUPPORT_AUTHORIZATION;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getDOUYIN_AUTHORIZE_REQUEST_FAILED() {
        return DOUYIN_AUTHORIZE_REQUEST_FAILED;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getDOUYIN_AUTHORIZE_PARAM_ERROR() {
        return DOUYIN_AUTHORIZE_PARAM_ERROR;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getDOUYIN_AUTHORIZE_STATE_ERROR() {
        return DOUYIN_AUTHORIZE_STATE_ERROR;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getDOUYIN_AUTHORIZE_EXCEPTION() {
        return DOUYIN_AUTHORIZE_EXCEPTION;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getDOUYIN_AUTHORIZE_RESPONSE_NULL() {
        return DOUYIN_AUTHORIZE_RESPONSE_NULL;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getDOUYIN_AUTH_CODE_EMPTY() {
        return DOUYIN_AUTH_CODE_EMPTY;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getDOUYIN_AUTHORIZE_USER_CANCELED() {
        return DOUYIN_AUTHORIZE_USER_CANCELED;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getDOUYIN_AUTHORIZE_FAILED() {
        return DOUYIN_AUTHORIZE_FAILED;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getDOUYIN_CALLBACK_INTENT_ERROR() {
        return DOUYIN_CALLBACK_INTENT_ERROR;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getDOUYIN_SHARE_NOT_INITIALIZED() {
        return DOUYIN_SHARE_NOT_INITIALIZED;
    }
    
    /**
     * Last getter of the table; because the fields are private, a new constant needs a field, an
     * assignment in the static block and a getter like this one to be reachable from outside.
     */
    public static final com.valrera.petpal.core.entity.ResultEntity getDOUYIN_SHARE_NOT_INSTALLED() {
        return DOUYIN_SHARE_NOT_INSTALLED;
    }
}
