/*
 * Turns the callback-based OssClient upload into a suspending call, and also offers a plain
 * callback variant. uploadFile builds a task whose object key is the config path plus the file
 * name, with an optional UUID prefix. It then gets a client from a factory and suspends on
 * Dispatchers.IO until the client reports a result or the caller cancels. One AtomicBoolean is
 * shared by the result callback, the cancellation handler and startUpload. Only the first of
 * success, failure, thrown exception or cancellation to set it decides the outcome, and later
 * events are ignored.
 */
package com.valrera.petpal.sdk.alioss

import android.content.Context
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.config.OssTokenNetEntity
import com.valrera.petpal.core.entity.sdk.oss.OssConfigEntity
import com.valrera.petpal.core.entity.sdk.oss.OssProgressEntity
import com.valrera.petpal.core.entity.sdk.oss.OssTaskEntity
import com.valrera.petpal.sdk.alioss.core.IossCallback
import com.valrera.petpal.sdk.alioss.core.OssClient
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.PplogHelper

/**
 * Alibaba Cloud OSS manager.
 * 阿里云OSS管理器
 */
object OssSDKManager {

    private var TAG = this::class.java.simpleName

    /**
     * Converts OSS token config to OssConfigEntity.
     * @param ossTokenEntity OSS token config.
     * @return OssConfigEntity.
     */
    fun createOssConfig(ossTokenEntity: OssTokenNetEntity): OssConfigEntity {
        // Null token fields become empty strings, so the config holds no nulls; no field is
        // checked for content here.
        return OssConfigEntity(
            bucketName = ossTokenEntity.bucketName.orEmpty(),
            regionId = ossTokenEntity.regionId.orEmpty(),
            accessKeyId = ossTokenEntity.accessKeyId.orEmpty(),
            accessKeySecret = ossTokenEntity.accessKeySecret.orEmpty(),
            securityToken = ossTokenEntity.securityToken.orEmpty(),
            expiration = ossTokenEntity.expiration.orEmpty(),
            path = ossTokenEntity.path.orEmpty()
        )
    }

    /**
     * Uploads a file to OSS.
     * 上传文件到 OSS
     *
     * @param context Context.
     * @param file File.
     * @param ossConfig OSS config.
     * @param baseUrl Optional custom OSS endpoint.
     * @param addUuid Prepends UUID to the file name.
     * @return OSS upload result.
     */
    suspend fun uploadFile(
        context: Context,
        file: File,
        ossConfig: OssConfigEntity,
        baseUrl: String? = null,
        addUuid: Boolean = true,
        onProgress: (Int) -> Unit = { }
    ): ResultEntity = uploadFileWithClientFactory(
        context = context,
        file = file,
        ossConfig = ossConfig,
        baseUrl = baseUrl,
        addUuid = addUuid,
        onProgress = onProgress,
        clientFactory = ::OssClient
    )

    /** Default onProgress of [uploadFileWithClientFactory]: the progress value is ignored. */
    @JvmStatic
    fun noOpFactoryAction(progress: Int): Any = Unit

    /** Default onProgress of [uploadFile]: the progress value is ignored. */
    @JvmStatic
    fun noOpProgressAction(progress: Int): Any = Unit

    /**
     * Behaves like uploadFile, but the OssClient comes from clientFactory, which receives the
     * task's config.
     */
    internal suspend fun uploadFileWithClientFactory(
        context: Context,
        file: File,
        ossConfig: OssConfigEntity,
        baseUrl: String? = null,
        addUuid: Boolean = true,
        onProgress: (Int) -> Unit = { },
        clientFactory: (OssConfigEntity) -> OssClient
    ): ResultEntity {
        PplogHelper.debug(TAG, "函数（uploadFile），参数2#file: $file, 参数3#ossConfig: $ossConfig, 参数4#baseUrl: $baseUrl, 参数5#addUuid: $addUuid")
        return withContext(Dispatchers.IO) {
            // The coroutine resumes only through completeUpload. If the caller cancels, the
            // handler registered in startUpload runs.
            suspendCancellableCoroutine { continuation ->
                startUpload(
                    context = context,
                    task = createUploadTask(file, ossConfig, addUuid),
                    baseUrl = baseUrl,
                    onProgress = onProgress,
                    continuation = continuation,
                    clientFactory = clientFactory
                )
            }
        }
    }

    /**
     * Uploads a file to OSS asynchronously.
     * 异步上传文件到 OSS
     *
     * @param context Context.
     * @param task OSS upload task.
     * @param callback Upload callback.
     * @param baseUrl Optional custom OSS endpoint.
     */
    fun uploadFileAsync(
        context: Context,
        task: OssTaskEntity,
        callback: IossCallback,
        baseUrl: String? = null
    ) {
        PplogHelper.debug(TAG, "函数（uploadFileAsync），参数2#task: $task, 参数4#baseUrl: $baseUrl")
        // This path has no completion guard and does not release the client. The caller's callback
        // receives the client's events directly.
        OssClient(task.config).run {
            if (baseUrl != null) {
                this.baseUrl = baseUrl
            }
            uploadFileAsync(context, task, callback)
        }
    }

