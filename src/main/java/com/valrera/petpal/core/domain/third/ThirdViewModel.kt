/*
 * Sets up WeChat and Douyin sign-in from server configuration and tears both down again. initThird
 * asks the config service for the third-party auth section and hands each platform's key and
 * secret to its action object, which the base class receives through the constructor; release
 * releases both action objects.
 */
package com.valrera.petpal.core.domain.third

import android.content.Context

import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.douyin.IDouyinAction
import com.valrera.petpal.core.domain.weixin.IWeixinAction
import com.valrera.petpal.core.entity.config.RequestQueryConfigNetEntity

import unnamed.AppLogger

open class ThirdViewModel(
    netProvider: IConfigNet,
    weixinProvider: IWeixinAction,
    douyinProvider: IDouyinAction
) : Third12ShareViewModel(netProvider, weixinProvider, douyinProvider) {

    override var TAG: String = "ThirdViewModel"

    /**
     * A platform is initialized only when both its key and secret are non-null and not blank;
     * otherwise it is left untouched. Any exception, including one thrown by the !! on a null
     * context, is logged and swallowed, and if WeChat setup throws, Douyin setup is skipped.
     */
    suspend fun initThird(context: Context?) {
        try {
            val response = configNet.requestQueryConfig(
                RequestQueryConfigNetEntity(
                    listOf(
                        "THIRD_PARTY_AUTH_CONFIG"
                    )
                )
            )
            response.thirdPartyAuthConfigResponse?.apply {
                val wxAppId = wxAuthAppKey
                val wxAppSecret = wxAuthAppSecret
                if (wxAppId != null && !wxAppId.isBlank()) {
                    if (wxAppSecret != null && !wxAppSecret.isBlank()) {
                        weixinAction.initialize(context!!, wxAppId, wxAppSecret)
                    }
                }
                val dyAppId = dyAuthAppKey
                val dyAppSecret = dyAuthAppSecret
                if (dyAppId != null && !dyAppId.isBlank()) {
                    if (dyAppSecret != null && !dyAppSecret.isBlank()) {
                        douyinAction.initialize(context!!, dyAppId, dyAppSecret)
                    }
                }
            }
        } catch (ex: Exception) {
            AppLogger.error(TAG, "函数（initThird），异常: ${ex.message}", ex)
        }
    }

    fun release() {
        AppLogger.debug(TAG, "函数（release）")
        weixinAction.release()
        douyinAction.release()
    }

}
