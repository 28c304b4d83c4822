package unnamed

import android.util.Log

/** Formats the lines of the log files: "time level/tag: message", then the stack trace if any. */
object LogLineFormatter {
    @JvmStatic
    fun levelName(level: Int): String = when (level) {
        Log.VERBOSE -> "V"
        Log.DEBUG -> "D"
        Log.INFO -> "I"
        Log.WARN -> "W"
        Log.ERROR -> "E"
        Log.ASSERT -> "A"
        else -> level.toString()
    }

    @JvmStatic
    fun format(time: String, level: String, tag: String, message: String, throwable: Throwable?): String {
        val sb = StringBuilder()
        sb.append(time).append(' ').append(level).append('/').append(tag).append(": ").append(message).append('\n')
        if (throwable != null) {
            sb.append(Log.getStackTraceString(throwable)).append('\n')
        }
        return sb.toString()
    }
}
