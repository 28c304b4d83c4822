/*
 * Turns failures into ResultEntity values. tryCatchResultEntity runs a suspending block and
 * returns its value with a success result, or null with a failure result built from the exception.
 * Cancellation is rethrown, not converted.
 */
package com.valrera.petpal.core.entity.map2

import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.util.CancellationSignalUtil

/**
 * The same message fills both the developer and the user message. The default message is used only
 * when the exception has none.
 */
internal fun Throwable.toResultEntity(
    defMsg: String = "未知错误",
    defCode: Int = DEFAULT_UNKNOWN_ERROR_CODE
): ResultEntity {
    val msg = message ?: defMsg
    return ResultEntity(
        isSuccess = false,
        errorDevMessage = msg,
        errorUserMessage = msg,
        code = this.extractErrorCode(defCode)
    )
}

// Reads an Int "code" field declared on the exception's own class, falling back to the default.
fun Throwable.extractErrorCode(default: Int = DEFAULT_UNKNOWN_ERROR_CODE): Int = runCatching {
    val clazz = this::class.java
    // getDeclaredField searches only the runtime class, not its superclasses. A missing field, or
    // a value that is not an Int, yields the default.
    val field = clazz.getDeclaredField("code")
    field.isAccessible = true
    val value = field.get(this)

    (value as? Int) ?: default
}.getOrElse { default }

private const val DEFAULT_UNKNOWN_ERROR_CODE = -99999999

suspend fun <T> tryCatchResultEntity(
    block: suspend () -> T
): Pair<T?, ResultEntity> {
    return try {
        Pair(block(), ResultEntity(isSuccess = true))
    } catch (e: Throwable) {
        // Cancellation is rethrown so coroutine cancellation keeps propagating instead of becoming
        // an ordinary failure result.
        if (CancellationSignalUtil.isCancellation(e)) {
            throw CancellationSignalUtil.asCancellationException(e)
        }

        Pair(null, e.toResultEntity())
    }
}
