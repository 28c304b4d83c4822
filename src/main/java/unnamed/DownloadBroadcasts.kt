package unnamed

import android.content.Context
import android.content.Intent
import com.valrera.petpal.core.entity.ResultEntity

/**
 * Action and permission names of the file/image download broadcasts (AppGlobals' five download names, moved here so
 * the download screens do not depend on the whole AppGlobals object; Base70DownloadActivity can import this object
 * `as AppGlobals`). Prefixing with the package name keeps each name distinct for each installed app ID; sender and
 * receiver must build the same string. The three senders below are AppGlobals' download broadcasts, same bodies.
 */
object DownloadBroadcasts {

    @JvmStatic
    fun fileDownloadFailureAction(context: Context): String {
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

    /**
     * Broadcasts of the downloads require this permission of receivers. The name must match exactly on both sides.
     */
    @JvmStatic
    fun fileDownloadPermission(context: Context): String {
        return context.packageName + ".permission.FILE_DOWNLOAD_BROADCAST"
    }

    @JvmStatic
    fun imageDownloadPermission(context: Context): String {
        return context.packageName + ".permission.IMAGE_DOWNLOAD_BROADCAST"
    }

    /**
     * The action and permission are both prefixed with this app's package name. Only receivers
     * inside this package that hold that permission get the broadcast.
     */
    @JvmStatic
    fun sendFileDownloadFailureBroadcast(context: Context, taskId: String?, entity: ResultEntity) {
        val intent = Intent(fileDownloadFailureAction(context))
        // The message falls back from user text to developer text to a fixed default, so
        // extra_error is always present.
        val errorMessage = entity.errorUserMessage
            ?: entity.errorDevMessage
            ?: "\u6587\u4ef6\u4e0b\u8f7d\u5931\u8d25"
        intent.putExtra("extra_error", errorMessage)
        val code = entity.code
        // extra_error_code is added only when the entity has a code, so receivers need their own
        // default for a missing extra.
        if (code != null) {
            intent.putExtra("extra_error_code", code.toInt())
        }
        val errorDevMessage = entity.errorDevMessage
        if (errorDevMessage != null) {
            intent.putExtra("extra_error_dev_message", errorDevMessage)
        }
        intent.putExtra("extra_task_id", taskId)
        // setPackage limits delivery to components of this same package.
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

    /**
     * Same contract as the file failure broadcast, but with the image action, default text and
     * permission.
     */
    @JvmStatic
    fun sendImageDownloadFailureBroadcast(context: Context, taskId: String?, entity: ResultEntity) {
        val intent = Intent(imageDownloadFailureAction(context))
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
}
