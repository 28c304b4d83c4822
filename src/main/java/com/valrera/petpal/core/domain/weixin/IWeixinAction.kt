/*
 * Declares a Weixin integration covering SDK setup, install and pay-support checks, login, sharing
 * web links or images to a chat session or the timeline, launching a mini program and payment. The
 * share calls take an optional result callback, while login and pay require one.
 */
package com.valrera.petpal.core.domain.weixin

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap

interface IWeixinAction {
    /**
     * Returns a Boolean, so callers can check the result of setup before they use the other calls.
     */
    fun initialize(context: Context, appId: String, appSecret: String): Boolean

    fun isWxInstalled(): Boolean

    fun isWxPaySupported(): Boolean

    fun startLogin(activity: Activity, result: WeixinLoginResult)

    fun shareWebLinkToSession(
        activity: Activity,
        title: String,
        description: String,
        link: String,
        thumbnailUrl: String,
        result: WeixinShareResult? = null,
    )

    fun shareWebLinkToTimeline(
        activity: Activity,
        title: String,
        description: String,
        link: String,
        thumbnailUrl: String,
        result: WeixinShareResult? = null,
    )

    fun shareImageToSession(
        activity: Activity,
        imageUrl: String,
        result: WeixinShareResult? = null,
    )

    fun shareImageToTimeline(
        activity: Activity,
        imageUrl: String,
        result: WeixinShareResult? = null,
    )

    /**
     * Overload of the session image share that takes an in-memory Bitmap instead of an image URL.
     */
    fun shareImageToSession(
        activity: Activity,
        bitmap: Bitmap,
        result: WeixinShareResult? = null,
    )

    fun shareImageToTimeline(
        activity: Activity,
        bitmap: Bitmap,
        result: WeixinShareResult? = null,
    )

    fun launchMiniProgram(
        userName: String,
        path: String,
    ): Boolean

    fun pay(
        appId: String,
        partnerId: String,
        prepayId: String,
        packageValue: String,
        nonceStr: String,
        timeStamp: String,
        sign: String,
        result: WeixinPayResult,
    ): Boolean

    fun release()
}
