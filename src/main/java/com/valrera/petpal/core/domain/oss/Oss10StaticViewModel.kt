/*
 * Uploads a local file to OSS in three steps: it requests a temporary credential for a business
 * scene through IConfigNet, turns it into an SDK config with IOssAction.createOssConfig, then
 * passes the file, config and base URL to IOssAction.uploadFile. createUrlByOss returns the
 * uploaded URL or null and logs any failure. uploadFileResult validates the input, the credential
 * and the config first, and returns a ResultEntity that names the failing step. Both pick the URL
 * prefix from the credential's domain, then the caller's fallbackDomain, then the shared
 * ossImageBaseUrl, and both rethrow coroutine cancellation instead of swallowing it.
 */
package com.valrera.petpal.core.domain.oss

import android.content.Context
import android.util.Log
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.config.OssTokenNetEntity
import com.valrera.petpal.core.entity.config.RequestOssTokenNetEntity
import com.valrera.petpal.core.entity.error.OSS_CONFIG_INVALID
import com.valrera.petpal.core.entity.error.OSS_REQUEST_TOKEN_FAILED
import com.valrera.petpal.core.entity.error.OSS_UPLOAD_EXCEPTION
import com.valrera.petpal.core.entity.error.OSS_UPLOAD_FILE_EMPTY
import com.valrera.petpal.core.entity.error.OSS_UPLOAD_FILE_NOT_EXISTS
import com.valrera.petpal.core.entity.error.OSS_UPLOAD_FILE_NOT_READABLE
import com.valrera.petpal.core.entity.sdk.oss.OssConfigEntity
import java.io.File
import java.util.concurrent.CancellationException
import unnamed.AppLogger
import unnamed.HashUtils
import unnamed.StringUtils

/**
 * The class adds no instance state, and all upload logic lives in the companion, so callers use it
 * without creating a view model.
 */
