/*
 * Submits a Douyin auth code through the login view model and routes its two outcomes: a cached
 * token resumes login, while a network token opens phone binding.
 */
package com.valrera.petpal.activity.login

import com.valrera.petpal.core.entity.user.UserTokenNetEntity

/** 提交抖音授权码登录；缓存 token 与网络 token 分别回调。 */
internal suspend fun Login10Activity.handleDouyinLoginSuccess(authCode: String) {
    loginViewModel.submitThirdLoginDouyinFromNetwork(
        authCode,
        { entity -> onCacheTokenReady(entity) },
        { entity -> onNetTokenReady(entity) }
    )
}

/** 网络换 token：打开绑定手机叠层。 */
internal fun Login10Activity.onNetTokenReady(entity: UserTokenNetEntity) {
    openBindPhoneFragment(entity.authId ?: "", true)
}
