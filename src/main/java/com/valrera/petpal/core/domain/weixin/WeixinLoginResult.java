/*
 * Callback for a Weixin login: onSuccess gets the success entity, onError a message.
 */
package com.valrera.petpal.core.domain.weixin;

import com.valrera.petpal.core.entity.weixin.WeixinLoginSuccessEntity;

public interface WeixinLoginResult {
    void onSuccess(WeixinLoginSuccessEntity result);
    void onError(String errorMsg);
}
