/*
 * Downloads a URL with a blocking HTTP GET on the calling thread and copies the body into a stream
 * the caller supplies, sending a progress broadcast after each chunk. downloadFile returns a
 * ResultEntity: success, an HTTP error for any status other than 200, or a generic failure built
 * by notifyDownloadFailed. Cancellation is rethrown rather than turned into a result, so coroutine
 * callers still see it. The shared scope uses a SupervisorJob, so one failing task does not cancel
 * the others.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.error.MSG_FILE_DOWNLOAD_CANNOT_OPEN_OUTPUT_STREAM
import com.valrera.petpal.core.entity.error.MSG_FILE_DOWNLOAD_EXCEPTION
import com.valrera.petpal.core.entity.error.MSG_FILE_DOWNLOAD_HTTP_RESPONSE_ERROR
import com.valrera.petpal.core.entity.util.CancellationSignalUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

/**
 * 文件下载管理器
 */
object FileDownloader {

    /** FileDownloadService launches its download tasks on this scope. */
    @JvmField
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    @JvmField
    val activeCount = AtomicInteger(0)

    /**
     * 下载 fileUrl 指向的文件并写入 out，下载过程中广播进度
     *
     * @return 下载结果，失败时携带错误信息
     */
    fun downloadFile(
        context: Context,
        fileUrl: String,
        out: OutputStream?,
        fileName: String,
        taskId: String
    ): ResultEntity {
        // Any Exception other than cancellation that reaches the outer catch becomes a failure
        // result; cancellation and Errors that are not Exceptions escape to the caller.
        try {
            // A null stream returns the failure result before any log or connection.
            if (out == null) return MSG_FILE_DOWNLOAD_CANNOT_OPEN_OUTPUT_STREAM
            val triggerSource = CallerTraceDescriber.describeTriggerSource()
            val startTime = System.currentTimeMillis()
            Log.i(
                "FileDownloadServiceManager",
                "#发起【网络请求】，来源层=DirectHttpURLConnection，请求名=downloadFileToUri，请求地址=$fileUrl，$triggerSource"
            )
            // Declared outside the inner try so the finally block can disconnect even when opening
            // or connecting throws partway.
            var connection: HttpURLConnection? = null
            try {
                // The result is held in res so that the connection is closed before the completion
                // log, which only the non-throwing path reaches.
                val res = try {
                    connection = URL(fileUrl).openConnection() as HttpURLConnection
                    connection.apply {
                        this.connectTimeout = 10_000
                        this.readTimeout = 10_000
                        this.requestMethod = "GET"
                        this.connect()
                    }
                    // Any other status, including other 2xx codes, gives the HTTP error result and
                    // the body is never read.
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                        Log.i(
                            "FileDownloadServiceManager",
                            "函数（downloadFileToUri），参数#fileUrl: $fileUrl，响应码: ${connection.responseCode}"
                        )
                        MSG_FILE_DOWNLOAD_HTTP_RESPONSE_ERROR.copy(errorDevMessage = "下载失败，响应码: ${connection.responseCode}")
                    } else {
                        // contentLength is -1 when the server sends no length, and then no
                        // progress broadcasts are sent.
                        val fileLength = connection.contentLength
                        val input = connection.inputStream
                        val output = out

                        val dataBuffer = ByteArray(4096)
                        var total: Long = 0
                        var count: Int

                        // Both use blocks close their streams, so the caller's out is closed here
                        // on success and on failure.
                        input.use { i ->
                            output.use { o ->
                                while (i.read(dataBuffer).also { bytesRead -> count = bytesRead } != -1) {
                                    total += count
                                    o.write(dataBuffer, 0, count)

                                    if (fileLength > 0) {
                                        // Computed as a Long, so large files do not overflow. For
                                        // example, 2048 of 4096 bytes gives 50, and 5000 bytes
                                        // against a declared 4096 gives 122, which is clamped to
                                        // 100.
                                        val progress = (total * 100 / fileLength).toInt()
                                        val safeProgress = progress.coerceIn(0, 100)

                                        // 进度广播限定本应用包名，并要求接收方持有下载广播权限
                                        val progressIntent = Intent("${context.packageName}.action.file_download_progress").apply {
                                            putExtra("extra_progress", safeProgress.coerceIn(0, 100))
                                            putExtra("extra_task_id", taskId)
                                            setPackage(context.packageName)
                                        }
                                        // One broadcast goes out per 4096-byte read, so the same
                                        // percentage can repeat; the task id lets receivers tell
                                        // downloads apart.
                                        context.sendBroadcast(
                                            progressIntent,
                                            "${context.packageName}.permission.FILE_DOWNLOAD_BROADCAST"
                                        )
                                    }
                                }
                            }
                        }

                        // 下载完成，不发送通知
                        ResultEntity(true)
                    }
                } finally {
                    connection?.disconnect()
                }
                Log.i(
                    "FileDownloadServiceManager",
                    "#完成【网络请求】，来源层=DirectHttpURLConnection，请求名=downloadFileToUri，请求地址=$fileUrl，耗时=${System.currentTimeMillis() - startTime}ms，$triggerSource"
                )
                return res
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                // Throwables that CancellationSignalUtil counts as cancellation are rethrown as
                // CancellationException, so the outer catch passes them on instead of reporting a
                // failure.
                if (CancellationSignalUtil.isCancellation(error)) {
                    throw CancellationSignalUtil.asCancellationException(error)
                }
                Log.e(
                    "FileDownloadServiceManager",
                    "#执行【网络请求】异常，来源层=DirectHttpURLConnection，请求名=downloadFileToUri，请求地址=$fileUrl，耗时=${System.currentTimeMillis() - startTime}ms，异常类型=${error.javaClass.simpleName}，异常信息=${error.message}，$triggerSource",
                    error
                )
                // Rethrown after logging. The outer catch turns Exceptions into a failure result,
                // while Errors propagate.
                throw error
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            return notifyDownloadFailed(fileUrl, fileName, error)
        }
    }

    /**
     * 记录下载异常并返回失败结果
     */
    private fun notifyDownloadFailed(fileUrl: String, fileName: String, e: Exception): ResultEntity {
        // If the exception has no message, the text reads "null".
        val msg = "下载异常: ${e.message}"
        Log.e("FileDownloadServiceManager", "函数（downloadFileToUri），参数#fileUrl: $fileUrl，参数#fileName: $fileName，$msg", e)
        // Returns a copy of the shared failure template, so the template itself keeps its own dev
        // message.
        return MSG_FILE_DOWNLOAD_EXCEPTION.copy(errorDevMessage = "下载失败: ${e.message}")
    }
}
