/*
 * Copies a local file into the system media collection through MediaStore and reports the result
 * through a callback instead of a return value. Each public entry point picks the display name,
 * falling back to the source file's name, then calls an internal wrapper that turns exceptions
 * into a (false, message) Pair, and maps that Pair onto onSuccess or onFailure. The plain path
 * lets AndroidFileFastFunc.insertFileToMediaStore copy the file. The progress path gives
 * insertToGallery a write lambda that streams the file in 8192-byte chunks and reports
 * percentages. Neither path passes a relative path in the content values.
 */
package com.valrera.petpal.os.file

import android.content.Context
import java.io.File
import java.io.OutputStream
import unnamed.PplogHelper

/**
 * 文件保存到系统相册（图库）管理器
 *
 * 使用 [AndroidFileFastFunc] 的方法和 Pair 结果。
 */
object FileGalleryManager {

    // ==================== 属性 ====================

    private var TAG = "FileGalleryManager"

    // ==================== 回调接口 ====================

    /** 保存回调 */
    interface SaveCallback {
        fun onSuccess()
        /**
         * errorMessage is the helper's message, the fixed fallback text, or an exception message
         * with a prefix.
         */
        fun onFailure(errorMessage: String)
    }

    /** 带进度的保存回调 */
    interface SaveProgressCallback {
        /**
         * Receives whole percentages clamped to 0..100, called from inside the copy before
         * onSuccess or onFailure, and never called for a zero-length source file.
         */
        fun onProgress(progress: Int)
        fun onSuccess()
        fun onFailure(errorMessage: String)
    }

    // ==================== 公共 API ====================

    /**
     * 保存文件到系统相册
     *
     * @param context Context
     * @param file 源文件
     * @param fileName 文件名（可选，默认使用源文件名）
     * @param callback 保存结果回调
     */
    fun saveFileToGallery(
        context: Context,
        file: File,
        fileName: String? = null,
        callback: SaveCallback
    ) {
        // The internal wrapper already turns save exceptions into a Pair, so this catch mostly
        // sees exceptions thrown by the callback itself; if onSuccess throws, onFailure is then
        // called as well.
        try {
            val actualFileName = fileName ?: file.name
            val (success, errorMessage) = saveFileToGalleryInternal(context, file, actualFileName)

            if (success) {
                callback.onSuccess()
            } else {
                // A null message from insertFileToMediaStore is replaced with the fixed fallback
                // text.
                callback.onFailure(errorMessage ?: "保存文件失败")
            }
        } catch (e: Exception) {
            PplogHelper.errorWithThrowable(
                TAG,
                "函数（saveFileToGallery），保存异常: ${e.message}",
                e
            )
            callback.onFailure("保存文件失败: ${e.message}")
        }
    }

    /**
     * 保存文件到系统相册（带进度）
     *
     * @param context Context
     * @param file 源文件
     * @param fileName 文件名（可选，默认使用源文件名）
     * @param callback 保存结果回调（带进度）
     */
    fun saveFileToGalleryWithProgress(
        context: Context,
        file: File,
        fileName: String? = null,
        callback: SaveProgressCallback
    ) {
        try {
            val actualFileName = fileName ?: file.name
            // The callback is passed down so onProgress runs during the copy, before the outcome
            // is reported below.
            val (success, errorMessage) = saveFileToGalleryWithProgressInternal(
                context, file, actualFileName, callback
            )

            if (success) {
                callback.onSuccess()
            } else {
                callback.onFailure(errorMessage ?: "保存文件失败")
            }
        } catch (e: Exception) {
            PplogHelper.errorWithThrowable(
                TAG,
                "函数（saveFileToGalleryWithProgress），保存异常: ${e.message}",
                e
            )
            callback.onFailure("保存文件失败: ${e.message}")
        }
    }

    // ==================== 内部实现 ====================

    private fun saveFileToGalleryInternal(
        context: Context,
        file: File,
        fileName: String
    ): Pair<Boolean, String?> {
        // Exceptions from MIME lookup, URI choice or insertion become (false, "保存文件失败: " +
        // message); the log also records the exception class name.
        return try {
            saveFileWithMediaStore(context, file, fileName)
        } catch (e: Exception) {
            val errorUserMessage = "保存文件失败: ${e.message}"
            val errorDevMessage = "保存异常: ${e.message}" +
                "，异常类型: ${e.javaClass.simpleName}"
            PplogHelper.errorWithThrowable(
                TAG,
                """
                    函数（saveFileToGalleryInternal），保存异常
                    错误信息#errorDevMessage: $errorDevMessage
                    错误信息#errorUserMessage: $errorUserMessage
                """.trimIndent(),
                e
            )
            Pair(false, errorUserMessage)
        }
    }

