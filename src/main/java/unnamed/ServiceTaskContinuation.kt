/*
 * Saves a downloaded file into a user-picked document tree, or an image into the media gallery,
 * and reports each outcome as a broadcast tagged with the task id. The file path checks the tree's
 * root directory, creates a document with a MIME type guessed from the file name, opens a stream
 * to it and hands the transfer to a downloadFile overload that takes the stream. The image path
 * builds MediaStore content values and delegates to saveToGallery. Each path lowers its own shared
 * counter once per outcome: activeCount in a finally block, and taskCounter in the success,
 * failure and exception branches. ServiceTaskContinuation wraps the file path as a suspend lambda
 * so it can be launched as a coroutine.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import android.webkit.MimeTypeMap
import androidx.documentfile.provider.DocumentFile
import com.valrera.petpal.core.entity.error.MSG_FILE_DOWNLOAD_CANNOT_ACCESS_DIRECTORY
import com.valrera.petpal.core.entity.error.MSG_FILE_DOWNLOAD_CANNOT_CREATE_FILE
import com.valrera.petpal.core.entity.error.MSG_FILE_DOWNLOAD_EXCEPTION
import com.valrera.petpal.core.entity.error.MSG_IMAGE_DOWNLOAD_EXCEPTION
import com.valrera.petpal.core.entity.error.MSG_IMAGE_DOWNLOAD_HTTP_RESPONSE_ERROR
import com.valrera.petpal.os.file.AndroidFileFastFunc
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.io.OutputStream
// The gallery helpers the image download was written against (scope, taskCounter, getMimeType, saveToGallery).
import unnamed.ImageDownloadHelper as MediaFileUtils

/**
 * Returns nothing, so every result leaves through a broadcast, and every early return still passes
 * through the finally block below.
 */
internal fun FileDownloader.downloadFile(context: Context, directoryUri: Uri, fileName: String, fileUrl: String, taskId: String) {
    val startTime = System.currentTimeMillis()
    try {
        // 将目录Uri转换为文档Uri
        val directoryDocumentUri = DocumentsContract.buildDocumentUriUsingTree(
            directoryUri,
            DocumentsContract.getTreeDocumentId(directoryUri)
        )

        // 检查目录是否可访问
        val directoryFile = DocumentFile.fromSingleUri(context, directoryDocumentUri)!!
        // exists() is checked on the root document built above from the tree Uri, so a missing
        // directory gets its own message before any file is created.
        if (!directoryFile.exists()) {
            PplogHelper.error("FileDownloadServiceManager", "函数（downloadFile），无法访问选择的目录，参数#fileUrl: $fileUrl")
            AppGlobals.sendFileDownloadFailureBroadcast(context, taskId, MSG_FILE_DOWNLOAD_CANNOT_ACCESS_DIRECTORY)
            return
        }

        // 确定MIME类型
        val extension = fileName.substringAfterLast('.', "").lowercase()
        // The extension is the text after the last dot, lowercased: "Report.PDF" gives "pdf" and
        // "application/pdf", while a name with no dot gives an empty extension, which finds no
        // type and falls back to application/octet-stream.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "application/octet-stream"

        // 尝试创建文件
        val fileUri = try {
            // A thrown exception is folded into null, so a failed creation and a refused one take
            // the same "cannot create file" path below.
            DocumentsContract.createDocument(context.contentResolver, directoryDocumentUri, mimeType, fileName)
        } catch (e: Exception) {
            null
        }

        if (fileUri == null) {
            PplogHelper.error("FileDownloadServiceManager", "函数（downloadFile），无法在目录中创建文件，参数#fileUrl: $fileUrl")
            AppGlobals.sendFileDownloadFailureBroadcast(context, taskId, MSG_FILE_DOWNLOAD_CANNOT_CREATE_FILE)
            return
        }

        // 获取OutputStream并下载文件
        val fileEntity = DocumentFile.fromSingleUri(context, fileUri)!!
        // The stream may be null; it is passed as is to the overload, which does the network
        // transfer and writes into it.
        val outputStream: OutputStream? = context.contentResolver.openOutputStream(fileEntity.uri)

        val imageFileName = directoryUri.toString()
        val result = downloadFile(context, fileUrl, outputStream, fileName, taskId)

        // isSuccess is compared with true, so a null flag counts as failure.
        if (result.isSuccess == true) {
            val imageFilePath = fileEntity.uri.toString()
            PplogHelper.debug("FileDownloadServiceManager", "函数（downloadFile），下载并保存文件成功，参数#fileUrl: $fileUrl，参数#filePath: $imageFilePath，耗时: ${System.currentTimeMillis() - startTime}ms")
            AppGlobals.sendFileDownloadSuccessBroadcast(context, taskId)
        } else {
            PplogHelper.error("FileDownloadServiceManager", "函数（downloadFile），下载文件失败，参数#fileUrl: $fileUrl，参数#error: ${result.errorDevMessage}")
            AppGlobals.sendFileDownloadFailureBroadcast(context, taskId, result)
        }
    } catch (e: Exception) {
        // Catches anything thrown above, including the !! checks on DocumentFile.fromSingleUri,
        // and reports the generic download exception message.
        PplogHelper.errorWithThrowable("FileDownloadServiceManager", "函数（downloadFile），下载文件异常，参数#fileUrl: $fileUrl，错误: ${e.message}", e)
        AppGlobals.sendFileDownloadFailureBroadcast(context, taskId, MSG_FILE_DOWNLOAD_EXCEPTION)
    } finally {
        // Runs on every path, including the early returns, so each call lowers activeCount exactly
        // once.
        PplogHelper.debug("FileDownloadServiceManager", "函数（downloadFile），剩余活跃任务数: ${activeCount.decrementAndGet()}")
    }
}

