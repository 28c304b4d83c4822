package unnamed

import android.util.Log

/** Error log line with the tag first (AliPlayerInstanceApi's two-argument form). */
fun logError(tag: String, message: String) {
    Log.e(tag, message)
}

/** Debug log line of a timed step; the message carries the elapsed milliseconds. */
fun debug_ms(message: String, tag: String) {
    Log.d(tag, message)
}
