package com.valrera.petpal.core.entity.util

import java.io.IOException
import java.io.InterruptedIOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * 判断一个异常是否是取消信号（协程取消、OkHttp 请求被取消、线程中断），以便调用方把它
 * 作为取消重新抛出，而不是当作失败记录或转换。
 */
object CancellationSignalUtil {

    /**
     * True when the throwable, or one of its causes, is a coroutine cancellation, an OkHttp
     * "Canceled" IOException, or a thread interrupt (a timeout InterruptedIOException is not).
     */
    @JvmStatic
    fun isCancellation(throwable: Throwable): Boolean {
        var current: Throwable? = throwable
        var depth = 0
        while (current != null && depth < 8) {
            when {
                current is CancellationException -> return true
                current is InterruptedException -> return true
                current is InterruptedIOException && current !is java.net.SocketTimeoutException &&
                        current.message.equals("interrupted", ignoreCase = true) -> return true
                current is IOException && current.message.equals("Canceled", ignoreCase = true) -> return true
            }
            if (current.cause === current) break
            current = current.cause
            depth++
        }
        return false
    }

    /**
     * The throwable itself when it already is a CancellationException, else a new one that keeps
     * it as its cause.
     */
    @JvmStatic
    fun asCancellationException(throwable: Throwable): CancellationException {
        if (throwable is CancellationException) return throwable
        return CancellationException(throwable.message ?: "Canceled").also { it.initCause(throwable) }
    }
}
