package com.valrera.petpal.douyin.callback;

import com.valrera.petpal.core.entity.ResultEntity;

/**
 * 抖音登录回调
 */
public interface DouyinLoginCallback {
    /**
     * 登录成功
     */
    void onLoginSuccess(ResultEntity result);

    /**
     * 登录失败
     */
    void onLoginError(ResultEntity error);
}
