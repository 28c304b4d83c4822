/*
 * Callback for a Weixin payment outcome: success, an error with a message, or cancel.
 */
package com.valrera.petpal.core.domain.weixin;

public interface WeixinPayResult {
    void onSuccess();
    void onError(String errorMsg);
    void onCancel();
}
