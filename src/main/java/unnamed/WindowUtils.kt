package unnamed

import android.view.Window
import java.text.DateFormat
import java.util.Date

/** Interpolation and time formatting helpers. */
object WindowUtils {

    /** (from - to) * fraction + offset; with offset = to this goes from to (0) to from (1). */
    @JvmStatic
    fun lerp(from: Float, to: Float, fraction: Float, offset: Float): Float = (from - to) * fraction + offset

    /** The time in milliseconds written with the formatter. */
    @JvmStatic
    fun format(source: Long, formatter: DateFormat): String = formatter.format(Date(source))

    /** The time in milliseconds written with the formatter. */
    @JvmStatic
    fun formatTime(time: Long, formatter: DateFormat): String = formatter.format(Date(time))

    /** Joins the parts into one message. */
    @JvmStatic
    fun buildMessage(vararg parts: Any?): String = parts.joinToString("")

    /** Sizes the window; the last two ints are the gravity slot and the default-argument mask, unused. */
    @JvmStatic
    fun setWindowLayout(window: Window, width: Int, height: Int, unused: Int, defaultsMask: Int) {
        window.setLayout(width, height)
    }

    @JvmStatic
    fun applyWindowLayout(window: Window, width: Int, height: Int, unused: Int, defaultsMask: Int) {
        window.setLayout(width, height)
    }

    @JvmStatic
    fun applyLayout(window: Window, width: Int, height: Int, unused: Int, defaultsMask: Int) {
        window.setLayout(width, height)
    }

    @JvmStatic
    fun setLayoutSize(window: Window, width: Int, height: Int, unused: Int, defaultsMask: Int) {
        window.setLayout(width, height)
    }

    @JvmStatic
    fun setupDialogWindow(window: Window, width: Int, height: Int, unused: Int, defaultsMask: Int) {
        window.setLayout(width, height)
    }
}
