/*
 * Passes the Douyin SDK login outcome to Login10Activity: success forwards the result entity, and
 * failure forwards the entity's user-facing message.
 */
package com.valrera.petpal.activity.login

import com.valrera.petpal.core.domain.douyin.DouyinLoginResult
import com.valrera.petpal.core.entity.ResultEntity

/**
 * 抖音SDK登录结果回调
 */
class Login10ActivityDouyinLoginResult(private val loginActivity: Login10Activity) : DouyinLoginResult {
    override fun onSuccess(entity: ResultEntity) {
        loginActivity.handleDouyinLoginSuccess(entity)
    }

    override fun onError(entity: ResultEntity) {
        // A fixed failure text is shown when the entity has no user message.
        loginActivity.handleLoginFailure(entity.errorUserMessage ?: "登录失败")
    }
}
