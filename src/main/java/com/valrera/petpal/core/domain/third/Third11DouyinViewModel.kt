/*
 * Extends the Weixin view model with Douyin setup, login, image sharing and release, each
 * forwarded to the douyinAction inherited from the base class. The config-driven initializer reads
 * the same auth config entry as the Weixin one but uses the Douyin key and secret, and stores
 * neither of them.
 */
package com.valrera.petpal.core.domain.third

import android.app.Activity
import android.content.Context

import com.valrera.petpal.core.domain.douyin.DouyinLoginResult
import com.valrera.petpal.core.domain.douyin.DouyinShareResult
import com.valrera.petpal.core.domain.douyin.IDouyinAction
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.weixin.IWeixinAction
import com.valrera.petpal.core.entity.config.RequestQueryConfigNetEntity

import unnamed.AppLogger

/**
 * 第三方 ViewModel
 */
open class Third11DouyinViewModel(
    configNet: IConfigNet,
    weixinAction: IWeixinAction,
    douyinAction: IDouyinAction,
) : Third10WeiXinViewModel(configNet, weixinAction, douyinAction) {
    /**
     * Because TAG is open, this value also labels the log lines of the inherited Weixin methods
     * when they are called on an instance of this class.
     */
    override var TAG: String = "Third11DouyinViewModel"

    //region 外部功能

    //region 功能：抖音初始化


    fun initDouyin(context: Context, clientKey: String, clientSecret: String): Boolean {
        // Unlike initWeixin with explicit credentials, this overload logs nothing.
        return douyinAction.initialize(context, clientKey, clientSecret)
    }

    /**
     * 初始化抖音SDK
     */
    suspend fun initDouyin(context: Context): Boolean {
        return try {
            val authConfig = configNet
                .requestQueryConfig(
                    RequestQueryConfigNetEntity(
                        listOf(
                            "THIRD_PARTY_AUTH_CONFIG"
                        )
                    )
                )
                .thirdPartyAuthConfigResponse
            // A null config, or a missing or blank key or secret, falls through to false without a
            // warning log, unlike initWeixin.
            if (authConfig != null) {
                val appKey = authConfig.dyAuthAppKey
                val appSecret = authConfig.dyAuthAppSecret
                if (!appKey.isNullOrBlank() && !appSecret.isNullOrBlank()) {
                    // Returns the action's result directly from inside the try, so an exception
                    // thrown by initialize is also caught below.
                    return douyinAction.initialize(
                        context,
                        appKey,
                        appSecret
                    )
                }
            }
            false
        } catch (e: Exception) {
            AppLogger.error(TAG, "函数（initDouyin），异常: ${e.message}", e)
            false
        }
    }

    //endregion
    //region 功能：抖音登录

    /**
     * 启动抖音登录流程
     */
    fun startDouyinLogin(activity: Activity, result: DouyinLoginResult) {
        douyinAction.startLogin(activity, result)
    }

    //endregion
    //region 功能：抖音分享

    /**
     * 分享图片到抖音
     * @param imageUrl 图片URL
     * @param result 分享结果回调
     */
    fun shareDouyinImage(activity: Activity, imageUrl: String, result: DouyinShareResult? = null) {
        AppLogger.debug(TAG, "函数（shareDouyinImage），参数#imageUrl: $imageUrl")
        douyinAction.shareImage(activity, imageUrl, result)
    }

    //endregion
    //region 功能：抖音释放

    /**
     * 释放抖音资源
     */
    fun releaseDouyin() {
        AppLogger.debug(TAG, "函数（releaseDouyin）")
        // Releases only the Douyin action; Weixin resources need a separate call to releaseWeixin.
        douyinAction.release()
    }

    //endregion
    //endregion
}
