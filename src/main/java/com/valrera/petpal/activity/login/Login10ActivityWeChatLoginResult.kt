/*
 * Routes the WeChat SDK login outcome through the login view model. On success, a coroutine
 * submits the WeChat entity to the network, and the view model calls back either with a cached
 * token, which finishes login, or with a network token, which opens phone binding. Errors pass the
 * SDK message straight to the activity's failure handler.
 */
package com.valrera.petpal.activity.login

import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.weixin.WeixinLoginResult
import com.valrera.petpal.core.entity.user.UserTokenCacheEntity
import com.valrera.petpal.core.entity.user.UserTokenNetEntity
import com.valrera.petpal.core.entity.weixin.WeixinLoginSuccessEntity
import kotlinx.coroutines.launch

/**
 * 微信SDK登录结果回调
 */
class Login10ActivityWeChatLoginResult(private val loginActivity: Login10Activity) : WeixinLoginResult {
    override fun onSuccess(entity: WeixinLoginSuccessEntity) {
        // lifecycleScope cancels the submission if the activity is destroyed first.
        loginActivity.lifecycleScope.launch {
            loginActivity.loginViewModel.submitThirdLoginWeChatFromNetwork(
                entity,
                { cacheEntity -> Companion.loginWithCachedToken(loginActivity, cacheEntity) },
                { netEntity -> bindPhoneWithNetToken(loginActivity, netEntity) })
        }
    }

    override fun onError(s: String) {
        loginActivity.handleLoginFailure(s)
    }

    companion object {
        fun loginWithCachedToken(loginActivity: Login10Activity, entity: UserTokenCacheEntity) {
            // The cached token entity is not read; reaching this callback alone completes login.
            loginActivity.loginSuccess()
        }

        fun bindPhoneWithNetToken(loginActivity: Login10Activity, entity: UserTokenNetEntity) {
            // A missing authId is passed on as an empty string.
            loginActivity.openBindPhoneFragment(entity.authId ?: "", false)
        }
    }
}
