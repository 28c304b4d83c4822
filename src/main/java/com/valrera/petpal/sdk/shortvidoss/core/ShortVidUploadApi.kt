/*
 * Checks short-video upload parameters, then starts the upload through
 * ShortVidVodUploadClientApi.startUpload. The path must be non-blank, must pass
 * StringHelper.isFilePath, and needs a non-blank uploadAuth and uploadAddress. Each failed check
 * sends a fixed error entity to onError and returns before the SDK is called. The SDK call runs
 * inside runCatching, and its failure callback is wrapped so that this function knows whether an
 * error was already delivered. If the call returns false or throws and no error was delivered,
 * SHORT_VID_UPLOAD_SDK_INVOKE_FAILED is sent.
 */
package com.valrera.petpal.sdk.shortvidoss.core

import android.content.Context
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.error.SHORT_VID_UPLOAD_FILE_NOT_EXISTS
import com.valrera.petpal.core.entity.error.SHORT_VID_UPLOAD_PARAM_INVALID
import com.valrera.petpal.core.entity.error.SHORT_VID_UPLOAD_SDK_INVOKE_FAILED
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadParamEntity
import unnamed.PplogHelper
import unnamed.StringHelper

object ShortVidUploadApi {

    private var TAG: String = "ShortVidUploadApi"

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
        val localVideoPath = param.localVideoPath
        // localVideoPath必填
        if (localVideoPath.isNullOrBlank()) {
            PplogHelper.debug(
                TAG,
                "函数（uploadVideo），参数#localVideoPath: ${param.localVideoPath}\n参数#title: ${param.title}\n参数#videoId: ${param.videoId}\n返回结果: SHORT_VID_UPLOAD_PARAM_INVALID"
            )
            onError(SHORT_VID_UPLOAD_PARAM_INVALID)
            return
        }
        // 传入的本地视频路径必须指向真实文件
        if (!StringHelper.isFilePath(localVideoPath)) {
            PplogHelper.debug(
                TAG,
                "函数（uploadVideo），参数#localVideoPath: ${param.localVideoPath}\n参数#title: ${param.title}\n参数#videoId: ${param.videoId}\n返回结果: SHORT_VID_UPLOAD_FILE_NOT_EXISTS"
            )
            onError(SHORT_VID_UPLOAD_FILE_NOT_EXISTS)
            return
        }
        // uploadAuth/uploadAddress必填
        if (param.uploadAuth.isNullOrBlank() || param.uploadAddress.isNullOrBlank()) {
            // Logs only whether uploadAuth and uploadAddress are null, not their contents.
            PplogHelper.debug(
                TAG,
                "函数（uploadVideo），参数#localVideoPath: ${param.localVideoPath}\n参数#title: ${param.title}\n参数#videoId: ${param.videoId}\n参数#uploadAuthNull: ${param.uploadAuth == null}\n参数#uploadAddressNull: ${param.uploadAddress == null}\n返回结果: SHORT_VID_UPLOAD_PARAM_INVALID"
            )
            onError(SHORT_VID_UPLOAD_PARAM_INVALID)
            return
        }

        // 开始上传
        val startTime = System.currentTimeMillis()
        // Set by the wrapped onFailure so the fallback error below is not sent a second time.
        var failureReported = false
        val uploadResult = runCatching {
            // 调用SDK开始上传
            ShortVidVodUploadClientApi.startUpload(
                context = context,
                entity = param,
                onSuccess = onSuccess,
                onProgress = onProgress,
                onFailure = { failureReported = true; onError(it) },
                onTokenExpired = callbackContext
            )
        }
        // A thrown exception and a false return both become false.
        val uploadSuccess = uploadResult.getOrDefault(defaultValue = false)
        PplogHelper.debug(
            TAG,
            "函数（uploadVideo），参数#localVideoPath: ${param.localVideoPath}\n参数#title: ${param.title}\n参数#videoId: ${param.videoId}\n返回结果: $uploadSuccess\n异常: ${uploadResult.exceptionOrNull()?.message}\n耗时: ${System.currentTimeMillis() - startTime}ms"
        )
        // 上传失败，立即执行回调
        if (!uploadSuccess && !failureReported) {
            onError(SHORT_VID_UPLOAD_SDK_INVOKE_FAILED)
        }
    }
}
