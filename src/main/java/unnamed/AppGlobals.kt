/*
 * Builds and sends app-private broadcasts that report file and image download results, deriving
 * each action and permission string from the context's package name. The send methods pick a
 * message from a ResultEntity, attach the task id, error code and developer message as extras, and
 * restrict delivery to the app's own package. Alongside them are small helpers for collecting list
 * results while recording failures, closing a resource without losing an earlier exception,
 * deleting a directory tree with a count, testing bit flags, and logging a failure without
 * throwing. The object holds one shared mutable field, appContext, which starts as null.
 */
package unnamed

import kotlin.text.Charsets
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Icon
import android.os.Build
import android.text.TextUtils
import android.util.Log

import androidx.core.graphics.drawable.IconCompat

import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.resource.EnableConfig

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.coroutines.coroutineContext

object AppGlobals {

    const val MODE_NONE = 0

    const val MODE_DEFAULT = 0

    @JvmField
    val DEFAULT_FLAGS = 0

    const val FLAG_DELETE = 0

    const val FLAG_SET = 0

    const val FLAG_DELETE_SET = 0

    @JvmField
    var appContext: Context? = null

    const val FLAG_MOVE = 0

    const val FLAG_MODIFY = 0

    const val FLAG_ADD_DIR = 0

    const val FLAG_EXCLUSIVE = 0

    const val FLAG_UPDATE_SET = 0

