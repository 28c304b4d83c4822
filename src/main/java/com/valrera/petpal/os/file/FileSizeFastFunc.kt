/*
 * Turns byte counts into short size strings and looks up a file's size or display name from a URI
 * string, or a remote file's size from an HTTP URL. The lookup functions are suspend functions
 * that run on the IO dispatcher. The two URI lookups ask the content resolver first, then fall
 * back to the file system or the URI path. Failures become 0L or an empty string, except
 * cancellation in the URL lookup, which is rethrown so the calling coroutine stops.
 */
package com.valrera.petpal.os.file

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.valrera.petpal.core.entity.util.CancellationSignalUtil
import unnamed.CallerTraceDescriber
import unnamed.PplogHelper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FileSizeFastFunc {
    private val TAG: String = "FileSizeFastFunc"

    /**
     * Each step divides by 1024. For example, 1536 gives kb 1.5 and "1.5KB", and 150000000 gives
     * mb of about 143.05 and "143MB". Negative input gives "0B", the same as zero.
     */
    fun formatFileSize(bytes: Long): String {
        if (bytes < 0) return "0B"
        if (bytes == 0L) return "0B"
        if (bytes < 1024) return "${bytes}B"
        
        val kb = bytes / 1024.0
        if (kb < 1024) {
            return formatWithDecimal(kb, "KB")
        }
        
        val mb = bytes / (1024.0 * 1024)
        if (mb < 1024) {
            return formatWithDecimal(mb, "MB")
        }
        
        val gb = bytes / (1024.0 * 1024 * 1024)
        return formatWithDecimal(gb, "GB")
    }

    /**
     * Values below 100 keep one decimal and values from 100 up are rounded to whole units, so the
     * string stays short.
     */
    private fun formatWithDecimal(value: Double, unit: String): String {
        return when {
            value < 10 -> String.format("%.1f%s", value, unit)
            value < 100 -> String.format("%.1f%s", value, unit)
            else -> String.format("%.0f%s", value, unit)
        }
    }

    suspend fun getFileSizeFromUri(context: Context, uriStr: String): Long {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val uri = Uri.parse(uriStr)
                
                context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    // getColumnIndex returns -1 when the provider has no size column, so the check
                    // avoids reading a missing column.
                    if (sizeIndex >= 0 && cursor.moveToFirst()) {
                        val size = cursor.getLong(sizeIndex)
                        if (size > 0) return@withContext size
                    }
                }
                
                // Fall back to the file system for file:// URIs
                if (uri.scheme == "file") {
                    val path = uri.path
                    if (!path.isNullOrBlank()) {
                        val file = File(path)
                        // The isFile check excludes directories, whose length would not be a file
                        // size.
                        if (file.exists() && file.isFile) {
                            return@withContext file.length()
                        }
                    }
                }
                
                // 0L means the size could not be found; callers cannot tell this apart from a
                // failure.
                0L
            } catch (e: Exception) {
                PplogHelper.warn(TAG, "函数（getFileSizeFromUri），获取文件大小失败，参数#uriStr: $uriStr，错误: ${e.message}")
                0L
            }
        }
    }

    suspend fun getFileNameFromUri(context: Context, uriStr: String): String {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val uri = Uri.parse(uriStr)
                
                // A null projection asks the provider for all of its columns, and the display name
                // is read from them if present.
                context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (nameIndex >= 0) {
                            val name: String? = cursor.getString(nameIndex)
                            if (name != null && !name.isBlank()) {
                                return@withContext name
                            }
                        }
                    }
                }
                
                // Fall back to the last path segment of the URI
                val path = uri.path
                if (!path.isNullOrBlank()) {
                    // With no "/" the whole path is kept, and "/a/b.jpg" gives "b.jpg". A path
                    // ending in "/" gives a blank name, so the result falls through to "".
                    val name = path.substringAfterLast("/", path)
                    if (!name.isBlank()) {
                        return@withContext name
                    }
                }
                
                ""
            } catch (e: Exception) {
                PplogHelper.warn(TAG, "函数（getFileNameFromUri），获取文件名失败，参数#uriStr: $uriStr，错误: ${e.message}")
                ""
            }
        }
    }

    suspend fun getFileSizeFromUrl(url: String): Long {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val callerTrace = CallerTraceDescriber.describeTriggerSource()
                val startTime = System.currentTimeMillis()
                PplogHelper.warn(TAG, "#发起【网络请求】，来源层=DirectHttpURLConnection，请求名=getFileSizeFromUrl，请求地址=$url，$callerTrace")
                try {
                    val connection = URL(url).openConnection() as HttpURLConnection
                    val size = try {
                        // A HEAD request reads only the headers, and the two 5-second timeouts cap
                        // how long the lookup can block.
                        connection.requestMethod = "HEAD"
                        connection.connectTimeout = 5000
                        connection.readTimeout = 5000
                        connection.connect()
                        val contentLength = connection.contentLength.toLong()
                        // contentLength is -1 when the header is missing, so that case becomes 0L.
                        if (contentLength <= 0L) 0L else contentLength
                    } finally {
                        // Disconnecting in finally releases the connection even when connect() or
                        // the header read throws.
                        connection.disconnect()
                    }
                    PplogHelper.warn(TAG, "#完成【网络请求】，来源层=DirectHttpURLConnection，请求名=getFileSizeFromUrl，请求地址=$url，耗时=${System.currentTimeMillis() - startTime}ms，$callerTrace")
                    size
                } catch (e: CancellationException) {
                    // CancellationException is rethrown before the Throwable catch, so coroutine
                    // cancellation is not logged as a request error.
                    throw e
                } catch (e: Throwable) {
                    // Other throwables that CancellationSignalUtil counts as cancellation are
                    // converted and rethrown as cancellation.
                    if (CancellationSignalUtil.isCancellation(e)) {
                        throw CancellationSignalUtil.asCancellationException(e)
                    }
                    PplogHelper.errorWithThrowable(
                        TAG,
                        "#执行【网络请求】异常，来源层=DirectHttpURLConnection，请求名=getFileSizeFromUrl，请求地址=$url，耗时=${System.currentTimeMillis() - startTime}ms，异常类型=${e.javaClass.simpleName}，异常信息=${e.message}，$callerTrace",
                        e
                    )
                    // Rethrowing lets the outer handler turn any Exception into 0L, while a
                    // Throwable that is not an Exception still propagates.
                    throw e
                }
            } catch (e: CancellationException) {
                // Cancellation passes through here too, so it is never swallowed by the Exception
                // catch below.
                throw e
            } catch (e: Exception) {
                // Other failures are reported as a failed lookup
                PplogHelper.warn(TAG, "函数（getFileSizeFromUrl），获取文件大小失败，参数#url: $url，错误: ${e.message}")
                0L
            }
        }
    }
}
