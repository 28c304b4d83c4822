package unnamed

import android.util.Log

/* Top-level log helpers: (tag, message) forms and (prefix, value, tag) forms, the latter
   writing prefix + value under tag. */

fun debug(tag: String, message: String) {
    Log.d(tag, message)
}

fun warn(tag: String, message: String) {
    Log.w(tag, message)
}

fun pplogDebug(tag: String, message: String) {
    Log.d(tag, message)
}

fun pplogInfo(tag: String, message: String) {
    Log.i(tag, message)
}

fun pplogTrace(tag: String, message: String) {
    Log.v(tag, message)
}

fun logError(prefix: String, value: Any?, tag: String) {
    Log.e(tag, prefix + value)
}

fun dPrint(prefix: String, value: Any?, tag: String) {
    Log.d(tag, prefix + value)
}

/**
 * Whether the text holds no usable value: null, blank, or the literal "null" that an unset
 * value turns into when it is written out as text.
 */
fun String?.isWVoid(): Boolean = this == null || this.isBlank() || this == "null"