    @JvmStatic
    fun sendFileDownloadFailureBroadcast(context: Context, taskId: String?, entity: ResultEntity) {
        val intent = Intent(fileDownloadFailureAction(context))
        // The message falls back in order: user message, then developer message, then a fixed
        // built-in string, so extra_error always receives a non-null value.
        val errorMessage = entity.errorUserMessage
            ?: entity.errorDevMessage
            ?: "\u6587\u4ef6\u4e0b\u8f7d\u5931\u8d25"
        intent.putExtra("extra_error", errorMessage)
        val code = entity.code
        if (code != null) {
            // The code extra is added only when the entity has a code, so receivers need a default
            // when reading extra_error_code.
            intent.putExtra("extra_error_code", code.toInt())
        }
        val errorDevMessage = entity.errorDevMessage
        if (errorDevMessage != null) {
            intent.putExtra("extra_error_dev_message", errorDevMessage)
        }
        intent.putExtra("extra_task_id", taskId)
        // Setting the package limits delivery to receivers in this app, and the permission
        // argument also requires receivers to hold the package-scoped permission from
        // fileDownloadPermission.
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent, fileDownloadPermission(context))
    }

    @JvmStatic
    fun sendFileDownloadSuccessBroadcast(context: Context, taskId: String?) {
        val intent = Intent(fileDownloadSuccessAction(context))
        intent.putExtra("extra_task_id", taskId)
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent, fileDownloadPermission(context))
    }

    @JvmStatic
    fun sendImageDownloadFailureBroadcast(context: Context, taskId: String?, entity: ResultEntity) {
        val intent = Intent(imageDownloadFailureAction(context))
        // Uses the same fallback order and extras as the file failure broadcast, but with its own
        // fallback text, action and image permission.
        val errorMessage = entity.errorUserMessage
            ?: entity.errorDevMessage
            ?: "\u56fe\u7247\u4e0b\u8f7d\u5931\u8d25"
        intent.putExtra("extra_error", errorMessage)
        val code = entity.code
        if (code != null) {
            intent.putExtra("extra_error_code", code.toInt())
        }
        val errorDevMessage = entity.errorDevMessage
        if (errorDevMessage != null) {
            intent.putExtra("extra_error_dev_message", errorDevMessage)
        }
        intent.putExtra("extra_task_id", taskId)
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent, imageDownloadPermission(context))
    }

    @JvmStatic
    fun addAllSafely(items: ArrayList<Any?>, errors: ArrayList<String>, source: String, provider: () -> List<Any?>) {
        // runCatching catches any Throwable from the provider, so a failing source adds an entry
        // to errors and contributes nothing to items instead of aborting the caller.
        val result = runCatching { provider() }
        val error = result.exceptionOrNull()
        val list: List<Any?> = if (error != null) {
            val simpleName = error.javaClass.simpleName
            val message = error.message
            // Entries read source:SimpleName:message. For example, source "cache" failing with
            // IOException("timeout") gives "cache:IOException:timeout", and a null or blank
            // message drops the last part, giving "cache:IOException".
            errors.add(
                if (message != null && !message.isBlank()) "$source:$simpleName:$message"
                else "$source:$simpleName"
            )
            emptyList()
        } else {
            result.getOrThrow()
        }
        items.addAll(list)
    }

    @JvmStatic
    fun closeWithSuppressed(closeable: Closeable?, cause: Throwable?) {
        if (closeable != null) {
            // With no earlier failure the close exception propagates. Otherwise it is attached as
            // suppressed, so cause stays the primary exception and this branch never throws.
            if (cause == null) {
                closeable.close()
                return
            }
            try {
                closeable.close()
            } catch (e: Throwable) {
                cause.addSuppressed(e)
            }
        }
    }

    /** Deletes the file or directory tree and returns how many entries were removed. */
    @JvmStatic
    fun deleteRecursively(file: File): Int {
        if (!file.exists()) {
            return 0
        }
        var count = 0
        if (file.isDirectory) {
            val files = file.listFiles()
            // listFiles returns null on an I/O error, in which case the children are skipped and
            // the directory's own delete below fails if it is not empty.
            if (files != null) {
                for (child in files) {
                    count += deleteRecursively(child)
                }
            }
        }
        // Deleted children are counted even if the parent delete fails. A directory holding two
        // files returns 3 when everything is removed, or 2 if only the directory survives.
        return if (file.delete()) count + 1 else count
    }

    @JvmStatic
    fun hasFlags(value: Int, flags: Int): Boolean {
        // True only when every bit of flags is set in value. Value 6 with flags 2 gives 6 and 2 =
        // 2, so true; flags 1 gives 0, so false. Flags of 0 match any value.
        return (value and flags) == flags
    }

    @JvmStatic
    fun fileDownloadFailureAction(context: Context): String {
        // The action is the package name plus a fixed suffix, so a package x.y yields
        // x.y.action.file_download_failure, and receivers must register that same derived string.
        return context.packageName + ".action.file_download_failure"
    }

    @JvmStatic
    fun fileDownloadSuccessAction(context: Context): String {
        return context.packageName + ".action.file_download_success"
    }

    @JvmStatic
    fun imageDownloadFailureAction(context: Context): String {
        return context.packageName + ".action.image_download_failure"
    }

    @JvmStatic
    fun fileDownloadPermission(context: Context): String {
        // Permission names are package-scoped in the same way and are passed as the
        // receiverPermission argument of sendBroadcast.
        return context.packageName + ".permission.FILE_DOWNLOAD_BROADCAST"
    }

    @JvmStatic
    fun imageDownloadPermission(context: Context): String {
        return context.packageName + ".permission.IMAGE_DOWNLOAD_BROADCAST"
    }

    @JvmStatic
    fun logActiveRequesterFailure(sceneKey: String, error: Throwable) {
        // The whole body is wrapped so that any failure while formatting or logging is swallowed
        // and never reaches the caller.
        try {
            val simpleName = error.javaClass.simpleName
            val message = error.message
            // The error message is cut to its first 200 characters and a null message becomes
            // empty, which keeps the log line bounded.
            AppLogger.error(
                "LogUploadAuxiliaryLogCollector",
                "\u51fd\u6570\uff08buildActiveRequester\uff09\uff0c#\u89e6\u53d1\u3010\u4e3b\u52a8\u65e5\u5fd7\u4e0a\u62a5\u3011\u5f02\u5e38\uff0c\u53c2\u6570#sceneKey: " +
                    sceneKey + "\uff0c\u53c2\u6570#error: " + simpleName + ":" +
                    (message ?: "").take(200) + "\uff0czzq0101",
                error
            )
        } catch (ignored: Throwable) {
        }
    }

}
