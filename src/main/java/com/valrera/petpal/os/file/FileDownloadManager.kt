/*
 * Downloads a URL over HttpURLConnection into a local file and reports percent progress plus a
 * final success or failure to a callback. downloadFileWithProgress calls downloadFileFromUrl,
 * which passes a copy-to-file block to the generic downloadFromUrl. That helper opens a GET
 * connection, runs the block only on HTTP 200 and turns every Exception into null. A null result
 * reaches the callback as onFailure, and a validated file reaches it as onSuccess. Everything runs
 * synchronously on the calling thread, so on Android it must be called off the main thread.
 */
package com.valrera.petpal.os.file

import android.content.Context
import com.valrera.petpal.core.entity.util.CancellationSignalUtil
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException
import unnamed.AppLogger
import unnamed.CallerTraceDescriber

internal object FileDownloadManager {

    private const val TAG = "FileDownloadManager"
    private const val CACHE_DIR_NAME = "downloads"
    /**
     * Connect and read timeouts in milliseconds, as HttpURLConnection expects, so each is ten
     * seconds.
     */
    private const val CONNECT_TIMEOUT = 10000
    private const val READ_TIMEOUT = 10000
    /**
     * Number of bytes copied per read from the response stream.
     */
    private const val BUFFER_SIZE = 4096

    /**
     * The failure text is either a fixed message for a null result or includes the exception
     * message. If onSuccess throws, the catch also calls onFailure.
     */
    fun downloadFileWithProgress(
        context: Context,
        fileUrl: String,
        fileName: String,
        targetFile: File? = null,
        callback: DownloadProgressCallback
    ) {
        val downloadStartTime = System.currentTimeMillis()

        try {
            val result = downloadFileFromUrl(context, fileUrl, fileName, targetFile, callback)

            if (result != null) {
                val downloadDuration = System.currentTimeMillis() - downloadStartTime
                AppLogger.debug(
                    TAG,
                    "函数（downloadFileWithProgress），参数#fileUrl: ${fileUrl}，参数#fileName: ${fileName}，参数#targetFile: ${targetFile?.absolutePath}，下载成功，文件大小: ${result.length()}，耗时: ${downloadDuration}ms"
                )
                callback.onSuccess(result)
            } else {
                val downloadDuration = System.currentTimeMillis() - downloadStartTime
                AppLogger.warn(
                    TAG,
                    "函数（downloadFileWithProgress），参数#fileUrl: ${fileUrl}，参数#fileName: ${fileName}，参数#targetFile: ${targetFile?.absolutePath}，下载失败，耗时: ${downloadDuration}ms"
                )
                callback.onFailure("下载文件失败")
            }
        } catch (e: Exception) {
            val downloadDuration = System.currentTimeMillis() - downloadStartTime
            AppLogger.warnWithThrowable(
                TAG,
                buildString {
                    append("函数（downloadFileWithProgress），参数#fileUrl: ")
                    append(fileUrl)
                    append("，参数#fileName: ")
                    append(fileName)
                    append("，参数#targetFile: ")
                    append(targetFile?.absolutePath)
                    append("，下载异常: ")
                    append(e.message)
                    append("，耗时: ")
                    append(downloadDuration)
                    append("ms")
                },
                e
            )
            callback.onFailure("下载文件失败: ${e.message}")
        }
    }

