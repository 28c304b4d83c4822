package com.valrera.petpal.sdk.alinui.voiceurl2text

import android.content.Context
import com.valrera.petpal.core.domain.alinui.IAudioFile2TextSdkAction
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.entity.audio.AudioFile2TextRequestEntity
import com.valrera.petpal.core.entity.config.NlsTokenNetEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.AppLogger

/**
 * 音频转文字引擎。
 *
 * 负责从音频 URL 下载音频文件、缓存并管理 NLS Token，调用 IAudioFile2TextSdkAction 执行转写，
 * 并在转写完成后清理本地临时文件。
 *
 * @property context 应用级 Context，用于获取缓存目录
 * @property configNet 配置网络层接口，用于申请 NLS Token
 * @property audioFile2TextSdkAction 音频转文字 Action，执行实际转写操作
 */
class AliNuiVoiceUrlToTextEngine(
    @param:ApplicationContext private val context: Context,
    private val configNet: IConfigNet,
    private val audioFile2TextSdkAction: IAudioFile2TextSdkAction,
) {
    /** NLS Token 及 AppKey 的本地缓存 */
    private var tokenCache: NlsTokenNetEntity? = null

    /** 保护 tokenCache 并发访问的互斥锁 */
    private val tokenMutex = Mutex()

    /**
     * 执行语音转文字。
     *
     * 串联音频下载、Token 获取、转写请求和结果返回。若 voiceUrl 为空则直接返回 null，
     * 不发起任何网络请求。无论成功或失败，finally 块均会删除已下载的本地音频文件。
     *
     * @param voiceUrl 远程音频的完整 URL
     * @return 转写结果文本；音频 URL 为空时返回 null
     */
    suspend fun transcribe(voiceUrl: String): String? {
        // Blocking HTTP and file I/O run on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            if (voiceUrl.isBlank()) {
                AppLogger.error(TAG, "语音链接不能为空")
                null
            } else {
                // This call is kept outside the try because a failed download has already deleted
                // its own file.
                val voiceFile = downloadVoiceFile(voiceUrl)
                try {
                    val credential = obtainAvailableCredential()
                    val requestEntity = AudioFile2TextRequestEntity(
                        audioFilePath = voiceFile.absolutePath,
                        appKey = credential.appKey.orEmpty(),
                        token = credential.token.orEmpty(),
                    )
                    // The transcription result is the value of the try, and the file is deleted
                    // only after transcription returns or throws.
                    audioFile2TextSdkAction.transcribe(requestEntity)
                } finally {
                    if (voiceFile.exists()) {
                        voiceFile.delete()
                    }
                }
            }
        }
    }

    /**
     * 从远程 URL 下载音频文件到 App 缓存目录。
     *
     * 使用 HttpURLConnection 通过输入流分块写入本地文件。下载失败时自动删除残留文件。
     *
     * @param voiceUrl 远程音频的完整 URL
     * @return 下载成功的本地文件对象
     * @throws IllegalStateException 当 HTTP 响应码非 2xx、写入异常或文件为空时抛出
     */
    private fun downloadVoiceFile(voiceUrl: String): File {
        val targetFile = File(
            context.cacheDir,
            "voice_to_text_${System.currentTimeMillis()}.${resolveExtension(voiceUrl)}"
        )
        val connection = (URL(voiceUrl).openConnection() as HttpURLConnection).apply {
            connectTimeout = 15000
            readTimeout = 30000
            requestMethod = "GET"
            doInput = true
            instanceFollowRedirects = true
        }
        try {
            val statusCode = connection.responseCode
            val statusMessage = connection.responseMessage.orEmpty()
            if (statusCode !in 200..299) {
                throw IllegalStateException("语音下载失败，状态码: $statusCode，响应: $statusMessage")
            }
            connection.inputStream.use { ins ->
                FileOutputStream(targetFile).use { outs ->
                    ins.copyTo(outs)
                }
            }
            // A 2xx response with an empty body is rejected rather than passed to transcription.
            if (!targetFile.exists() || targetFile.length() <= 0L) {
                throw IllegalStateException("语音下载失败，文件为空")
            }
            return targetFile
        } catch (exception: Exception) {
            if (targetFile.exists()) {
                targetFile.delete()
            }
            throw IllegalStateException("语音下载失败", exception)
        } finally {
            connection.disconnect()
        }
    }

    /**
     * 获取一个可用的认证凭证（Token + AppKey）。
     *
     * 优先返回本地缓存的凭证；若缓存不存在或已过期，则重新向服务端申请并更新缓存。
     * 使用 Mutex 保证多协程并发安全。
     *
     * @return 包含 Token 和 AppKey 的 NlsTokenNetEntity
     * @throws IllegalStateException 当服务端返回的 token 或 appKey 为空时抛出
     */
    private suspend fun obtainAvailableCredential(): NlsTokenNetEntity {
        // Callers queue on the lock, so only one token request runs at a time. Later callers reuse
        // the cached result, and a return inside withLock still releases the lock.
        tokenMutex.withLock {
            val cachedCredential = tokenCache
            if (cachedCredential != null && cachedCredential.isTokenAvailable()) {
                return cachedCredential
            }

            val credential = configNet.requestNlsToken()
            // A credential with a blank token or appKey is thrown away before caching, so the next
            // call asks the server again.
            if (credential.token.isNullOrBlank()) {
                throw IllegalStateException("语音转文字token为空")
            }
            if (credential.appKey.isNullOrBlank()) {
                throw IllegalStateException("语音转文字appKey为空")
            }

            tokenCache = credential
            return credential
        }
    }

    /**
     * 判断当前缓存的 Token 是否可用。
     *
     * 同时检查 token 和 appKey 是否为空，并在 expireTime 非空时额外预留 60s 安全缓冲。
     * expireTime 为 null 时视为有效（不判断过期）。
     */
    private fun NlsTokenNetEntity.isTokenAvailable(): Boolean {
        val tokenValue = token.orEmpty()
        val appKeyValue = appKey.orEmpty()
        val expireAt = expireTime
        // With no expireTime, a cached non-blank credential is reused with no expiry check.
        return if (expireAt == null) {
            !tokenValue.isBlank() && !appKeyValue.isBlank()
        } else {
            // expireTime is compared in seconds, so the clock is divided by 1000 before the buffer
            // is added. With now = 1000 s, a token stays usable only while expireAt > 1060.
            val safeExpireAt = System.currentTimeMillis() / 1000L + TOKEN_SAFE_BUFFER_SECONDS
            !tokenValue.isBlank() && !appKeyValue.isBlank() && expireAt > safeExpireAt
        }
    }

    /**
     * 根据语音 URL 的文件后缀推断音频格式扩展名。
     *
     * 从 URL 中去除 query 参数（?）和锚点（#）后提取最后一个"."之后的内容。
     * 仅支持 aac/amr/m4a/mp3/ogg/wav/opus，无法识别则默认返回 "amr"。
     */
    private fun resolveExtension(voiceUrl: String): String {
        return voiceUrl
            .substringBefore('?')
            .substringBefore('#')
            .substringAfterLast('.', missingDelimiterValue = "")
            .lowercase(Locale.ROOT)
            .takeIf { extension ->
                extension in setOf("aac", "amr", "m4a", "mp3", "ogg", "wav", "opus")
            }
            ?: "amr"
    }


    private companion object {
        /** 日志标签 */
        private const val TAG = "AliNuiVoiceUrl2Text"

        /** Token 过期安全缓冲秒数，在 expireTime 前预留此时间再标记过期 */
        private const val TOKEN_SAFE_BUFFER_SECONDS = 60L
    }
}
