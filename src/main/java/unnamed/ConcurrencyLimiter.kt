package unnamed

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Caps how many blocks run at the same time (MessageRepositoryImpl limits its cache file reads and
 * writes to 12). A caller over the cap suspends until a running block ends; waiters are served in
 * arrival order, whatever [fair] says.
 */
class ConcurrencyLimiter(permits: Int, val fair: Boolean = false) {
    private val semaphore = Semaphore(permits)

    suspend fun <T> withPermit(action: suspend () -> T): T = semaphore.withPermit { action() }
}
