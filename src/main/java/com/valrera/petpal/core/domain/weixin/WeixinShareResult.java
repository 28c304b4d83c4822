/*
 * Callback for a Weixin share outcome: success, an error with a message, or cancel.
 */
package com.valrera.petpal.core.domain.weixin;

public interface WeixinShareResult {
    void onSuccess();
    void onError(String errorMsg);
    void onCancel();

}
