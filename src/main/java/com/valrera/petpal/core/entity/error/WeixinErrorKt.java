/*
 * Fixed failure results for WeChat login, payment and sharing, each created once when the class
 * loads and exposed through a static getter that returns the same shared instance on every call.
 * Codes are grouped by hundreds: -2000 to -2007 for setup and authorization, -2100 to -2106 for
 * payment, and -2200 to -2205 for sharing. Every entry passes false first, then two texts, its
 * code, an empty string and null.
 */
package com.valrera.petpal.core.entity.error;

import com.valrera.petpal.core.entity.ResultEntity;

/**
 * Error definitions for Weixin/WeChat operations.
 */
public final class WeixinErrorKt {
    // ========== General errors ==========
    private static final ResultEntity WEIXIN_NOT_INITIALIZED = new ResultEntity(false, "微信未初始化", "微信未初始化", -2000, "", null);

    /**
     * There are three not-installed results, here and in the payment and share groups, with nearly
     * identical texts. Their codes -2001, -2101 and -2201 are what show which flow failed, so
     * compare codes rather than texts.
     */
    private static final ResultEntity WEIXIN_NOT_INSTALLED = new ResultEntity(false, "微信未安装", "微信未安装", -2001, "", null);

    // ========== Authorization errors ==========
    private static final ResultEntity WEIXIN_AUTHORIZE_REQUEST_FAILED = new ResultEntity(false, "授权请求发送失败", "启动微信登录失败", -2002, "", null);

    /**
     * In this group the token and user-info entries also add a retry request to their second text,
     * and the network entry asks the user to check the network. The init, install and cancel
     * entries repeat their first text unchanged.
     */
    private static final ResultEntity WEIXIN_AUTH_CODE_EMPTY = new ResultEntity(false, "获取授权码失败", "获取授权码失败，请重试", -2003, "", null);

    /**
     * Each group has its own cancel code, -2004 here, -2106 for payment and -2205 for sharing, so
     * a user's cancellation can be told apart from a real failure by its code alone.
     */
    private static final ResultEntity WEIXIN_AUTHORIZE_USER_CANCELED = new ResultEntity(false, "用户取消授权", "用户取消授权", -2004, "", null);

    private static final ResultEntity WEIXIN_GET_TOKEN_FAILED = new ResultEntity(false, "获取Token失败", "获取Token失败，请重试", -2005, "", null);

    private static final ResultEntity WEIXIN_GET_USER_INFO_FAILED = new ResultEntity(false, "获取用户信息失败", "获取用户信息失败，请重试", -2006, "", null);

    private static final ResultEntity WEIXIN_NETWORK_ERROR = new ResultEntity(false, "网络请求失败", "网络请求失败，请检查网络", -2007, "", null);

    // ========== Payment errors ==========
    private static final ResultEntity WEIXIN_PAY_NOT_INITIALIZED = new ResultEntity(false, "微信支付SDK未初始化", "微信支付未初始化", -2100, "", null);

    private static final ResultEntity WEIXIN_PAY_NOT_INSTALLED = new ResultEntity(false, "未安装微信", "未安装微信", -2101, "", null);

    /**
     * The texts differ from the not-installed case at -2101: here WeChat is present, but its
     * version is too old to support payment.
     */
    private static final ResultEntity WEIXIN_PAY_NOT_SUPPORTED = new ResultEntity(false, "微信版本过低，不支持支付", "微信版本过低，不支持支付", -2102, "", null);

    private static final ResultEntity WEIXIN_PAY_PARAMS_INCOMPLETE = new ResultEntity(false, "支付参数不完整", "支付参数不完整", -2103, "", null);

    private static final ResultEntity WEIXIN_PAY_INVOKE_FAILED = new ResultEntity(false, "调起支付失败", "调起支付失败", -2104, "", null);

    private static final ResultEntity WEIXIN_PAY_ERROR = new ResultEntity(false, "支付错误", "支付错误", -2105, "", null);

    private static final ResultEntity WEIXIN_PAY_CANCELED = new ResultEntity(false, "用户取消支付", "用户取消支付", -2106, "", null);

    // ========== Share errors ==========
    private static final ResultEntity WEIXIN_SHARE_NOT_INITIALIZED = new ResultEntity(false, "微信分享未初始化", "微信分享未初始化", -2200, "", null);

    private static final ResultEntity WEIXIN_SHARE_NOT_INSTALLED = new ResultEntity(false, "微信未安装", "微信未安装", -2201, "", null);

