package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.CoroutineContext

class StateFlowImpl<T>(initialState: Any) : ObjectPool2<Slot5>(),
    MutableStateFlow<T>, Flow<T>, ResettableFlow<T> {

    @Volatile
    private var _state: Any? = initialState // T | NULL
    /**
     * Read and written only under synchronized(this). An odd value means an update loop currently
     * owns the slot notification.
     */
    var sequence = 0 // serializes updates, value update is in process when sequence is odd

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val slot = acquire()
        try {
            val collectorJob = currentCoroutineContext()[Job]
            var oldState: Any? = null // previously emitted T!! | null (null -- nothing emitted yet)
            // The loop is arranged so that it starts delivering values without waiting first
            while (true) {
                // Here the coroutine could have waited for a while to be dispatched,
                // so we use the most recent state here to ensure the best possible conflation of stale values
                val newState = _state
                // always check for cancellation before emitting
                collectorJob?.ensureActive()
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    // A null value is stored as the NULL marker, so it is unboxed before reaching
                    // the collector.
                    collector.emit(NULL.unbox(newState))
                    oldState = newState
                }
                // only suspend for new values when needed
                if (!slot.takePending()) {
                    slot.awaitPending()
                }
            }
        } finally {
            // Runs on cancellation as well, returning the slot to the pool so updaters stop
            // notifying it.
            release(slot)
        }
    }

    override var value: T
        get() = NULL.unbox(_state)
        set(value) { updateState(null, value ?: NULL) }

    /**
     * A null expect is boxed to NULL, so it matches a stored null value instead of skipping the
     * check.
     */
    override fun compareAndSet(expect: T, update: T): Boolean =
        updateState(expect ?: NULL, update ?: NULL)

    /** compareAndSet under the names the Java view models call it by. */
    fun compareAndSetValue(expect: T, update: T): Boolean = compareAndSet(expect, update)

    fun i(expect: T, update: T): Boolean = compareAndSet(expect, update)

    /** Sets [value], under the name the Java view models call it by. */
    fun setValueInternal(value: T) {
        this.value = value
    }

    fun updateState(expectedState: Any?, newState: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<Slot5?>?
        synchronized(this) {
            val oldState = _state
            if (expectedState != null && oldState != expectedState) return false // CAS support
            if (oldState == newState) return true // Don't do anything if value is not changing, but CAS -> true
            _state = newState
            curSequence = sequence
            if ((curSequence and 1) == 0) { // even sequence means quiescent state flow (no ongoing update)
                curSequence++ // make sequence odd
                sequence = curSequence
            } else { // update is already in process, notify it, and return
                // The running loop compares against its own copy and sees the change. For example,
                // an updater holding 3 sees 5 and rescans the slots, and only then moves sequence
                // to 6.
                sequence = curSequence + 2 // change sequence to notify, keep it odd
                return true // updated
            }
            curSlots = slots
        }
        // we've got the sequence to update, so go to fire value update loop
        while (true) {
            // Benign race on element read from array
            curSlots?.forEach { slot ->
                slot?.makePending()
            }
            // check if the value was updated again while we were updating the old one
            synchronized(this) {
                if (sequence == curSequence) { // nothing changed, we are done
                    sequence = curSequence + 1 // make sequence even again
                    return true // done, updated
                }
                curSlots = slots
                curSequence = sequence
            }
        }
    }

    /**
     * Never suspends and never rejects, because a new value simply replaces the old one.
     */
    override fun tryEmit(value: T): Boolean {
        this.value = value
        return true
    }

    override suspend fun emit(value: T) {
        this.value = value
    }

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> {
        // 满足条件时无需额外包装，直接返回自身
        return if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            this
        } else {
            fuseStateFlow(context, capacity, onBufferOverflow)
        }
    }

    /**
     * Holds exactly one element, the current value.
     */
    override val replayCache: List<T>
        get() = listOf(this.value)

    override val subscriptionCount: StateFlow<Int>
        get() = flow

    override fun resetReplayCache() {
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
    }

    override fun allocateArray(): Array<Slot5?> = arrayOfNulls<Slot5>(2)


    override fun allocate(): Slot5 = Slot5()
}