    private fun saveFileToGalleryWithProgressInternal(
        context: Context,
        file: File,
        fileName: String,
        callback: SaveProgressCallback
    ): Pair<Boolean, String?> {
        return try {
            val success = saveFileWithMediaStoreWithProgress(
                context, file, fileName, callback
            )
            // The second element of insertToGallery's result is dropped, so every non-exception
            // failure reaches the caller as the generic text.
            if (success) Pair(true, null) else Pair(false, "保存文件失败")
        } catch (e: Exception) {
            val errorUserMessage = "保存文件失败: ${e.message}"
            val errorDevMessage = "保存异常: ${e.message}" +
                "，异常类型: ${e.javaClass.simpleName}"
            PplogHelper.errorWithThrowable(
                TAG,
                """
                    函数（saveFileToGalleryWithProgressInternal），保存异常
                    错误信息#errorDevMessage: $errorDevMessage
                    错误信息#errorUserMessage: $errorUserMessage
                """.trimIndent(),
                e
            )
            Pair(false, errorUserMessage)
        }
    }

    /**
     * 使用 MediaStore 保存文件（不带进度）
     *
     * 使用 [AndroidFileFastFunc.getMimeTypeFromFile]、[AndroidFileFastFunc.getMediaStoreUriByMimeType]、
     * [AndroidFileFastFunc.insertFileToMediaStore] 与 [AndroidFileFastFunc.createContentValues]。
     */
    private fun saveFileWithMediaStore(
        context: Context,
        file: File,
        fileName: String
    ): Pair<Boolean, String?> {
        // The MIME type derived from the file selects the MediaStore collection URI, and the same
        // type is written into the content values.
        val mimeType = AndroidFileFastFunc.getMimeTypeFromFile(file)
        val contentUri = AndroidFileFastFunc.getMediaStoreUriByMimeType(mimeType)
        val contentValues = AndroidFileFastFunc.createContentValues(
            displayName = fileName,
            mimeType = mimeType,
            relativePath = null
        )

        val saveResult = AndroidFileFastFunc.insertFileToMediaStore(
            context = context,
            values = contentValues,
            contentUri = contentUri,
            sourceFile = file
        )

        // A failure is only logged here; the Pair is returned unchanged either way.
        if (!saveResult.first) {
            PplogHelper.error(
                TAG,
                """
                    函数（saveFileWithMediaStore），保存失败
                    参数#fileName: $fileName
                    参数#sourceFile.path: ${file.absolutePath}
                    参数#mimeType: $mimeType
                    参数#contentUri: $contentUri
                    错误信息#errorUserMessage: ${saveResult.second}
                """.trimIndent()
            )
        }

        return saveResult
    }

    /**
     * 使用 MediaStore 保存文件（带进度回调）
     */
    private fun saveFileWithMediaStoreWithProgress(
        context: Context,
        file: File,
        fileName: String,
        callback: SaveProgressCallback
    ): Boolean {
        // The collection and content values are derived as in the plain path, but the bytes are
        // written by the lambda below.
        val mimeType = AndroidFileFastFunc.getMimeTypeFromFile(file)
        val contentUri = AndroidFileFastFunc.getMediaStoreUriByMimeType(mimeType)
        val contentValues = AndroidFileFastFunc.createContentValues(
            displayName = fileName,
            mimeType = mimeType,
            relativePath = null
        )

        val insertResult = AndroidFileFastFunc.insertToGallery(
            context = context,
            values = contentValues,
            contentUri = contentUri,
            writeOperation = { stream -> copyFileWithProgress(file, stream, callback) }
        )
        return insertResult.first
    }

    /**
     * 复制文件并回调进度
     */
    private fun copyFileWithProgress(
        file: File,
        outputStream: OutputStream,
        callback: SaveProgressCallback
    ) {
        // The length is read once before copying; coerceIn keeps the percentage within 0..100 even
        // if the count passes this value. For a 20000-byte file, reads of 8192 bytes report 40,
        // then 81, then 100 for the final 3616 bytes.
        val totalSize = file.length()
        var copiedSize = 0L
        val buffer = ByteArray(8192)

        // use closes only the input stream; the output stream is left to insertToGallery, which
        // supplied it.
        file.inputStream().use { input ->
            var bytes: Int
            // read returns -1 at end of file; also stores each chunk length in bytes before the
            // comparison, and a short final read writes only that many bytes.
            while (input.read(buffer).also { bytes = it } != -1) {
                outputStream.write(buffer, 0, bytes)
                copiedSize += bytes
                // Skipping zero-length files avoids dividing by zero, so an empty file produces no
                // progress calls.
                if (totalSize > 0) {
                    val progress = ((copiedSize.toFloat() / totalSize) * 100).toInt()
                    callback.onProgress(progress.coerceIn(0, 100))
                }
            }
        }
    }
}
