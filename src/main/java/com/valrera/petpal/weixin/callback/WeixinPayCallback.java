/*
 * Reports a WeChat payment outcome as one of three cases: success, cancellation, or failure
 * carrying a ResultEntity.
 */
package com.valrera.petpal.weixin.callback;

import com.valrera.petpal.core.entity.ResultEntity;

public interface WeixinPayCallback {
    void onPaySuccess();

    /**
     * 支付取消
     */
    void onPayCanceled();

    /**
     * 支付失败
     * @param error 错误信息
     */
    void onPayFailed(ResultEntity error);
}