    private static final ResultEntity WEIXIN_SHARE_IMAGE_LOAD_FAILED = new ResultEntity(false, "图片加载失败", "图片加载失败", -2202, "", null);

    /**
     * The first text names a 10MB limit while the second only says the limit was exceeded. The
     * number exists nowhere else in this class as a value.
     */
    private static final ResultEntity WEIXIN_SHARE_IMAGE_TOO_LARGE = new ResultEntity(false, "图片大小超过10MB限制", "图片大小超过限制", -2203, "", null);

    private static final ResultEntity WEIXIN_SHARE_FAILED = new ResultEntity(false, "分享失败", "分享失败", -2204, "", null);

    private static final ResultEntity WEIXIN_SHARE_CANCELED = new ResultEntity(false, "用户取消分享", "用户取消分享", -2205, "", null);

    /**
     * The getters run in alphabetical order, not in the code order of the fields above. Each one
     * returns the shared instance, so an == check against a getter's result matches only that
     * exact entry.
     */
    public static final ResultEntity getWEIXIN_AUTHORIZE_REQUEST_FAILED() {
        return WEIXIN_AUTHORIZE_REQUEST_FAILED;
    }

    public static final ResultEntity getWEIXIN_AUTHORIZE_USER_CANCELED() {
        return WEIXIN_AUTHORIZE_USER_CANCELED;
    }

    public static final ResultEntity getWEIXIN_AUTH_CODE_EMPTY() {
        return WEIXIN_AUTH_CODE_EMPTY;
    }

    public static final ResultEntity getWEIXIN_GET_TOKEN_FAILED() {
        return WEIXIN_GET_TOKEN_FAILED;
    }

    public static final ResultEntity getWEIXIN_GET_USER_INFO_FAILED() {
        return WEIXIN_GET_USER_INFO_FAILED;
    }

    public static final ResultEntity getWEIXIN_NETWORK_ERROR() {
        return WEIXIN_NETWORK_ERROR;
    }

    public static final ResultEntity getWEIXIN_NOT_INITIALIZED() {
        return WEIXIN_NOT_INITIALIZED;
    }

    public static final ResultEntity getWEIXIN_NOT_INSTALLED() {
        return WEIXIN_NOT_INSTALLED;
    }

    public static final ResultEntity getWEIXIN_PAY_CANCELED() {
        return WEIXIN_PAY_CANCELED;
    }

    public static final ResultEntity getWEIXIN_PAY_ERROR() {
        return WEIXIN_PAY_ERROR;
    }

    public static final ResultEntity getWEIXIN_PAY_INVOKE_FAILED() {
        return WEIXIN_PAY_INVOKE_FAILED;
    }

    public static final ResultEntity getWEIXIN_PAY_NOT_INITIALIZED() {
        return WEIXIN_PAY_NOT_INITIALIZED;
    }

    public static final ResultEntity getWEIXIN_PAY_NOT_INSTALLED() {
        return WEIXIN_PAY_NOT_INSTALLED;
    }

    public static final ResultEntity getWEIXIN_PAY_NOT_SUPPORTED() {
        return WEIXIN_PAY_NOT_SUPPORTED;
    }

    public static final ResultEntity getWEIXIN_PAY_PARAMS_INCOMPLETE() {
        return WEIXIN_PAY_PARAMS_INCOMPLETE;
    }

    public static final ResultEntity getWEIXIN_SHARE_CANCELED() {
        return WEIXIN_SHARE_CANCELED;
    }

    public static final ResultEntity getWEIXIN_SHARE_FAILED() {
        return WEIXIN_SHARE_FAILED;
    }

    public static final ResultEntity getWEIXIN_SHARE_IMAGE_LOAD_FAILED() {
        return WEIXIN_SHARE_IMAGE_LOAD_FAILED;
    }

    public static final ResultEntity getWEIXIN_SHARE_IMAGE_TOO_LARGE() {
        return WEIXIN_SHARE_IMAGE_TOO_LARGE;
    }

    public static final ResultEntity getWEIXIN_SHARE_NOT_INITIALIZED() {
        return WEIXIN_SHARE_NOT_INITIALIZED;
    }

    /**
     * Returns the -2201 share result, which is distinct from getWEIXIN_NOT_INSTALLED and
     * getWEIXIN_PAY_NOT_INSTALLED even though their texts match.
     */
    public static final ResultEntity getWEIXIN_SHARE_NOT_INSTALLED() {
        return WEIXIN_SHARE_NOT_INSTALLED;
    }
}
