package unnamed

import android.content.Context
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue

/**
 * Writes the log lines queued by PplogHelper to files/pplog/<version>/<day>.log on a background
 * thread. Lines logged before init (pendingLogs) are written first.
 */
class PplogFileLogger(context: Context, logDirName: String) {
    val queue = LinkedBlockingQueue<String>()
    val logDir: File = File(File(context.applicationContext.filesDir, "pplog"), logDirName)

    init {
        val writer = Thread({ writeLoop() }, "pplog-writer")
        writer.isDaemon = true
        writer.start()
    }

    private fun writeLoop() {
        synchronized(pendingLogs) {
            if (pendingLogs.isNotEmpty()) {
                append(pendingLogs.toString())
                pendingLogs.setLength(0)
            }
        }
        while (true) {
            val line = try {
                queue.take()
            } catch (e: InterruptedException) {
                return
            }
            append(line)
        }
    }

    private fun append(text: String) {
        try {
            if (!logDir.exists()) logDir.mkdirs()
            val day = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
            FileWriter(File(logDir, "$day.log"), true).use { it.write(text) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmField
        val dateFormat: ThreadLocal<SimpleDateFormat> = object : ThreadLocal<SimpleDateFormat>() {
            override fun initialValue() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
        }

        @JvmField
        val pendingLogs = StringBuilder()
    }
}
