/*
 * Downloads files and images over HTTP GET on a shared background thread pool. Files are saved
 * into a "downloads" folder under the app cache directory, and images are decoded straight into
 * Bitmaps. Each public download method submits a task to the executor, which runs a private worker
 * that connects, requires HTTP 200 and reads the body. The worker returns null on any failure, and
 * the task turns that result into onFailure or onSuccess. Callbacks run on the executor's worker
 * thread, not the caller's thread, so UI work must be posted elsewhere; release shuts the pool
 * down, and no download should start after it.
 */
package com.valrera.petpal.os.help

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class FileDownloadManager(private val context: Context) {

    companion object {
        private const val TAG = "FileDownloadManager"
        private const val CACHE_DIR_NAME = "downloads"
        private const val BUFFER_SIZE = 4096
        /**
         * Both timeouts are in milliseconds and are applied by every download worker.
         */
        private const val CONNECT_TIMEOUT = 10000 // 10秒
        private const val READ_TIMEOUT = 10000 // 10秒
    }

    /**
     * 下载进度回调接口
     */
    interface DownloadProgressCallback {
        fun onProgress(progress: Int)
        fun onSuccess(file: File)
        fun onFailure(error: String)
    }

    /**
     * 图片下载回调接口
     */
    interface ImageDownloadCallback {
        fun onSuccess(bitmap: Bitmap)
        fun onFailure(error: String)
    }

    /**
     * 文件下载回调接口
     */
    interface DownloadCallback {
        fun onSuccess(file: File)
        fun onFailure(error: String)
    }

    /**
     * A cached pool creates a new thread whenever no idle one is free, so concurrent downloads
     * each get their own thread with no upper bound.
     */
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    /**
     * 下载文件（无进度回调）
     */
    fun downloadFile(fileUrl: String, fileName: String, callback: DownloadCallback) {
        // The try here catches what escapes the worker; the worker itself already maps its own
        // errors to null, which becomes the plain failure message.
        executor.execute {
            try {
                val localFile = downloadFileFromUrl(fileUrl, fileName)
                if (localFile != null) {
                    callback.onSuccess(localFile)
                } else {
                    callback.onFailure("下载文件失败")
                }
            } catch (e: Exception) {
                Log.e(TAG, "下载文件异常", e)
                callback.onFailure("下载文件失败: ${e.message}")
            }
        }
    }

    /**
     * 下载文件（带进度回调）
     */
    fun downloadFileWithProgress(
        fileUrl: String,
        fileName: String,
        callback: DownloadProgressCallback
    ) {
        executor.execute {
            try {
                // The callback is passed down so onProgress fires on this same worker thread,
                // always before onSuccess or onFailure.
                val localFile = downloadFileFromUrlWithProgress(fileUrl, fileName, callback)
                if (localFile != null) {
                    callback.onSuccess(localFile)
                } else {
                    callback.onFailure("下载文件失败")
                }
            } catch (e: Exception) {
                Log.e(TAG, "下载文件异常", e)
                callback.onFailure("下载文件失败: ${e.message}")
            }
        }
    }

    /**
     * 下载图片
     */
    fun downloadImage(imageUrl: String, callback: ImageDownloadCallback) {
        executor.execute {
            try {
                val bitmap = downloadImageFromUrl(imageUrl)
                if (bitmap != null) {
                    callback.onSuccess(bitmap)
                } else {
                    callback.onFailure("下载图片失败")
                }
            } catch (e: Exception) {
                Log.e(TAG, "下载图片异常", e)
                callback.onFailure("下载图片失败: ${e.message}")
            }
        }
    }

    /**
     * 清理缓存目录
     */
    fun clearCache() {
        try {
            val cacheDir = File(context.cacheDir, CACHE_DIR_NAME)
            if (cacheDir.exists()) {
                val files = cacheDir.listFiles()
                if (files != null) {
                    for (file in files) {
                        // Only regular files directly in the folder are deleted; subfolders and
                        // their contents stay, and a failed delete is silently ignored.
                        if (file.isFile()) {
                            file.delete()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "清理缓存失败", e)
        }
    }

    /**
     * 获取缓存目录大小
     */
    fun getCacheSize(): Long {
        var size = 0L
        try {
            val cacheDir = File(context.cacheDir, CACHE_DIR_NAME)
            if (cacheDir.exists()) {
                // walkTopDown recurses into subfolders, so this total can include nested files
                // that clearCache leaves in place.
                for (file in cacheDir.walkTopDown()) {
                    if (file.isFile()) {
                        size += file.length()
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "获取缓存大小失败", e)
            // On any error the method reports 0 instead of the partial sum gathered so far.
            return 0L
        }
        return size
    }

    /**
     * 获取缓存文件对象
     */
    private fun createCacheFile(fileName: String): File {
        val cacheDir = File(context.cacheDir, CACHE_DIR_NAME)
        // mkdirs also creates missing parents; its result is ignored, so if it fails the later
        // FileOutputStream throws and the worker returns null.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        // fileName is used as given, and an existing file with that name is truncated and
        // overwritten when the stream opens.
        return File(cacheDir, fileName)
    }

    /**
     * 从URL下载文件（无进度回调）
     */
    private fun downloadFileFromUrl(url: String, fileName: String): File? {
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        var connection: HttpURLConnection? = null

        try {
            val url = URL(url)
            connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = CONNECT_TIMEOUT
            connection.readTimeout = READ_TIMEOUT
            connection.requestMethod = "GET"
            connection.connect()

            // Any code other than 200, including other 2xx codes, counts as failure.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                Log.e(TAG, "下载文件失败，响应码: ${connection.responseCode}")
                return null
            }

            inputStream = connection.inputStream
            val file = createCacheFile(fileName)
            outputStream = FileOutputStream(file)

            val buffer = ByteArray(BUFFER_SIZE)
            var bytesRead: Int
            // read fills up to 4096 bytes, stores the count in bytesRead and returns -1 at end of
            // stream, which ends the loop.
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
            }

            return file
        } catch (e: Exception) {
            Log.e(TAG, "下载文件异常", e)
            return null
        } finally {
            // The finally block runs on the success, early-return and exception paths alike, so
            // the streams and connection are released in every case.
            inputStream?.close()
            outputStream?.close()
            connection?.disconnect()
        }
    }

    /**
     * 从URL下载文件（带进度回调）
     */
    private fun downloadFileFromUrlWithProgress(
        urlString: String,
        fileName: String,
        callback: DownloadProgressCallback
    ): File? {
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        var connection: HttpURLConnection? = null

        try {
            val url = URL(urlString)
            connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = CONNECT_TIMEOUT
            connection.readTimeout = READ_TIMEOUT
            connection.requestMethod = "GET"
            connection.connect()

            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                Log.e(TAG, "下载文件失败，响应码: ${connection.responseCode}")
                return null
            }

            inputStream = connection.inputStream
            val file = createCacheFile(fileName)
            outputStream = FileOutputStream(file)

            // contentLength is -1 when the server sends no length header or the length does not
            // fit in an Int, and then no progress is reported.
            val fileSize = connection.contentLength
            val buffer = ByteArray(BUFFER_SIZE)
            var bytesRead: Int
            // A Long keeps totalBytesRead * 100 from overflowing on large files.
            var totalBytesRead = 0.toLong()

            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
                totalBytesRead += bytesRead

                // 计算下载进度
                if (fileSize > 0) {
                    // Integer division rounds down, for example 4096 bytes of a 10000-byte file
                    // gives 4096 * 100 / 10000 = 40, and the same percent can repeat across
                    // chunks.
                    val progress = (totalBytesRead * 100 / fileSize).toInt()
                    callback.onProgress(progress)
                }
            }

            return file
        } catch (e: Exception) {
            Log.e(TAG, "下载文件异常", e)
            return null
        } finally {
            inputStream?.close()
            outputStream?.close()
            connection?.disconnect()
        }
    }

    /**
     * 从URL下载图片
     */
    private fun downloadImageFromUrl(url: String): Bitmap? {
        var inputStream: InputStream? = null
        var connection: HttpURLConnection? = null

        try {
            val url = URL(url)
            connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = CONNECT_TIMEOUT
            connection.readTimeout = READ_TIMEOUT
            connection.requestMethod = "GET"
            connection.connect()

            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                Log.e(TAG, "下载图片失败，响应码: ${connection.responseCode}")
                return null
            }

            inputStream = connection.inputStream
            // decodeStream returns null for data it cannot decode, which downloadImage reports as
            // a failure.
            return BitmapFactory.decodeStream(inputStream)
        } catch (e: Exception) {
            Log.e(TAG, "下载图片异常", e)
            return null
        } finally {
            inputStream?.close()
            connection?.disconnect()
        }
    }

    /**
     * 获取文件大小（字节）
     */
    private fun getFileSize(url: String): Long {
        try {
            val url = URL(url)
            val connection = url.openConnection() as HttpURLConnection
            // HEAD fetches only headers; no timeouts are set here, so the connection defaults
            // apply.
            connection.requestMethod = "HEAD"
            connection.connect()
            // The result is -1 both when the length is unknown and when the request throws.
            return connection.contentLength.toLong()
        } catch (e: Exception) {
            Log.w(TAG, "获取文件大小失败", e)
        }
        return -1L
    }

    /**
     * 检查网络连接
     */
    private fun isNetworkAvailable(): Boolean {
        // Reachability means a 200 reply to a HEAD request on a fixed host within 5 seconds; any
        // other code or any exception yields false.
        return try {
            val url = URL("https://www.google.com")
            val connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            connection.requestMethod = "HEAD"
            connection.connect()
            val code = connection.responseCode
            code == HttpURLConnection.HTTP_OK
        } catch (e: Exception) {
            Log.w(TAG, "网络连接检查失败", e)
            false
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        try {
            // shutdown lets running and queued tasks finish but rejects new ones, so a later
            // download call throws RejectedExecutionException on the caller's thread, because
            // execute sits outside each task's try.
            executor.shutdown()
        } catch (e: Exception) {
            Log.e(TAG, "释放资源失败", e)
        }
    }
}
