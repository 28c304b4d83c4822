/*
 * Starts one local video upload through VODUploadClientImpl and turns the SDK's callbacks into
 * calls to the caller's progress, success and failure lambdas. Control runs in a fixed order: init
 * registers the callback, then addFile and start. The upload auth and address are only handed over
 * later, in onUploadStarted. Token expiry is handled by a coroutine that asks the caller for a new
 * auth and resumes the upload. The callbacks share the mutable uploadAuth and the isRefreshing
 * flag, and each terminal path ends in releaseClient.
 */
package com.valrera.petpal.sdk.shortvidoss.core

import android.content.Context
import com.alibaba.sdk.android.vod.upload.VODUploadCallback
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.alibaba.sdk.android.vod.upload.model.VodInfo
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.error.SHORT_VID_UPLOAD_TOKEN_EXPIRED
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadParamEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DebugUtils
import unnamed.PplogHelper
import java.util.concurrent.atomic.AtomicBoolean

/** 阿里云 VOD 上传客户端（单文件） */
object ShortVidVodUploadClientApi {
    private var TAG = ShortVidVodUploadClientApi::class.java.simpleName

    /**
     * 开始上传
     * @param context 上下文（application context 即可）
     * @param entity 上传参数实体，包含本地视频路径、上传凭证及地址等信息
     * @param onProgress 进度回调，范围 0-100
     * @param onSuccess 上传成功回调
     * @param onFailure 上传失败回调
     * @param onTokenExpired 凭证过期回调，需返回新的上传凭证字符串
     * @return 是否已成功发起上传
     */
    fun startUpload(
        context: Context,
        entity: ShortVidUploadParamEntity,
        onProgress: (Int) -> Unit,
        onSuccess: (ResultEntity) -> Unit,
        onFailure: (ResultEntity) -> Unit,
        onTokenExpired: (suspend (oldToken: String) -> String?)? = null
    ): Boolean {
        // Start time for the elapsed-milliseconds figure written by both log paths.
        val startTime = System.currentTimeMillis()
        // A var because a successful refresh replaces it, so any later onUploadStarted passes the
        // new auth to the SDK.
        var uploadAuth = entity.uploadAuth
        val uploadAuthAndAddress = entity.uploadAddress
        // Admits only one refresh at a time: the first expiry sets it, and the refresh coroutine
        // clears it when it ends.
        val isRefreshing = AtomicBoolean(false)
        // Parent job of the refresh scope, so releaseClient can cancel a refresh still in flight.
        val tokenRefreshJob = Job()
        val tokenRefreshScope = CoroutineScope(Dispatchers.IO + tokenRefreshJob)

        val client = VODUploadClientImpl(context.applicationContext)
        val vodInfo = VodInfo().apply {
            title = entity.title
            desc = entity.description
        }

        // 取消凭证刷新任务并释放上传客户端
        fun releaseClient() {
            // Each step is wrapped separately, so an exception from cancel cannot stop
            // client.release from running.
            runCatching { tokenRefreshJob.cancel() }
            runCatching { client.release() }
        }

        // If init throws, the code only logs, releases and returns false; onFailure is not called
        // on this path.
        runCatching {
            client.init(object : VODUploadCallback() {
                override fun onUploadSucceed(info: UploadFileInfo, result: VodUploadResult) {
                    // 回调返回主要字段
                    val videoId = result.videoid
                    // A null videoid or imageUrl becomes "" in both mapData and data, so callers
                    // never see null values here.
                    val successResult = ResultEntity(
                        isSuccess = true,
                        code = 0,
                        mapData = hashMapOf<String, Any>(
                            "videoId" to (result.videoid ?: ""),
                            "imageUrl" to (result.imageUrl ?: "")
                        ),
                        data = videoId ?: ""
                    )
                    onSuccess(successResult)
                    releaseClient()
                }

                override fun onUploadFailed(info: UploadFileInfo, code: String, message: String) {
                    // Maps the SDK's string code and message to a ResultEntity through
                    // ShortVidErrorCodeApi.
                    val failure = ShortVidErrorCodeApi.createErrorResultEntity(code, message)
                    onFailure(failure)
                    releaseClient()
                }

                override fun onUploadProgress(
                    info: UploadFileInfo,
                    uploadedSize: Long,
                    totalSize: Long
                ) {
                    if (totalSize > 0) {
                        // Multiplies before dividing to keep integer precision. For example, 512
                        // of 2048 bytes gives 51200 / 2048 = 25.
                        val progress = ((uploadedSize * 100) / totalSize).toInt()
                        onProgress(progress)
                    } else {
                        // A zero or negative total reports 0 instead of dividing by zero.
                        onProgress(0)
                    }
                }

                override fun onUploadTokenExpired() {
                    PplogHelper.debug(TAG, "函数（onUploadTokenExpired），上传凭证已过期，尝试刷新凭证")

                    // A second expiry that arrives while a refresh is running returns here without
                    // doing anything.
                    if (!isRefreshing.compareAndSet(false, true)) return

                    val callback = onTokenExpired
                    // With no refresh lambda the upload cannot continue, so it ends as a
                    // token-expired failure.
                    if (callback == null) {
                        PplogHelper.error(TAG, "函数（onUploadTokenExpired），未提供凭证刷新回调")
                        onFailure(SHORT_VID_UPLOAD_TOKEN_EXPIRED)
                        releaseClient()
                        return
                    }

                    // A null current auth is passed to the caller as "".
                    val oldToken = uploadAuth.orEmpty()
                    // The refresh lambda is suspend, so it runs in a coroutine on Dispatchers.IO,
                    // not on the SDK callback thread.
                    tokenRefreshScope.launch {
                        // An exception thrown by the caller's lambda becomes null and takes the
                        // failure branch.
                        val newToken = runCatching {
                            callback(oldToken)
                        }.getOrNull()

                        if (newToken.isNullOrBlank()) {
                            PplogHelper.error(TAG, "函数（onUploadTokenExpired），刷新凭证为空")
                            onFailure(SHORT_VID_UPLOAD_TOKEN_EXPIRED)
                            releaseClient()
                        } else {
                            // Stored so onUploadStarted uses the refreshed auth if the SDK starts
                            // the file again.
                            uploadAuth = newToken
                            runCatching {
                                // Resumes the paused upload with the new auth. If this throws, the
                                // upload is ended as token-expired.
                                client.resumeWithAuth(newToken)
                                PplogHelper.debug(
                                    TAG, "函数（onUploadTokenExpired），凭证刷新成功，继续上传"
                                )
                            }.onFailure {
                                PplogHelper.error(
                                    TAG, "函数（onUploadTokenExpired），凭证刷新后继续上传失败: ${it.message}"
                                )
                                onFailure(SHORT_VID_UPLOAD_TOKEN_EXPIRED)
                                releaseClient()
                            }
                        }
                        // Cleared after success or failure, so a later expiry can start a new
                        // refresh.
                        isRefreshing.set(false)
                    }
                }

                // Retries are only logged; the caller gets no callback for them.
                override fun onUploadRetry(code: String, message: String) {
                    PplogHelper.debug(TAG, "函数（onUploadRetry），上传超时重试，code: $code，message: $message")
                }

                override fun onUploadRetryResume() {
                    PplogHelper.debug(TAG, "函数（onUploadRetryResume），上传超时重试恢复")
                }

                // Supplies the current uploadAuth and the address when the SDK reports the file
                // started. A throw here fails and releases the upload.
                override fun onUploadStarted(info: UploadFileInfo) {
                    runCatching {
                        client.setUploadAuthAndAddress(
                            info, uploadAuth, uploadAuthAndAddress
                        )
                    }.onFailure {
                        val error = ShortVidErrorCodeApi.createErrorResultEntity(
                            errorCode = null,
                            errorMessage = it.message,
                            fallbackError = "上传失败，请稍后重试"
                        )
                        onFailure(error)

                        releaseClient()
                    }
                }
            })
        }.onFailure {
            // 初始化失败
            DebugUtils.logLong(
                StringBuilder("函数（startUpload），参数#localVideoPath: ")
                    .append(entity.localVideoPath)
                    .append("\n参数#title: ")
                    .append(entity.title)
                    .append("\n返回结果: initFailed\n耗时: "),
                System.currentTimeMillis() - startTime,
                "ms",
                TAG
            )
            // Frees the half-initialised client before reporting that the upload did not start.
            releaseClient()
            return false
        }

        // 添加文件并开始
        val result = runCatching {
            // 仅传本地文件
            client.addFile(entity.localVideoPath, vodInfo)
            // start is called after addFile. A true result only means the upload was launched; the
            // outcome arrives through the callbacks.
            client.start()
            true
        }.recover {
            // If addFile or start throws, the caller gets onFailure as well as the false return.
            val error = ShortVidErrorCodeApi.createErrorResultEntity(
                errorCode = null,
                errorMessage = it.message,
                fallbackError = "上传失败，请稍后重试"
            )
            onFailure(error)
            releaseClient()
            false
        }.getOrDefault(false)

        // Logs the video path, the title, the launch result and the elapsed time.
        DebugUtils.logBuilder(
            "ms",
            TAG,
            StringBuilder("函数（startUpload），参数#localVideoPath: ")
                .append(entity.localVideoPath)
                .append("\n参数#title: ")
                .append(entity.title)
                .append("\n返回结果: ")
                .append(result)
                .append("\n耗时: ")
                .append(System.currentTimeMillis() - startTime)
        )
        // True means the upload was started; false means init, addFile or start failed.
        return result
    }
}
