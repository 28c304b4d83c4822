/*
 * Uploads a local file to an OSS bucket through the Android SDK and reports progress, the
 * resulting file URL or an error code to an IossCallback. uploadFileAsync first gets a client,
 * building it once from the STS credentials and region, then swaps a HEIC source for a converted
 * JPG copy when conversion succeeds, builds a PutObjectRequest with metadata headers and starts an
 * asynchronous put. The completion callback logs timing, builds the URL from baseUrl and the
 * object key, and deletes any converted copy. cancel and release also delete the latest converted
 * copy, and release drops the client so the next upload initializes again.
 */
package com.valrera.petpal.sdk.alioss.core

import android.content.Context

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.error.OSS_CLIENT_INIT_FAILED
import com.valrera.petpal.core.entity.error.OSS_CLIENT_NOT_INITIALIZED
import com.valrera.petpal.core.entity.sdk.oss.OssConfigEntity
import com.valrera.petpal.core.entity.sdk.oss.OssProgressEntity
import com.valrera.petpal.core.entity.sdk.oss.OssTaskEntity

import java.io.File
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

import com.valrera.petpal.sdk.alioss.core.OssClientKt.resolveOssUploadFailure
import unnamed.PplogHelper

/**
 * One SDK client serves every upload, while bucket, ACL, storage class and content type come from
 * each task's own config.
 */
class OssClient(private val config: OssConfigEntity) {
    /**
     * JPG copy made for the most recent upload, or null when that upload sent its source file
     * unchanged.
     */
    private var convertedTempFile: File? = null
    private var TAG: String = "OssClient"
    // Own JVM setter name: setBaseUrl(baseUrl) below has the plain one.
    @set:JvmName("setBaseUrlValue")
    var baseUrl: String = "https://image.cdn.example/"
    /**
     * Assigned only by initialize and cleared by release; getInitializedClient checks it as well
     * as isInitialized before use.
     */
    private var ossClient: OSS? = null
    private val isInitialized = AtomicBoolean(false)
    /**
     * Holds only the latest upload's task, so cancel stops the most recent upload and no earlier
     * one still running.
     */
    @Volatile
    private var uploadTask: OSSAsyncTask<PutObjectResult>? = null

    /**
     * Only baseUrl and objectKey shape the result, with exactly one slash added between them when
     * baseUrl lacks one: baseUrl "h/img" and key "a/b.jpg" give "h/img/a/b.jpg".
     */
    private fun buildFileUrl(path: String, objectKey: String, regionId: String): String {
        val base = if (baseUrl.endsWith("/")) {
            baseUrl
        } else {
            "$baseUrl/"
        }
        return base + objectKey
    }

    /**
     * An explicit contentType in the task config wins over the extension lookup. ACL and storage
     * class headers are set on every request, while the forbid-overwrite header is sent only when
     * requested.
     */
    private fun createObjectMetadata(entity: OssTaskEntity): ObjectMetadata {
        val metadata = ObjectMetadata()
        metadata.contentType = entity.config.contentType
            ?: getContentTypeByExtension(getFileExtension(entity.localFile.name))
        metadata.setHeader("x-oss-object-acl", entity.config.objectAcl)
        metadata.setHeader("x-oss-storage-class", entity.config.storageClass)
        if (entity.config.forbidOverwrite) {
            metadata.setHeader("x-oss-forbid-overwrite", "true")
        }
        return metadata
    }

    /**
     * A progress listener is attached only when a callback exists. Percent uses integer division,
     * so 512 of 2048 bytes gives 25, and a total of 0 reports 0 instead of dividing by zero.
     */
    private fun createPutRequest(entity: OssTaskEntity, callback: IossCallback?): PutObjectRequest {
        val request = PutObjectRequest(entity.config.bucketName, entity.objectKey, entity.localFile.absolutePath)
        if (callback != null) {
            request.setProgressCallback { _, currentSize, totalSize ->
                val progress = if (totalSize > 0) (currentSize * 100 / totalSize).toInt() else 0
                callback.onProgress(OssProgressEntity(entity.taskId, currentSize, totalSize, progress))
            }
        }
        request.metadata = createObjectMetadata(entity)
        return request
    }