internal fun MediaFileUtils.downloadImage(context: Context, imageUrl: String, fileName: String, taskId: String) {
    // runCatching turns any exception from the gallery save or the broadcasts into the onFailure
    // branch below.
    runCatching {
        // 确定MIME类型
        val mimeType = MediaFileUtils.getMimeType(fileName)
        // 创建相册存储
        val collection = AndroidFileFastFunc.getMediaStoreUriByMimeType(mimeType)
        val contentValues = AndroidFileFastFunc.createContentValues(fileName, mimeType, null)
        val result = MediaFileUtils.saveToGallery(context, imageUrl, fileName, taskId, contentValues, collection)
        if (result.isSuccess == true) {
            // 在主要的处理图片下载任务成功操作中添加回调
            val successIntent = Intent("${context.packageName}.action.image_download_success").apply {
                putExtra("extra_task_id", taskId)
                setPackage(context.packageName)
            }
            context.sendBroadcast(successIntent,
                "${context.packageName}.permission.IMAGE_DOWNLOAD_BROADCAST")
            // The counter is decremented while the log text is built, here and in each of the
            // other outcome branches.
            PplogHelper.debug("ImageDownloadServiceManager", "函数（downloadImage），下载并保存成功，参数#imageUrl: $imageUrl，参数#fileName: $fileName，参数#taskId: $taskId，剩余活跃任务数: ${taskCounter.decrementAndGet()}")
        } else {
            AppGlobals.sendImageDownloadFailureBroadcast(context, taskId, result)
            PplogHelper.error("ImageDownloadServiceManager", "函数（downloadImage），下载失败，参数#imageUrl: $imageUrl，参数#fileName: $fileName，参数#taskId: $taskId，参数#error: ${result.errorDevMessage}，剩余活跃任务数: ${taskCounter.decrementAndGet()}")
        }
    }
        .onFailure { e ->
            val result = if (e.message?.contains("HTTP响应码") == true)
                        // Exceptions are sorted by message text. A message containing "HTTP响应码",
                        // such as "HTTP响应码: 404", yields a copy of the HTTP error result with
                        // errorDevMessage "HTTP响应码错误: HTTP响应码: 404". Any other message, including
                        // a null one, yields the generic image exception result.
                        MSG_IMAGE_DOWNLOAD_HTTP_RESPONSE_ERROR.copy(
                            errorDevMessage = "HTTP响应码错误: ${e.message}"
                        )
                    else MSG_IMAGE_DOWNLOAD_EXCEPTION.copy(
                        errorDevMessage = "图片下载异常: ${e.message}"
                    )

            AppGlobals.sendImageDownloadFailureBroadcast(context, taskId, result)
            PplogHelper.errorWithThrowable("ImageDownloadServiceManager", "函数（downloadImage），下载异常，参数#imageUrl: $imageUrl，参数#fileName: $fileName，参数#taskId: $taskId，错误: ${e.message}，剩余活跃任务数: ${taskCounter.decrementAndGet()}", e)
        }
}

/**
 * The download task FileDownloadService launches on FileDownloader's scope, built as
 * (fileName, applicationContext, targetUri, fileUrl, taskId, completion): it runs FileDownloader.downloadFile above.
 */
class ServiceTaskContinuation(
    private val fileName: String,
    private val context: Context,
    private val directoryUri: Uri,
    private val fileUrl: String,
    private val taskId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Calls the non-suspending downloadFile directly, so the whole download runs on the
     * coroutine's thread without suspending, and scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        FileDownloader.downloadFile(context, directoryUri, fileName, fileUrl, taskId)
    }
}
