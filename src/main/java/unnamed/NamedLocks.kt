package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// The repositories' lock helpers: run the block holding the mutex. The name tells which lock it is
// (e.g. "MessageRepositoryImpl.cacheMutex"); it does not change the locking.

suspend inline fun <T> Mutex.withNamedLock(name: String, action: () -> T): T = withLock { action() }

// Own JVM name: on the JVM it has the receiver form's signature.
@JvmName("withNamedLockOf")
suspend inline fun <T> withNamedLock(mutex: Mutex, name: String, action: () -> T): T = mutex.withLock { action() }
