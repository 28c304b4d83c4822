package unnamed

import android.os.Handler
import android.os.Looper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads the new version's APK for the upgrade dialog into the app cache, showing the percentage
 * on the primary button. When done, ActionRunnable case 2 copies it to downloads and opens the
 * installer; on failure the button is enabled again so the user can retry.
 */
class DownloadRunnable(
    private val dialog: UpgradeDialog,
    private val url: String,
    @Suppress("unused") private val kind: Int,
) : Runnable {
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun run() {
        val target = File(dialog.context.cacheDir, dialog.apkFileName)
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 15_000
            connection.readTimeout = 30_000
            try {
                val total = connection.contentLengthLong
                var lastPercent = -1
                connection.inputStream.use { input ->
                    target.outputStream().use { output ->
                        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                        var done = 0L
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            if (total > 0) {
                                val percent = (done * 100 / total).toInt()
                                if (percent != lastPercent) {
                                    lastPercent = percent
                                    mainHandler.post { dialog.updatePrimaryButton("$percent%", false) }
                                }
                            }
                        }
                    }
                }
            } finally {
                connection.disconnect()
            }
            mainHandler.post {
                dialog.isDownloading = false
                ActionRunnable(2, dialog, target).run()
            }
        } catch (e: Exception) {
            PplogHelper.errorWithThrowable("UpgradeDialog", "download failed: $url", e)
            mainHandler.post {
                dialog.isDownloading = false
                dialog.updatePrimaryButton("立即更新", true)
            }
        }
    }
}
