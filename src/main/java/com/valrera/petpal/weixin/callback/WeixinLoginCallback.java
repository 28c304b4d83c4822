/*
 * Lets a caller receive a WeChat login outcome: a success entity when login works, or a
 * ResultEntity describing the failure.
 */
package com.valrera.petpal.weixin.callback;

import com.valrera.petpal.core.entity.ResultEntity;
import com.valrera.petpal.core.entity.weixin.WeixinLoginSuccessEntity;

public interface WeixinLoginCallback {
    public void onLoginSuccess(WeixinLoginSuccessEntity entity);

    public void onLoginError(ResultEntity error);
}