    private fun createUploadTask(
        file: File,
        ossConfig: OssConfigEntity,
        addUuid: Boolean
    ): OssTaskEntity {
        // With path "pets" and file "a.jpg", addUuid gives "pets/<uuid>a.jpg", with no separator
        // between the UUID and the name. Without it the key is "pets/a.jpg".
        val objectKey = if (addUuid) {
            "${ossConfig.path}/${UUID.randomUUID()}${file.name}"
        } else {
            "${ossConfig.path}/${file.name}"
        }
        // The id combines the current milliseconds with the file name, so two uploads of the same
        // name in the same millisecond get equal ids.
        return OssTaskEntity(
            taskId = "OSS_${System.currentTimeMillis()}_${file.name}",
            localFile = file,
            objectKey = objectKey,
            config = ossConfig
        )
    }

    private fun startUpload(
        context: Context,
        task: OssTaskEntity,
        baseUrl: String?,
        onProgress: (Int) -> Unit,
        continuation: CancellableContinuation<ResultEntity>,
        clientFactory: (OssConfigEntity) -> OssClient
    ) {
        // Set once, by whichever of completeUpload or cancelUploadOnError wins compareAndSet
        // first.
        val completed = AtomicBoolean(false)
        val ossClient = clientFactory(task.config)
        if (baseUrl != null) {
            ossClient.baseUrl = baseUrl
        }
        val completeUpload = { result: ResultEntity ->
            completeUpload(completed, ossClient, continuation, result)
        }
        // This is registered before the upload starts, so cancellation at any later point reaches
        // cancelUploadOnError. If the upload already completed, compareAndSet fails and the
        // handler does nothing.
        continuation.invokeOnCancellation {
            cancelUploadOnError(completed, ossClient, it)
        }
        val callback = createResultCallback(completed, continuation, onProgress, completeUpload)

        // If the continuation was already cancelled, the handler has already cancelled and
        // released the client, so the upload is not started.
        if (!continuation.isActive) return

        try {
            ossClient.uploadFileAsync(context, task, callback)
            // Already finished or cancelled while starting: drop the client
            if (completed.get()) {
                // This is reached when a callback ran synchronously inside uploadFileAsync, or
                // when cancellation arrived meanwhile.
                ossClient.cancel()
                ossClient.release()
            }
        } catch (e: CancellationException) {
            // A CancellationException cancels the continuation instead of resuming with an error,
            // which runs cancelUploadOnError.
            continuation.cancel(e)
        } catch (e: Exception) {
            // Any other exception becomes an OSS_UPLOAD_EXCEPTION result through the same guarded
            // completion. The caller therefore receives a ResultEntity rather than a thrown error.
            completeUpload(e.toOssUploadExceptionResult())
        }
    }

    private fun createResultCallback(
        completed: AtomicBoolean,
        continuation: CancellableContinuation<ResultEntity>,
        onProgress: (Int) -> Unit,
        completeUpload: (ResultEntity) -> Unit
    ): IossCallback = object : IossCallback {
        // Failure also resumes normally, with the error entity as the result, so the suspending
        // caller must inspect the ResultEntity.
        override fun onFailure(errorInfo: ResultEntity) {
            PplogHelper.debug(TAG, "函数（uploadFile），返回结果: 失败，错误信息: $errorInfo")
            completeUpload(errorInfo)
        }

        override fun onProgress(progress: OssProgressEntity) {
            // Progress that arrives after completion or cancellation is dropped.
            if (completed.get() || !continuation.isActive) return
            // Exceptions from the caller's onProgress are swallowed here. Values are clamped: 130
            // becomes 100 and -5 becomes 0.
            runCatching {
                onProgress(progress.progressPercent.coerceIn(0, 100))
            }
        }

        override fun onSuccess(result: ResultEntity) {
            PplogHelper.debug(TAG, "函数（uploadFile），返回结果: ${result.data}")
            completeUpload(result)
        }
    }

    private fun completeUpload(
        completed: AtomicBoolean,
        ossClient: OssClient,
        continuation: CancellableContinuation<ResultEntity>,
        result: ResultEntity
    ) {
        // The first result wins. A second success or failure, or one arriving after cancellation,
        // is ignored. The client is released before the coroutine resumes.
        if (completed.compareAndSet(false, true)) {
            ossClient.release()
            // The continuation is resumed only while it is still active.
            if (continuation.isActive) {
                continuation.resume(result)
            }
        }
    }

    private fun cancelUploadOnError(
        completed: AtomicBoolean,
        ossClient: OssClient,
        throwable: Throwable?
    ) {
        // If a result already completed the upload, this does nothing.
        if (completed.compareAndSet(false, true)) {
            ossClient.cancel()
            ossClient.release()
        }
    }

}