open class Oss10StaticViewModel() : NetViewModel() {
    /**
     * ossImageBaseUrl is a mutable var shared by every caller in the process and read on each
     * upload, so it must be set before any upload that depends on it.
     */
    companion object {
        private const val TAG = "Oss10StaticViewModel"
        // 图片兜底域名（OSS Token 与调用方均未提供 domain 时使用）
        var ossImageBaseUrl: String = ""

        /**
         * OSS 上传函数（调用方只传本地文件和业务场景）。
         *
         * 流程：
         * 1. 调用 /v1/oss/client/getAccess 获取本次上传临时凭证。
         * 2. 将临时凭证转换为 OSS SDK 配置。
         * 3. 调用 OSS SDK 执行真实上传。
         *
         * @param file 待上传文件
         * @param bizScene 业务场景 key（必传）
         * @return 上传成功则返回完整 OSS URL；文件不存在、上传失败或出现异常时返回 null
         */
        suspend fun createUrlByOss(
            context: Context, file: File?, bizScene: String,
            net: IConfigNet, action: IOssAction,
            fallbackDomain: String? = null, overwrite: Boolean = true,
            onProgress: (Int) -> Unit = {},
        ): String? {
            // A null or missing file ends the call before any credential request. Readability and
            // size are not checked on this path, unlike in validateUploadInput.
            if (file == null || !file.exists()) {
                Log.w(TAG, "函数（createUrlByOss），待上传文件不存在，bizScene=" + bizScene)
                return null
            }

            AppLogger.info(TAG, "函数（createUrlByOss），开始上传文件到 OSS，bizScene=$bizScene，fileName=${file.name}，fileSize=${file.length()}B")

            return try {
                val tokenEntity = requestOssToken(bizScene, net)
                val uploadBaseUrl = tokenEntity.domain?.takeIf {
                    !StringUtils.isBlank(it)
                } ?: fallbackDomain.takeIf {
                    it != null && !StringUtils.isBlank(it)
                } ?: ossImageBaseUrl
                AppLogger.info(TAG, "函数（createUrlByOss），已获取 OSS 上传凭证，bizScene=$bizScene，bucket=${tokenEntity.bucketName}，path=${tokenEntity.path}，domain=$uploadBaseUrl")
                // The credential fields are not validated on this path, and any exception from
                // config creation or upload falls into the catch below and yields null.
                val ossConfig = action.createOssConfig(tokenEntity)
                val uploadEntity = action.uploadFile(context, file, ossConfig, uploadBaseUrl, overwrite, onProgress)
                // A null isSuccess counts as failure, and on success data is returned as it is,
                // with no blank check.
                if (uploadEntity.isSuccess == true) {
                    AppLogger.info(TAG, "函数（createUrlByOss），OSS 上传成功，bizScene=$bizScene，url=${uploadEntity.data}")
                    uploadEntity.data
                } else {
                    AppLogger.warn(TAG, "函数（createUrlByOss），OSS 上传失败，bizScene=$bizScene，error=${uploadEntity.errorUserMessage ?: uploadEntity.errorDevMessage}")
                    null
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.errorWithThrowable(TAG, "函数（createUrlByOss），OSS 上传异常，bizScene=$bizScene，error=${e.message}", e)
                null
            }
        }

        /**
         * 校验输入、请求凭证并上传，各步骤失败时返回对应的错误结果。
         */
        internal suspend fun uploadFileResult(
            context: Context,
            file: File,
            bizScene: String,
            net: IConfigNet,
            action: IOssAction,
            fallbackDomain: String? = null,
            contentType: String? = null,
            overwrite: Boolean = true,
            onProgress: (Int) -> Unit = {},
        ): ResultEntity {
            // The first failed check is returned at once, before any network call.
            validateUploadInput(file, bizScene)?.let { return it }

            // Token failures get their own try so they map to OSS_REQUEST_TOKEN_FAILED, kept apart
            // from the OSS_UPLOAD_EXCEPTION used for later steps. The dev-style message is stored
            // in errorUserMessage.
            val tokenEntity = try {
                requestOssToken(bizScene, net)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return OSS_REQUEST_TOKEN_FAILED.copy(
                    errorUserMessage = toOssDevMessage(e, "请求OSS Token失败"),
                )
            }

            return try {
                val uploadBaseUrl = resolveUploadBaseUrl(tokenEntity, fallbackDomain)
                // The return inside the inline let leaves uploadFileResult itself, so a missing
                // field or prefix skips config creation and upload.
                validateOssToken(tokenEntity, uploadBaseUrl)?.let { return it }

                // A non-blank contentType replaces whatever createOssConfig put in the config,
                // while a null or blank one keeps the config's own value.
                val ossConfig = action.createOssConfig(tokenEntity).apply {
                    if (!contentType.isNullOrBlank()) {
                        this.contentType = contentType
                    }
                }
                // Checks the same six fields again after conversion, so a field that
                // createOssConfig leaves blank is still caught before the upload starts.
                validateOssConfig(ossConfig, uploadBaseUrl)?.let { return it }
                val uploadEntity = action.uploadFile(context, file, ossConfig, uploadBaseUrl, overwrite, onProgress)
                normalizeUploadResult(uploadEntity)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                OSS_UPLOAD_EXCEPTION.copy(
                    errorUserMessage = toOssDevMessage(e, "OSS上传异常"),
                )
            }
        }

        /**
         * Falls back to the exception's simple class name when message is null: an IOException
         * with no message yields "<action>: IOException".
         */
        private fun toOssDevMessage(e: Exception, action: String): String {
            return "$action: ${e.message ?: e.javaClass.simpleName}"
        }

        /**
         * Checks run in order and the first failure wins. A blank bizScene is reported even when
         * the file is also missing, a directory passes exists but fails isFile, and a zero-length
         * file is rejected last.
         */
        internal fun validateUploadInput(file: File, bizScene: String): ResultEntity? {
            if (StringUtils.isBlank(bizScene)) {
                return OSS_CONFIG_INVALID.copy(errorUserMessage = "OSS业务场景为空")
            }
            if (!file.exists()) {
                return OSS_UPLOAD_FILE_NOT_EXISTS
            }
            if (!file.isFile) {
                return OSS_UPLOAD_FILE_NOT_EXISTS.copy(errorUserMessage = "上传目标不是普通文件")
            }
            if (!file.canRead()) {
                return OSS_UPLOAD_FILE_NOT_READABLE
            }
            if (file.length() <= 0) {
                return OSS_UPLOAD_FILE_EMPTY
            }
            return null
        }

        /**
         * Returns the first of domain, fallbackDomain and ossImageBaseUrl that is neither null nor
         * blank, or null when all three are null or blank; validateOssToken then rejects that
         * null.
         */
        internal fun resolveUploadBaseUrl(entity: OssTokenNetEntity, fallbackDomain: String?): String? {
            return listOf(
                entity.domain,
                fallbackDomain,
                ossImageBaseUrl,
            ).firstOrNull { it != null && !StringUtils.isBlank(it) }
        }

        /**
         * If any of the six credential fields is null or blank, or the prefix is missing, the
         * result is OSS_CONFIG_INVALID with a message; a null result means the credential passed.
         */
        internal fun validateOssToken(entity: OssTokenNetEntity, uploadBaseUrl: String?): ResultEntity? {
            val hasMissingField = listOf(
                entity.bucketName,
                entity.regionId,
                entity.accessKeyId,
                entity.accessKeySecret,
                entity.securityToken,
                entity.path,
            ).any { it == null || StringUtils.isBlank(it) }
            return if (hasMissingField || uploadBaseUrl == null || StringUtils.isBlank(uploadBaseUrl)) {
                OSS_CONFIG_INVALID.copy(errorUserMessage = "OSS Token 必填配置或 URL 前缀为空")
            } else {
                null
            }
        }

        /**
         * 请求 OSS 临时凭证。
         *
         * 调用 /v1/oss/client/getAccess 获取本次上传使用的临时凭证（domain、bucket、path 等），供 OSS SDK 上传使用。
         * 请求失败时抛出的异常由调用方处理。
         *
         * @param bizScene 业务场景 key（必传）
         * @return OSS 临时凭证实体
         */
        suspend fun requestOssToken(bizScene: String, net: IConfigNet): OssTokenNetEntity {
            AppLogger.info(TAG, "函数（requestOssToken），开始请求 /v1/oss/client/getAccess，bizScene=$bizScene")
            // Nothing is caught here, so exceptions from the network call reach the caller, which
            // in this file is either the catch in createUrlByOss or the token-specific catch in
            // uploadFileResult.
            val result = net.requestOssToken(
                RequestOssTokenNetEntity(bizScene = bizScene)
            )
            AppLogger.info(
                TAG,
                "函数（requestOssToken），请求成功，bizScene=$bizScene，bucket=${result.bucketName}，path=${result.path}，domain=${result.domain}",
            )
            return result
        }

        private fun validateOssConfig(config: OssConfigEntity, uploadBaseUrl: String?): ResultEntity? {
            val hasMissingField = listOf(
                config.bucketName,
                config.regionId,
                config.accessKeyId,
                config.accessKeySecret,
                config.securityToken,
                config.path,
            ).any { StringUtils.isBlank(it) }
            return if (hasMissingField || uploadBaseUrl == null || StringUtils.isBlank(uploadBaseUrl)) {
                OSS_CONFIG_INVALID.copy(errorUserMessage = "OSS SDK 配置或 URL 前缀为空")
            } else {
                null
            }
        }

        /** Default onProgress of [uploadFileResult]: the progress value is ignored. */
        fun uploadFileResultUnit(progress: Int): Any = Unit

        /** Default onProgress of [createUrlByOss]: the progress value is ignored. */
        fun createUrlByOssUnit(progress: Int): Any = Unit

        /**
         * Failures pass through unchanged, but a success whose data is blank becomes
         * OSS_UPLOAD_EXCEPTION, so an empty address is never reported as a successful upload.
         */
        internal fun normalizeUploadResult(uploadEntity: ResultEntity): ResultEntity {
            if (uploadEntity.isSuccess != true) {
                return uploadEntity
            }
            if (StringUtils.isBlank(uploadEntity.data)) {
                return OSS_UPLOAD_EXCEPTION.copy(
                    errorUserMessage = "OSS上传成功但文件地址为空",
                )
            }
            return uploadEntity
        }
    }
}
