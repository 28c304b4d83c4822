package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Slot of one StateFlowImpl collector. Its state is null (free), NONE (taken, nothing new),
 * PENDING (a new value waits to be collected) or the continuation of the collector waiting for one.
 */
class Slot5 : PoolSlot() {
    private val state = AtomicReference<Any?>(null)

    override fun allocateLocked(pool: ObjectPool2<*>): Boolean {
        if (state.get() != null) return false
        state.set(NONE)
        return true
    }

    override fun freeLocked(pool: ObjectPool2<*>): Array<Continuation<*>?> {
        state.set(null)
        return arrayOfNulls(0)
    }

    /** Called by an updater: marks a new value, or wakes the waiting collector. */
    fun makePending() {
        while (true) {
            val current = state.get()
            when {
                current == null -> return
                current === PENDING -> return
                current === NONE -> if (state.compareAndSet(current, PENDING)) return
                else -> if (state.compareAndSet(current, NONE)) {
                    @Suppress("UNCHECKED_CAST")
                    (current as CancellableContinuation<Unit>).resume(Unit)
                    return
                }
            }
        }
    }

    /** True when a new value was marked since the last call. */
    fun takePending(): Boolean = state.getAndSet(NONE) === PENDING

    /** Suspends until makePending is called, unless it already was. */
    suspend fun awaitPending() {
        suspendCancellableCoroutine<Unit> { cont ->
            if (!state.compareAndSet(NONE, cont)) cont.resume(Unit)
        }
    }

    private companion object {
        val NONE = Any()
        val PENDING = Any()
    }
}
