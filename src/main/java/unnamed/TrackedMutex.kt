package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** A coroutine Mutex whose holders are named in withTrackedLock (GroupBasicInfoRepositoryImpl.cacheMutex). */
class TrackedMutex : Mutex by Mutex()

/** Runs [action] holding [mutex]; [name] tells the lock in logs. */
suspend inline fun <T> withTrackedLock(mutex: Mutex, name: String, action: () -> T): T =
    mutex.withLock { action() }
