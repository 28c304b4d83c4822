package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Evicts a memory-cache entry once it has not been used for [idleMillis]: every [touch] restarts
 * the key's countdown, [clearScheduled] drops it (the entry was cleared already). [onEvict] runs on
 * the evictor's daemon thread.
 */
class DeferredCacheEvictor(
    private val idleMillis: Long = DEFAULT_IDLE_MILLIS,
    private val onEvict: (String) -> Unit
) {

    private val scheduled = ConcurrentHashMap<String, ScheduledFuture<*>>()

    fun touch(key: String) {
        lateinit var future: ScheduledFuture<*>
        synchronized(scheduled) {
            future = executor.schedule({
                if (synchronized(scheduled) { scheduled.remove(key, future) }) onEvict(key)
            }, idleMillis, TimeUnit.MILLISECONDS)
            scheduled.put(key, future)?.cancel(false)
        }
    }

    fun clearScheduled(key: String) {
        scheduled.remove(key)?.cancel(false)
    }

    companion object {
        /** Idle time before an unused conversation's cache is dropped. */
        const val DEFAULT_IDLE_MILLIS = 5 * 60 * 1000L

        private val executor = Executors.newSingleThreadScheduledExecutor { runnable ->
            Thread(runnable, "chat-memory-evictor").apply { isDaemon = true }
        }
    }
}
