/*
 * Wraps the Weixin action interface for UI code: each public method logs its call and forwards the
 * arguments to weixinAction, returning whatever that call returns. Initialization comes in two
 * forms. One takes credentials from the caller. The other suspends, fetches the third-party auth
 * config through configNet, and records the app key in weixinAppID. Post sharing turns a feed
 * cache entity into a title, description and thumbnail before handing off a web link. TAG is open
 * so that a subclass can change the tag on every log line here.
 */
package com.valrera.petpal.core.domain.third

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap

import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.douyin.IDouyinAction
import com.valrera.petpal.core.domain.weixin.IWeixinAction
import com.valrera.petpal.core.domain.weixin.WeixinLoginResult
import com.valrera.petpal.core.domain.weixin.WeixinPayResult
import com.valrera.petpal.core.domain.weixin.WeixinShareResult
import com.valrera.petpal.core.entity.config.RequestQueryConfigNetEntity
import com.valrera.petpal.core.entity.squarev2.FeedItemV2CacheEntity

import unnamed.AppLogger
import androidx.lifecycle.ViewModel as BaseViewModel

/**
 * 微信 ViewModel
 */
open class Third10WeiXinViewModel(
    val configNet: IConfigNet,
    val weixinAction: IWeixinAction,
    val douyinAction: IDouyinAction,
) : BaseViewModel() {
    /**
     * Read at each log call rather than captured, so a value overridden in a subclass also applies
     * to the methods inherited from this class.
     */
    open var TAG: String = "Third10WeiXinViewModel"

    /** 微信AppID */
    var weixinAppID: String = ""

        //region 外部功能

    //region 功能：微信初始化


    fun initWeixin(context: Context, appId: String, appSecret: String): Boolean {
        AppLogger.debug(TAG, "函数（initWeixin），参数#appId: $appId")
        // This overload does not touch weixinAppID; only the config-driven overload below stores
        // the key.
        return weixinAction.initialize(context, appId, appSecret)
    }

    /**
     * 初始化微信SDK（从 Server 获取 AppId）
     */
    suspend fun initWeixin(context: Context): Boolean {
        AppLogger.debug(TAG, "函数（initWeixin），开始")
        // Any exception from the config request or from initialize is caught below and turned into
        // false, so callers only ever see a Boolean.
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
            if (authConfig != null) {
                if (!authConfig.wxAuthAppKey.isNullOrBlank()) {
                    // Stored before the secret is checked, so a config with a key but a blank
                    // secret still updates weixinAppID while the method returns false; for
                    // example, key "k1" with a blank secret leaves weixinAppID as "k1".
                    weixinAppID = authConfig.wxAuthAppKey!!
                }
                val appKey = authConfig.wxAuthAppKey
                val appSecret = authConfig.wxAuthAppSecret
                // Both values must be non-null and non-blank; otherwise control falls through to
                // the warning and false.
                if (!appKey.isNullOrBlank() && !appSecret.isNullOrBlank()) {
                    val result = weixinAction.initialize(
                        context,
                        appKey,
                        appSecret
                    )
                    AppLogger.debug(TAG, "函数（initWeixin），结果: $result")
                    // Returns from the function directly, skipping the fallback warning below.
                    return result
                }
            }
            // Reached when the config is null or either credential is missing or blank.
            AppLogger.warn(TAG, "函数（initWeixin），配置为空")
            false
        } catch (e: Exception) {
            AppLogger.error(TAG, "函数（initWeixin），异常: ${e.message}", e)
            false
        }
    }
    //endregion
    //region 功能：微信登录

    /**
     * 启动微信登录流程
     * @param result 登录结果回调
     */
    fun startWeixinLogin(activity: Activity, result: WeixinLoginResult) {
        AppLogger.debug(TAG, "函数（startWeixinLogin），开始")
        weixinAction.startLogin(activity, result)
    }

    //endregion
    //region 功能：微信分享

    /**
     * 分享图片到微信好友
     * @param imageUrl 图片URL
     * @param result 分享结果回调
     */
    fun shareWeixinImageToSession(activity: Activity, imageUrl: String, result: WeixinShareResult? = null) {
        AppLogger.debug(TAG, "函数（shareWeixinImageToSession），参数#imageUrl: $imageUrl")
        weixinAction.shareImageToSession(activity, imageUrl, result)
    }

    /**
     * 分享图片到微信朋友圈
     * @param imageUrl 图片URL
     * @param result 分享结果回调
     */
    fun shareWeixinImageToTimeline(activity: Activity, imageUrl: String, result: WeixinShareResult? = null) {
        AppLogger.debug(TAG, "函数（shareWeixinImageToTimeline），参数#imageUrl: $imageUrl")
        weixinAction.shareImageToTimeline(activity, imageUrl, result)
    }

    /**
     * 分享图片到微信好友（从 Bitmap）
     * @param bitmap 图片 Bitmap
     * @param result 分享结果回调
     */
    fun shareWeixinImageToSession(activity: Activity, bitmap: Bitmap, result: WeixinShareResult? = null) {
        // Kotlin picks this overload at compile time from the Bitmap argument type, and it
        // forwards to the action's Bitmap overload rather than the URL one.
        AppLogger.debug(TAG, "函数（shareWeixinImageToSession），Bitmap")
        weixinAction.shareImageToSession(activity, bitmap, result)
    }

    /**
     * 分享图片到微信朋友圈（从 Bitmap）
     * @param bitmap 图片 Bitmap
     * @param result 分享结果回调
     */
    fun shareWeixinImageToTimeline(activity: Activity, bitmap: Bitmap, result: WeixinShareResult? = null) {
        AppLogger.debug(TAG, "函数（shareWeixinImageToTimeline），Bitmap")
        weixinAction.shareImageToTimeline(activity, bitmap, result)
    }

    /**
     * 分享微信帖子到好友
     */
    fun shareWeixinPostToSession(
        activity: Activity,
        post: FeedItemV2CacheEntity,
        shareUrl: String,
        result: WeixinShareResult? = null
    ) {
        AppLogger.debug(TAG, "函数（shareWeixinPostToSession），参数#shareUrl: $shareUrl")
        // The thumbnail is the first image's URL; an empty image list or a null URL becomes an
        // empty string through orEmpty below.
        val firstImage = post.imageUrls.firstOrNull()?.imageUrl
        // Falls back to the literal 用户 when userInfo or its userName is null, so a post by "Tom"
        // gets the title "Tom的笔记".
        val title = "${post.userInfo?.userName ?: "用户"}的笔记"
        // The content is passed as is, with no trimming or length limit applied here.
        val description = post.content
        weixinAction.shareWebLinkToSession(activity, title, description, shareUrl, firstImage.orEmpty(), result)
    }

    /**
     * 分享微信帖子到朋友圈
     */
    fun shareWeixinPostToTimeline(
        activity: Activity,
        post: FeedItemV2CacheEntity,
        shareUrl: String,
        result: WeixinShareResult? = null
    ) {
        AppLogger.debug(TAG, "函数（shareWeixinPostToTimeline），参数#shareUrl: $shareUrl")
        // Same derivation as the session variant; only the target scene differs.
        val firstImage = post.imageUrls.firstOrNull()?.imageUrl
        val title = "${post.userInfo?.userName ?: "用户"}的笔记"
        val description = post.content
        weixinAction.shareWebLinkToTimeline(activity, title, description, shareUrl, firstImage.orEmpty(), result)
    }

    /**
     * 分享网页链接到微信好友
     * @param thumbUrl 缩略图URL
     * @param title 标题
     * @param description 描述
     * @param webUrl 网页链接
     * @param result 分享结果回调
     */
    fun shareWeixinWebLinkToSession(
        activity: Activity,
        thumbUrl: String?,
        title: String,
        description: String,
        webUrl: String,
        result: WeixinShareResult? = null
    ) {
        AppLogger.debug(TAG, "函数（shareWeixinWebLinkToSession），参数#webUrl: $webUrl")
        // The arguments are reordered: thumbUrl comes first in this method's signature but goes
        // last to the action, with null mapped to an empty string.
        weixinAction.shareWebLinkToSession(activity, title, description, webUrl, thumbUrl.orEmpty(), result)
    }

    /**
     * 分享网页链接到微信朋友圈
     * @param thumbUrl 缩略图URL
     * @param title 标题
     * @param description 描述
     * @param webUrl 网页链接
     * @param result 分享结果回调
     */
    fun shareWeixinWebLinkToTimeline(
        activity: Activity,
        thumbUrl: String?,
        title: String,
        description: String,
        webUrl: String,
        result: WeixinShareResult? = null
    ) {
        AppLogger.debug(TAG, "函数（shareWeixinWebLinkToTimeline），参数#webUrl: $webUrl")
        // Same argument mapping as the session variant, including a null thumbUrl becoming an
        // empty string.
        weixinAction.shareWebLinkToTimeline(activity, title, description, webUrl, thumbUrl.orEmpty(), result)
    }

    //endregion
    //region 功能：微信支付

    /**
     * 微信支付
     */
    fun pay(
        appId: String,
        partnerId: String,
        prepayId: String,
        nonceStr: String,
        timeStamp: String,
        packageValue: String,
        sign: String,
        result: WeixinPayResult
    ): Boolean {
        // Only the first 20 characters of prepayId are logged and none of the signing fields are;
        // an id shorter than 20 characters is logged whole.
        AppLogger.debug(TAG, "函数（pay），参数#prepayId: ${prepayId.take(20)}...")
        // The Boolean comes straight from the action; this method adds no validation of the
        // payment fields.
        return weixinAction.pay(
            appId,
            partnerId,
            prepayId,
            nonceStr,
            timeStamp,
            packageValue,
            sign,
            result
        )
    }

    //endregion
    //region 功能：微信小程序

    /**
     * 拉起微信小程序
     */
    fun launchMiniProgram(userName: String, path: String): Boolean {
        AppLogger.debug(TAG, "函数（launchMiniProgram），参数#userName: $userName，参数#path: $path")
        return weixinAction.launchMiniProgram(userName, path)
    }

    //endregion
    //region 功能：微信状态查询

    /**
     * 检查微信是否已安装
     * @return 是否已安装微信
     */
    fun isWxInstalled(): Boolean {
        // Unlike the other methods, this query is not logged.
        return weixinAction.isWxInstalled()
    }

    //endregion
    //region 功能：微信释放

    /**
     * 释放微信资源
     */
    fun releaseWeixin() {
        AppLogger.debug(TAG, "函数（releaseWeixin）")
        // Releases only the Weixin action; the Douyin action is released separately through
        // releaseDouyin in the subclass.
        weixinAction.release()
    }

    //endregion
    //endregion
}
