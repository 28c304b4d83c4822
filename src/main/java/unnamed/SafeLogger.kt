package unnamed

import android.util.Log

/** Logging for AppUtils2's URL helpers: never throws, whatever the message. */
object SafeLogger {
    @JvmStatic
    fun info(tag: String, message: String?) {
        runCatching { Log.i(tag, message.toString()) }
    }

    @JvmStatic
    fun log(tag: String, message: String?) {
        runCatching { Log.w(tag, message.toString()) }
    }
}
