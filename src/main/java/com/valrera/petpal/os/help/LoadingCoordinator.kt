package com.valrera.petpal.os.help

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Reference-counts overlapping loading requests on one indicator view; the view appears only after
 * showDelayMs of continuous loading and, once shown, stays up at least minShowTimeMs before taking
 * visibilityWhenHidden.
 */
class LoadingCoordinator(
    private val indicatorView: View,
    private val showDelayMs: Long = 200L,
    private val minShowTimeMs: Long = 400L,
    private val visibilityWhenHidden: Int = View.GONE,
    private val onError: ((Any) -> Unit)? = null
) {

    private var showJob: Job? = null
    private var hideJob: Job? = null
    private val mutex = Mutex()
    /**
     * Number of loading requests currently open; changed under mutex everywhere except forceHide.
     */
    private val activeCount = AtomicInteger(0)

    /**
     * Wall-clock time the view last became visible; stays 0 until it is first shown.
     */
    private var lastShownAtMs: Long = 0L

    fun show(owner: LifecycleOwner) {
        owner.lifecycleScope.launch { incrementAndMaybeShow(this) }
    }

    fun hide(owner: LifecycleOwner) {
        owner.lifecycleScope.launch { decrementAndMaybeHide(this) }
    }

    /**
     * Cancels pending show and hide work and zeroes the count, so the next start counts from one.
     */
    fun forceHide() {
        showJob?.cancel()
        hideJob?.cancel()
        activeCount.set(0)
        indicatorView.visibility = visibilityWhenHidden
    }

    private suspend fun incrementAndMaybeShow(scope: CoroutineScope) {
        mutex.withLock {
            val newCount = activeCount.incrementAndGet()
            // Keeps the count at one or more after any start, even if it had gone negative.
            if (newCount <= 0) activeCount.set(1)

            hideJob?.cancel()

            // An already-visible view needs no new delayed show; cancelling the hide above keeps
            // it up.
            if (indicatorView.visibility != View.VISIBLE) {
                showJob?.cancel()
                // Only show the indicator if loading is still active after the delay
                showJob = scope.launch {
                    delay(showDelayMs)

                    // Rechecks the count because a stop may have brought it to zero during the
                    // delay.
                    if (isActive && activeCount.get() > 0) {
                        indicatorView.visibility = View.VISIBLE
                        lastShownAtMs = System.currentTimeMillis()
                    }
                }
            }
        }
    }

    private suspend fun decrementAndMaybeHide(scope: CoroutineScope) {
        mutex.withLock {
            val newCount = activeCount.decrementAndGet()
            // Clamps so surplus stops cannot drive the count below zero; for example, count 0 and
            // a stop gives -1, stored as 0.
            val safeCount = if (newCount < 0) 0 else newCount
            activeCount.set(safeCount)

            // Other requests are still open, so the view is left as it is.
            if (safeCount > 0) return@withLock

            // Cancelling the pending show means a load shorter than showDelayMs never makes the
            // view visible.
            showJob?.cancel()

            hideJob?.cancel()
            // Keep the indicator visible for at least minShowTimeMs
            hideJob = scope.launch {
                val elapsed = System.currentTimeMillis() - lastShownAtMs
                // Example: shown at t=1000, stopped at t=1150, minShowTimeMs 400 gives elapsed 150
                // and a 250 ms wait; if never shown, lastShownAtMs 0 makes elapsed large and
                // remaining 0.
                val remaining = (minShowTimeMs - elapsed).coerceAtLeast(0L)
                if (remaining > 0) delay(remaining)

                indicatorView.visibility = visibilityWhenHidden
            }
        }
    }

    fun <T> register(
        owner: LifecycleOwner,
        sourceId: String,
        flowProvider: () -> Flow<T>,
        isStart: (T) -> Boolean,
        isStop: (T) -> Boolean = { !isStart(it) },
        errorPayload: (T) -> Any? = { null }
    ) {
        owner.lifecycleScope.launch {
            // Each value is checked as a start, then a stop; its error payload, if not null, goes
            // to onError whichever branch ran.
            flowProvider().collect { value ->
                if (isStart(value)) {
                    incrementAndMaybeShow(this)
                } else if (isStop(value)) {
                    decrementAndMaybeHide(this)
                }

                val err = errorPayload(value)
                if (err != null) {
                    onError?.invoke(err)
                }
            }
        }
    }

    fun registerBoolean(
        owner: LifecycleOwner,
        sourceId: String,
        flowProvider: () -> Flow<Boolean>
    ) {
        // True emissions count as starts and false ones as stops.
        register(
            owner = owner,
            sourceId = sourceId,
            flowProvider = flowProvider,
            isStart = { it },
            isStop = { !it }
        )
    }
}
