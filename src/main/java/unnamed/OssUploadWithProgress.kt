/*
 * Uploads one file to OSS and returns the uploaded data string, or null on any failure. It
 * requests a temporary token with "group", builds the OSS config from that token, then uploads.
 * When progressKey is given, it reports progress 20 before the upload and 80 after a successful
 * one.
 */
package unnamed

import android.content.Context

import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.oss.Oss10StaticViewModel

import java.io.File

class OssUploadWithProgress(
    private val ossAction: IOssAction,
    private val progressReporter: ChatFileUploadBase,
    private val configNet: IConfigNet,
    private val progressKey: String?,
    private val appContext: Context,
    private val file: File
) {
    suspend fun run(): String? {
        

        // 1) 获取 OSS 临时凭证与配置
        val tokenResult = runCatching { Oss10StaticViewModel.requestOssToken("group", configNet) }
        // A failed token request is caught by runCatching and returns null without logging; only
        // upload errors reach the catch below.
        val token = tokenResult.getOrNull() ?: return null
        val ossConfig = ossAction.createOssConfig(token)
        // A missing or blank token domain falls back to the reporter's OSS image base URL, which
        // may itself be null.
        val domain = token.domain?.takeUnless { it.isBlank() } ?: progressReporter.baseUrlProvider?.ossImageBaseUrl

        // 2) 进度回调（阶段性进度，20% -> 80%）
        val repo = progressReporter
        val key = progressKey

        return try {
            if (key != null) repo.setProgress(20, key)
            val uploadResult = ossAction.uploadFile(appContext, file, ossConfig, domain, true)
            if (key != null && uploadResult.isSuccess == true) repo.setProgress(80, key)
            val uploaded = uploadResult.data
            // Success with blank data still returns null, as does an isSuccess that is false or
            // null.
            if (uploadResult.isSuccess == true && !uploaded.isBlank()) uploaded else null
        } catch (t: Throwable) {
            AppLogger.errorWithThrowable(repo.getLogTag(), "函数（uploadToOssWithProgress），上传异常: ${t.message}", t)
            null
        }
    }
}
