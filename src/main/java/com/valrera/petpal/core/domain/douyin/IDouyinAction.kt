/*
 * Declares the Douyin service contract: initialize with a context and key pair and get a Boolean
 * back, release, log in, and share an image.
 */
package com.valrera.petpal.core.domain.douyin

import android.app.Activity
import android.content.Context

/**
 * 抖音服务接口
 */
interface IDouyinAction {
    /**
     * 初始化抖音
     */
    fun initialize(context: Context, apiKey: String, apiSecret: String): Boolean

    /**
     * 释放
     */
    fun release()

    fun startLogin(activity: Activity, result: DouyinLoginResult)

    fun shareImage(activity: Activity, imagePath: String, result: DouyinShareResult? = null)
}
