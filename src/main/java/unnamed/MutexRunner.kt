/*
 * Runs suspend blocks under one shared Mutex, either waiting for it or trying once without
 * waiting.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutexRunner(
    s: String
) {
    val mutex = Mutex()
    val counter = Counter(7)

    val throttler = Throttler(
        RetryPolicy(2, 1, null),
        2,
    )

    fun getCount(): Int? {
        return counter.value.get()
    }

    suspend fun <T> withLock(
        block: suspend () -> T,
    ): T {
        mutex.withLock {
            return block.invoke()
        }
    }

    /**
     * Never waits: block runs whether or not tryLock succeeded and gets that result. The mutex is
     * released only if this call took it, even when block throws.
     */
    suspend fun <T> tryWithLock(
        block: suspend (isLocked: Boolean) -> T,
    ): T {
        val locked = mutex.tryLock()
        try {
            return block.invoke(locked)
        } finally {
            if (locked) mutex.unlock()
        }
    }
}
