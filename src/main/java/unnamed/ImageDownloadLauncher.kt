package unnamed

import android.content.Context
import kotlinx.coroutines.launch

/**
 * Starts one gallery download on ImageDownloadHelper's IO scope (ImageDownloadService's launch of
 * the download task, which ran MediaFileUtils.downloadImage; ImageDownloadHelper is that object).
 */
object ImageDownloadLauncher {
    @JvmStatic
    fun launch(context: Context, imageUrl: String, fileName: String, taskId: String) {
        ImageDownloadHelper.scope.launch {
            ImageDownloadHelper.downloadImage(context, imageUrl, fileName, taskId)
        }
    }
}
