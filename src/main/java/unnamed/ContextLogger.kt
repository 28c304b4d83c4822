package unnamed

import android.content.Context

/**
 * Logs a diagnostic line for a screen or view model that holds a [Context]; the line goes to the
 * app log under the caller's tag.
 */
object ContextLogger {

    @JvmStatic
    fun log(context: Context, tag: String, message: String) {
        AppLogger.warn(tag, message)
    }
}
