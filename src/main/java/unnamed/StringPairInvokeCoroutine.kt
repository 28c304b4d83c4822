/*
 * Calls an optional two-string suspend callback, passing empty strings for null arguments; with no
 * callback it does nothing.
 */
package unnamed

import kotlin.Unit

class StringPairInvokeCoroutine(
    private val callback: (suspend (String, String) -> Unit)?,
    private val firstArg: String?,
    private val secondArg: String?,
) {

    suspend operator fun invoke() {
        val safeFirst = firstArg.orEmpty()
        val safeSecond = secondArg.orEmpty()
        callback?.invoke(safeFirst, safeSecond)
    }
}
