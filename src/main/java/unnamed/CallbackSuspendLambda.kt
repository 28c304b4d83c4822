/*
 * Forwards a string and a flag to an optional suspend callback; index 0 turns a null string into
 * an empty one, and any other index besides 1 does nothing.
 */
package unnamed

import kotlin.Unit

private suspend fun callbackSuspend(index: Int, callback: (suspend (String?, Boolean) -> Unit)?,arg1:String?,arg2:Boolean) {
    when (index) {
        0 -> {callback?.invoke(arg1 ?: "", arg2)}
        1 -> {callback?.invoke(arg1, arg2)}

    }
}
