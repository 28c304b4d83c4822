package unnamed

import android.content.Context

/**
 * Action and permission names of the file/image download broadcasts (AppGlobals' five download names, moved here so
 * the download screens do not depend on the whole AppGlobals object; Base70DownloadActivity can import this object
 * `as AppGlobals`). Prefixing with the package name keeps each name distinct for each installed app ID; sender and
 * receiver must build the same string.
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
}
