/*
 * Public entry point for short-video uploads. It logs the path, title and videoId, then passes
 * every argument to ShortVidUploadApi.uploadVideo, replacing the caller's context with its
 * application context.
 */
package com.valrera.petpal.sdk.shortvidoss

import android.content.Context
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadParamEntity
import com.valrera.petpal.sdk.shortvidoss.core.ShortVidUploadApi
import unnamed.PplogHelper

/**
 * 短视频上传SDK管理器
 */
object ShoreVidSdkManager {

    private var TAG: String = "ShoreVidSdkManager"

    /**
     * uploadVideo
     * 上传视频
     */
    fun uploadVideo(
        context: Context,
        param: ShortVidUploadParamEntity,
        onSuccess: (ResultEntity) -> Unit,
        onProgress: (Int) -> Unit,
        onError: (ResultEntity) -> Unit,
        callbackContext: (suspend (oldToken: String) -> String?)? = null
    ) {
        PplogHelper.debug(
            TAG,
            "函数（uploadVideo），参数#localVideoPath: ${param.localVideoPath}\n参数#title: ${param.title}\n参数#videoId: ${param.videoId}"
        )
        // The callbacks and callbackContext are forwarded unchanged. Only the context is swapped
        // for context.applicationContext.
        ShortVidUploadApi.uploadVideo(
            context.applicationContext,
            param,
            onSuccess,
            onProgress,
            onError,
            callbackContext
        )
    }
}
