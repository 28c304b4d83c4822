package unnamed

// Moved verbatim from TaskFetchBlock.kt : library internals the decompiler merged into that file;
// nothing in the tree calls them. STAYS OUT of the build.
// - resolveRiskState: androidx DataStore's read step (read the data, else ReadException(throwable, version); paired
//   with "lock acquired" = true) — DataStoreImpl.readDataAndUpdateCache.
// - emitPending: kotlinx.coroutines flow debounce internal (emit NULL.unbox(lastValue), then lastValue = null).

import kotlinx.coroutines.flow.FlowCollector
import kotlin.Result.Failure

private suspend fun DataStore.resolveRiskState(): Pair<RiskAuth, Boolean> {
    val state = runCatching { readValue(true) }
        .fold(
            onSuccess = { it },
            onFailure = { Failure(counter().count().toInt(), it) }
        )
    return Pair(state, true)
}

private suspend fun CoroutineOwner.emitPending(collector: FlowCollector<Any?>) {
    val change = value
    // The sentinel stands for an explicit null value and is emitted as null; the slot is cleared
    // after emitting so the same change is not emitted twice.
    collector.emit(change.takeUnless { it === ConversationKeyRelay.NULL_MARKER })
    value = null
}

