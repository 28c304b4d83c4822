/*
 * Runs two timed jobs for the teen-mode guard: it drains a LogWriter within a fixed window, and it
 * posts one boundary-check event to the guard service after a set delay.
 */
package unnamed

import android.os.SystemClock
import com.valrera.petpal.service.TeenModeGlobalGuardService
import kotlinx.coroutines.delay
import unnamed.TeenModeEvent as GuardEvent

class TeenModeGuardPoller(
    private val timeoutMillis: Long,
    private val service: TeenModeGlobalGuardService,
) {
    // Flushes until both queues are drained; once two seconds have passed, flushes one last time and stops.
    suspend fun pollLogWriter(writer: LogWriter) {
        val deadline = SystemClock.uptimeMillis() + 2_000L
        while (true) {
            if (SystemClock.uptimeMillis() >= deadline) {
                writer.flushLogs()
                return
            }

            // This check comes after the deadline test, so queues that are already empty on entry
            // return with no flush at all.
            if (writer.pendingQueue.isEmpty() && writer.flushQueue.isEmpty()) {
                return
            }

            writer.flushLogs()
            delay(20)
        }
    }

    suspend fun notifyAfterTimeout() {
        delay(timeoutMillis)
        // trySend never suspends, and its result is not checked, so the event is not sent when the
        // channel cannot take it.
        service.eventChannel.trySend(GuardEvent(LifecycleEvent2.BOUNDARY_CHECK, "", 0))
    }
}