    private fun createUploadCallback(
        entity: OssTaskEntity,
        callback: IossCallback?,
        startTime: Long
    ): OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
        // Taken when the callback is built, so each upload removes only its own converted file.
        val tempFile = convertedTempFile
        return object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            /**
             * The temp file is removed after the caller has been notified, on success and on
             * failure alike.
             */
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                handleUploadSuccess(entity, callback, result, startTime)
                deleteTempFile(tempFile)
            }

            override fun onFailure(
                request: PutObjectRequest,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                handleUploadFailure(callback, clientException, serviceException, startTime)
                deleteTempFile(tempFile)
            }
        }
    }

    /**
     * The field is cleared only if it still points at this exact file, so finishing an older
     * upload never forgets a newer upload's copy. Exceptions from deletion are logged, not thrown.
     */
    private fun deleteTempFile(file: File?) {
        if (file == null) return
        if (convertedTempFile === file) {
            convertedTempFile = null
        }
        runCatching {
            if (file.exists()) {
                file.delete()
            }
        }.onFailure { e ->
            PplogHelper.warnWithThrowable(
                TAG,
                "dev0712 #兼容性处理【OSS上传】删除临时转码文件失败 file=${file.absolutePath}",
                e
            )
        }
    }

    private fun deleteConvertedTempFile() {
        deleteTempFile(convertedTempFile)
    }

    /**
     * Matching ignores case under the root locale, so "JPG" maps like "jpg" whatever the device
     * locale. A null, empty or unlisted extension gives application/octet-stream.
     */
    private fun getContentTypeByExtension(fileExtension: String?): String {
        if (fileExtension == null) {
            return "application/octet-stream"
        }
        return when (fileExtension.lowercase(Locale.ROOT)) {
            "jpg", "jpeg" -> "image/jpeg"
            "png" -> "image/png"
            "gif" -> "image/gif"
            "webp" -> "image/webp"
            "mp4" -> "video/mp4"
            "avi" -> "video/avi"
            "mov" -> "video/quicktime"
            "mp3" -> "audio/mpeg"
            "wav" -> "audio/wav"
            "m4a" -> "audio/mp4"
            "pdf" -> "application/pdf"
            "doc" -> "application/msword"
            "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            "txt" -> "text/plain"
            "zip" -> "application/zip"
            "rar" -> "application/x-rar-compressed"
            "json" -> "application/json"
            "xml" -> "application/xml"
            else -> "application/octet-stream"
        }
    }

    /**
     * Returns the text after the last dot: "a.tar.gz" gives "gz", "a." gives "", and a name with
     * no dot gives "".
     */
    private fun getFileExtension(fileName: String?): String {
        if (fileName != null) {
            val index = fileName.lastIndexOf('.')
            if (index >= 0) {
                return fileName.substring(index + 1)
            }
        }
        return ""
    }

    /**
     * Initializes lazily on first use. Each null return has already reported an error to the
     * callback, so the caller just stops.
     */
    private fun getInitializedClient(context: Context, callback: IossCallback?): OSS? {
        if (!isInitialized.get()) {
            val success = initialize(context)
            if (!success) {
                callback?.onFailure(OSS_CLIENT_INIT_FAILED)
                return null
            }
        }
        val client = ossClient
        if (client == null) {
            callback?.onFailure(OSS_CLIENT_NOT_INITIALIZED)
            return null
        }
        return client
    }

    /**
     * Only the client exception is logged when both are present, but both presence flags go to
     * resolveOssUploadFailure to pick the reported error.
     */
    private fun handleUploadFailure(
        callback: IossCallback?,
        clientException: ClientException?,
        serviceException: ServiceException?,
        startTime: Long
    ) {
        val duration = System.currentTimeMillis() - startTime
        PplogHelper.error(TAG, "函数（onFailure），上传失败，耗时: ${duration}ms")
        if (clientException != null) {
            PplogHelper.error("ErrorCode", "客户端异常: ${clientException.message}")
            clientException.printStackTrace()
        } else if (serviceException != null) {
            PplogHelper.error("ErrorCode", serviceException.errorCode)
            PplogHelper.error("RequestId", serviceException.requestId)
            PplogHelper.error("HostId", serviceException.hostId)
            PplogHelper.error("RawMessage", serviceException.rawMessage)
        }
        callback?.onFailure(resolveOssUploadFailure(clientException != null, serviceException != null))
    }

    /**
     * The URL is built when the upload completes, so it reflects baseUrl as it stands at that
     * moment.
     */
    private fun handleUploadSuccess(entity: OssTaskEntity, callback: IossCallback?, result: PutObjectResult, startTime: Long) {
        val duration = System.currentTimeMillis() - startTime
        val fileUrl = buildFileUrl(entity.config.path, entity.objectKey, config.regionId)
        PplogHelper.debug("PutObject", "UploadSuccess")
        PplogHelper.debug("ETag", result.eTag)
        PplogHelper.debug("RequestId", result.requestId)
        PplogHelper.info(TAG, "函数（onSuccess），文件上传成功: ${entity.localFile.name}, 文件URL: $fileUrl, 上传耗时: ${duration}ms")
        callback?.onSuccess(
            ResultEntity(
                isSuccess = true,
                data = fileUrl
            )
        )
    }

    /**
     * Returns the very same entity instance when the file is not HEIC or conversion fails;
     * uploadFileAsync relies on that identity to tell whether a temp copy exists.
     */
    private fun prepareCompatTask(context: Context, entity: OssTaskEntity, callback: IossCallback?): OssTaskEntity {
        val source = entity.localFile
        if (!HeicToJpgConverter.INSTANCE.isHeic(source)) {
            return entity
        }
        val converted = HeicToJpgConverter.INSTANCE.convert(context, source)
        if (converted == null) {
            PplogHelper.warn(
                TAG,
                "dev0712 #兼容性处理【OSS上传】HEIC转JPG失败，降级上传原文件 file=${source.absolutePath}"
            )
            return entity
        }
        PplogHelper.debug(TAG, "dev0712 #兼容性处理【OSS上传】HEIC转JPG localFile=${source.name}")
        return entity.copy(
            localFile = converted,
            objectKey = toJpgObjectKey(entity.objectKey)
        )
    }

    /**
     * "pets/cat.heic" becomes "pets/cat.jpg". Because index must be above 0, ".heic" becomes
     * ".heic.jpg", and a key with no dot simply gets ".jpg" appended.
     */
    private fun toJpgObjectKey(objectKey: String): String {
        val index = objectKey.lastIndexOf('.')
        return if (index > 0) {
            objectKey.substring(0, index) + ".jpg"
        } else {
            "$objectKey.jpg"
        }
    }

    /**
     * The cancelled upload's completion callback may still run; its own deletion then finds the
     * file already gone and skips it.
     */
    fun cancel() {
        uploadTask?.cancel()
        uploadTask = null
        deleteConvertedTempFile()
    }

    /**
     * Returns true at once when already initialized. Any exception while building is logged and
     * yields false with the flag reset. The flag is set only after ossClient is assigned, so a
     * true flag comes with a client.
     */
    fun initialize(context: Context): Boolean {
        if (isInitialized.get()) {
            PplogHelper.debug(TAG, "函数（initialize），OSS客户端已初始化")
            return true
        }
        return runCatching {
            PplogHelper.info(TAG, "函数（initialize），开始初始化OSS客户端...")

            // 使用STS授权
            val credentialProvider = OSSStsTokenCredentialProvider(
                config.accessKeyId,
                config.accessKeySecret,
                config.securityToken
            )

            // Timeouts are in milliseconds: 60 s to connect and 300 s per socket read, with up to
            // 5 concurrent requests and 2 retries.
            val conf = ClientConfiguration().apply {
                connectionTimeout = 60 * 1000
                socketTimeout = 300 * 1000
                maxConcurrentRequest = 5
                maxErrorRetry = 2
            }

            // 创建OSS客户端
            // An endpoint given by the setting (system property petpal.ossEndpoint, else environment
            // variable PETPAL_OSS_ENDPOINT) replaces the region's.
            val endpoint = (System.getProperty("petpal.ossEndpoint") ?: System.getenv("PETPAL_OSS_ENDPOINT"))
                ?.takeIf { it.isNotBlank() } ?: "https://oss-${config.regionId}.aliyuncs.com"
            PplogHelper.debug(TAG, "函数（initialize），OSS Endpoint: $endpoint")
            // The credentials and endpoint are read only here, so later changes take effect only
            // after release and a fresh initialize.
            ossClient = OSSClient(context, endpoint, credentialProvider, conf)
            isInitialized.set(true)
            PplogHelper.info(TAG, "函数（initialize），OSS客户端初始化成功")
            true
        }.onFailure { e -> PplogHelper.error(TAG, "函数（initialize），OSS客户端初始化失败: ${e.message}") }
            .getOrElse {
                isInitialized.set(false)
                false
            }
    }

    /**
     * Only the reference is dropped, with no SDK shutdown call. The latest converted copy is
     * deleted even if its upload is still running.
     */
    fun release() {
        runCatching {
            PplogHelper.debug(TAG, "函数（release），释放OSS客户端资源")
            isInitialized.set(false)
            ossClient = null
        }.onFailure { e -> PplogHelper.error(TAG, "函数（release），释放OSS客户端资源时发生异常: ${e.message}") }
        deleteConvertedTempFile()
    }

    fun setBaseUrl(baseUrl: String) {
        this.baseUrl = baseUrl
    }

    /**
     * The client is obtained before any HEIC conversion, so a failed initialization leaves no temp
     * file behind. The method returns at once, and results arrive through the callback.
     */
    fun uploadFileAsync(context: Context, entity: OssTaskEntity, callback: IossCallback?) {
        val client = getInitializedClient(context, callback) ?: return
        val preparedEntity = prepareCompatTask(context, entity, callback)
        // Must be set before createUploadCallback, which captures this field to know which file to
        // delete.
        convertedTempFile = if (preparedEntity !== entity) preparedEntity.localFile else null
        val startTime = System.currentTimeMillis()
        PplogHelper.info(TAG, "函数（uploadFileAsync），开始上传文件: ${preparedEntity.localFile.absolutePath} -> ${preparedEntity.objectKey}")
        val putRequest = createPutRequest(preparedEntity, callback)
        PplogHelper.info(
            TAG,
            "函数（uploadFileAsync），已构建 OSS 上传请求，bucket=${preparedEntity.config.bucketName}，" +
                    "objectKey=${preparedEntity.objectKey}，contentType=${putRequest.metadata.contentType}"
        )
        // Replaces any earlier task reference without cancelling it.
        uploadTask = client.asyncPutObject(putRequest, createUploadCallback(preparedEntity, callback, startTime))
    }
}
