/*
 * Saves downloaded media into the gallery by giving AndroidFileFastFunc.insertToGallery an
 * ImageDownloadTask that writes into the opened OutputStream, then maps the returned error text to
 * result entities. copyWithProgress streams bytes in 4 KB chunks. After each chunk it broadcasts a
 * percentage, but only when contextRef holds a live Context and the length is known. contextRef
 * must be set before copying, or no progress is sent. getMimeType picks a MIME type from the file
 * extension.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.error.MSG_IMAGE_DOWNLOAD_CANNOT_OPEN_OUTPUT_STREAM
import com.valrera.petpal.core.entity.error.MSG_IMAGE_DOWNLOAD_HTTP_RESPONSE_ERROR
import com.valrera.petpal.core.entity.error.MSG_IMAGE_DOWNLOAD_WRITE_EXCEPTION
import com.valrera.petpal.os.file.AndroidFileFastFunc
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * 图片下载助手，负责复制下载数据并写入相册
 */
object ImageDownloadHelper {

    /**
     * The SupervisorJob keeps one failed child from cancelling its siblings.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * 当前任务序号，自增
     */
    val taskCounter = AtomicInteger(0)

    /**
     * Context 弱引用，用于发送进度广播
     */
    var contextRef: WeakReference<Context>? = null

    /**
     * 从 MediaStore URI 写入设备文件
     */
    fun saveToGallery(
        context: Context,
        contentType: String,
        contentUrl: String,
        fileName: String,
        values: ContentValues,
        contentUri: Uri
    ): ResultEntity {
        // ImageDownloadTask(url, extra, tag): the download task of the first argument, tag going to the progress copy.
        // A raw Java Function1; its download kind writes into the OutputStream and returns Unit.
        @Suppress("UNCHECKED_CAST")
        val task = ImageDownloadTask(
            contentType,
            contentUrl,
            fileName,
        ) as (java.io.OutputStream) -> Unit
        // The result is destructured into a saved flag and optional error text.
        val (saved, error) = AndroidFileFastFunc.insertToGallery(context, values, contentUri, task)
        // On success, any returned text is kept as data, otherwise an empty string.
        return if (saved) ResultEntity(isSuccess = true, data = error ?: "") else when {
            // Failures are sorted by substring checks in order: "OutputStream" first, then the
            // HTTP response-code text. Anything else becomes a write exception that carries the
            // raw text, which may be null.
            error != null && error.contains("OutputStream") -> MSG_IMAGE_DOWNLOAD_CANNOT_OPEN_OUTPUT_STREAM
            error != null && error.contains("HTTP响应码") -> MSG_IMAGE_DOWNLOAD_HTTP_RESPONSE_ERROR
            else -> MSG_IMAGE_DOWNLOAD_WRITE_EXCEPTION.copy(errorDevMessage = error)
        }
    }

    /**
     * 从输入流复制数据到输出流，每写入一块数据广播一次进度
     * @param input 输入流
     * @param output 目标输出流
     * @param contentLength 内容长度，不大于 0 时不广播进度
     */
    @Throws(IOException::class)
    fun copyWithProgress(
        input: InputStream,
        output: OutputStream,
        contentLength: Int,
        taskId: String?
    ) {
        val buffer = ByteArray(4096)
        var bytesRead = 0L
        // The Context is read once, so if the reference is already cleared, the whole copy sends
        // no broadcasts.
        val ctx = contextRef?.get()

        var n: Int
        // also stores the count in n before the comparison; -1 marks end of stream.
        while (input.read(buffer).also { n = it } != -1) {
            output.write(buffer, 0, n)
            bytesRead += n

            // Bytes are still written when the length is unknown (<= 0) or there is no Context;
            // only the broadcast is skipped.
            if (contentLength <= 0 || ctx == null) continue
            // The math is done in Long so 100 * bytesRead cannot overflow. Example: 1000 of 4000
            // bytes gives 100*1000/4000 = 25. If more bytes arrive than contentLength, coerceIn
            // caps the value at 100.
            val pro = (100 * bytesRead / contentLength).toInt().coerceIn(0, 100)
            val context = ctx
            // The package-prefixed action plus setPackage keeps delivery inside this app.
            val intent = Intent(context.packageName + ".action.image_download_progress").apply {
                putExtra("extra_progress", pro.coerceIn(0, 100))
                putExtra("extra_task_id", taskId)
                setPackage(context.packageName)
            }
            // Sends one broadcast per chunk; receivers must hold the named permission.
            context.sendBroadcast(intent, context.packageName + ".permission.IMAGE_DOWNLOAD_BROADCAST")
        }
    }

    /**
     * 根据文件名推断 MIME 类型
     * 规则：取最后一个点号后的扩展名（转小写）进行匹配
     * 默认降级为 image/jpeg
     */
    fun getMimeType(fileName: String): String {
        // Without a dot the extension is "", which falls to image/jpeg. Example: "a.PNG" becomes
        // "png", giving image/png. Locale.ROOT keeps lowercasing independent of the device
        // language.
        val ext = fileName.substringAfterLast('.', "").lowercase(Locale.ROOT)
        return when (ext) {
            "jpg", "jpeg" -> "image/jpeg"
            "png" -> "image/png"
            "gif" -> "image/gif"
            "webp" -> "image/webp"
            "bmp" -> "image/bmp"
            "heic", "heif" -> "image/heic"
            "mp4" -> "video/mp4"
            "avi" -> "video/x-msvideo"
            "mov" -> "video/quicktime"
            "mkv" -> "video/x-matroska"
            "webm" -> "video/webm"
            "3gp" -> "video/3gpp"
            else -> "image/jpeg"
        }
    }
}
