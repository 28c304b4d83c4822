/*
 * Copies the video behind a content URI string into a new temporary file under the activity's
 * cache directory and returns it, or null on failure.
 */
package com.valrera.petpal.activity.square

import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import unnamed.PplogHelper

/**
 * uriStr -> File? 的 copyVideoUriToTempFile，底层 error 日志
 */
suspend fun copyVideoUriToTempFile(uriStr: String, activity: AddNoteVideoActivity): File? {
    return try {
        val uri = Uri.parse(uriStr)
        // 从 ContentResolver 处获取文件 MIME 类型
        val mimeType = activity.contentResolver.getType(uri)
        // 根据类型选取扩展名，默认 .mp4
        val suffix = when {
            // Checks run top to bottom by substring, so video/mp4 gives .mp4; a null or unmatched
            // type falls back to .mp4.
            mimeType != null && mimeType.contains("mp4") -> ".mp4"
            mimeType != null && mimeType.contains("3gpp") -> ".3gp"
            mimeType != null && mimeType.contains("quicktime") -> ".mov"
            mimeType != null && mimeType.contains("x-msvideo") -> ".avi"
            mimeType != null && mimeType.contains("webm") -> ".webm"
            else -> ".mp4"
        }
        // 使用 ContentResolver 打开输入流，并在缓存目录下创建临时文件
        val stream = activity.contentResolver.openInputStream(uri) ?: return null
        // A null stream has already returned null without a log entry; use closes the input once
        // copied.
        stream.use { input ->
            val tempDir = activity.cacheDir
            // 创建临时文件，指定前缀和后缀
            val tempFile = File.createTempFile("oss_video_", suffix, tempDir)
            // 将输入流写入到临时文件中
            FileOutputStream(tempFile).use { out ->
                input.copyTo(out)
            }
            // 设置文件退出时删除
            tempFile.deleteOnExit()
            tempFile
        }
    } catch (e: Exception) {
        // Any exception, such as a parse, open or copy failure, is logged and yields null.
        PplogHelper.logError(activity.getTAG(), "copyVideoUriToTempFile error: $e", e)
        null
    }
}
