/*
 * Loads roster data, passes a DataUpdater sharing a mutex, a flag and the data holder to each
 * pending callback, then sets the flag under the mutex and returns the held data with its hash and
 * the repository count.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

suspend fun rosterCollectionCoroutine(repository: IRosterDao, source: CameraUseCaseFactory.LoadCallback): CodedPayloadItem {
    val cacheMutex = Mutex()
    val mutableFlag = Ref.BooleanRef()
    val coroutineOwner = Ref.ObjectRef<Any?>()
    coroutineOwner.element = repository.load(true).data
    val dataUpdater = DataUpdater(cacheMutex, mutableFlag, coroutineOwner, repository)
    val callbacks = source.callbacks
    if (callbacks != null) {
        for (callback in callbacks) {
            callback(dataUpdater)
        }
    }
    // Pending callbacks run only once
    source.callbacks = null
    cacheMutex.withLock {
        mutableFlag.element = true
    }
    val data = coroutineOwner.element
    // Null data gives hash 0.
    val hash = data?.hashCode() ?: 0
    return CodedPayloadItem(hash, repository.counter().count(), data)
}