    private fun downloadFileFromUrl(
        context: Context,
        fileUrl: String,
        fileName: String,
        targetFile: File?,
        callback: DownloadProgressCallback?
    ): File? {
        // The destination is resolved inside the block, so no file is touched when the response
        // code is not 200.
        return downloadFromUrl(fileUrl) { inputStream, totalBytes ->
            val file = targetFile ?: createCacheFile(context, fileName)
            file.parentFile?.mkdirs()

            FileOutputStream(file).use { output ->
                val buffer = ByteArray(BUFFER_SIZE)
                var bytesDownloaded = 0L
                var bytesRead: Int

                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    output.write(buffer, 0, bytesRead)
                    bytesDownloaded += bytesRead

                    // contentLength is -1 when the server sends no length, so progress is reported
                    // only when the total is known. Long math avoids overflow: 2048 of 8192 bytes
                    // gives 2048*100/8192 = 25.
                    if (totalBytes > 0) {
                        val progress = (bytesDownloaded * 100 / totalBytes).toInt()
                        callback?.onProgress(progress.coerceIn(0, 100))
                    }
                }
            }

            // An empty body leaves a zero-length file, which counts as failure here. The file
            // stays on disk in that case.
            if (!file.exists() || !file.isFile || !file.canRead() || file.length() <= 0) {
                AppLogger.warn(
                    TAG,
                    "函数（downloadFileFromUrl），文件写入失败或文件无效，参数#fileUrl: $fileUrl，参数#fileName: $fileName，参数#filePath: ${file.absolutePath}，参数#exists: ${file.exists()}，参数#isFile: ${file.isFile}，参数#canRead: ${file.canRead()}，参数#length: ${file.length()}"
                )
                null
            } else {
                file
            }
        }
    }

    private fun createCacheFile(context: Context, fileName: String): File {
        val cacheDir = File(context.cacheDir, CACHE_DIR_NAME)
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return File(cacheDir, fileName)
    }

    /**
     * Returns the block's result, or null for a non-200 response or any Exception. Throwables that
     * are not Exceptions propagate to the caller.
     */
    private fun <T> downloadFromUrl(urlString: String, block: (InputStream, Int) -> T): T? {
        return try {
            val triggerSource = CallerTraceDescriber.describeTriggerSource()
            val requestStartTime = System.currentTimeMillis()
            AppLogger.warn(
                TAG,
                "#发起【网络请求】，来源层=DirectHttpURLConnection，请求名=downloadFromUrl，请求地址=${urlString}，$triggerSource"
            )
            var connection: HttpURLConnection? = null
            try {
                val result: T? = try {
                    val url = URL(urlString)
                    connection = url.openConnection() as HttpURLConnection
                    connection.connectTimeout = CONNECT_TIMEOUT
                    connection.readTimeout = READ_TIMEOUT
                    connection.requestMethod = "GET"
                    connection.connect()

                    // A non-200 status yields null without reading the body.
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                        AppLogger.warn(
                            TAG,
                            "函数（downloadFromUrl），参数#urlString: ${urlString}，响应码: ${connection.responseCode}"
                        )
                        null
                    } else {
                        // use closes the stream before the finally block disconnects. The length
                        // passed to the block comes from the response headers.
                        connection.inputStream.use { inputStream ->
                            block(inputStream, connection.contentLength)
                        }
                    }
                } finally {
                    // Runs on both success and failure, so an opened connection is released either
                    // way.
                    connection?.disconnect()
                }
                // The completion log runs only when no exception escaped. A failed request logs
                // the error block below instead.
                AppLogger.warn(
                    TAG,
                    "#完成【网络请求】，来源层=DirectHttpURLConnection，请求名=downloadFromUrl，请求地址=${urlString}，耗时=${System.currentTimeMillis() - requestStartTime}ms，$triggerSource"
                )
                result
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (CancellationSignalUtil.isCancellation(e)) {
                    throw CancellationSignalUtil.asCancellationException(e)
                }
                AppLogger.errorWithThrowable(
                    TAG,
                    buildString {
                        append("#执行【网络请求】异常，来源层=DirectHttpURLConnection，请求名=downloadFromUrl，请求地址=")
                        append(urlString)
                        append("，耗时=")
                        append(System.currentTimeMillis() - requestStartTime)
                        append("ms，异常类型=")
                        append(e.javaClass.simpleName)
                        append("，异常信息=")
                        append(e.message)
                        append("，")
                        append(triggerSource)
                    },
                    e
                )
                throw e
            }
        } catch (e: CancellationException) {
            AppLogger.warnWithThrowable(
                TAG,
                "函数（downloadFromUrl），参数#urlString: $urlString，下载异常: ${e.message}",
                e
            )
            null
        } catch (e: Exception) {
            AppLogger.warnWithThrowable(
                TAG,
                "函数（downloadFromUrl），参数#urlString: $urlString，下载异常: ${e.message}",
                e
            )
            null
        }
    }

    /**
     * onProgress values lie in 0–100 and fire only when the response carried a length. onSuccess
     * receives the validated, non-empty file.
     */
    interface DownloadProgressCallback {
        fun onProgress(progress: Int)
        fun onSuccess(file: File)
        fun onFailure(error: String)
    }
}
