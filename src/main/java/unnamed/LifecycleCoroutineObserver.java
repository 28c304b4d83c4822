/*
 * Ties the Job of a coroutine context to a Lifecycle. The constructor cancels that Job at once if
 * the lifecycle is already DESTROYED. On each later lifecycle event it checks again, and once the
 * lifecycle is destroyed it unregisters itself and cancels the Job. The class does not register
 * itself, so onStateChanged runs only after a caller adds it as an observer.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle.State;
import kotlinx.coroutines.Job;

// androidx's lifecycle-bound coroutine scope (LifecycleCoroutineScopeImpl): a CoroutineScope and a
// LifecycleEventObserver of its lifecycle.
public final class LifecycleCoroutineObserver
        implements kotlinx.coroutines.CoroutineScope, androidx.lifecycle.LifecycleEventObserver {
    public final Lifecycle lifecycle;
    public final CoroutineContext context;

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    public LifecycleCoroutineObserver(Lifecycle lifecycle, CoroutineContext coroutineContext) {
        this.lifecycle = lifecycle;
        // The getClass call throws NullPointerException for a null context before anything is
        // stored.
        coroutineContext.getClass();
        this.context = coroutineContext;
        if (lifecycle.getCurrentState() == State.DESTROYED) {
            // If the context holds no Job under AppLogger.KEY, there is nothing to cancel.
            Job scope = coroutineContext.get(AppLogger.KEY);
            if (scope != null) {
                scope.cancel(null);
            }
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Lifecycle lifecycleRegistry = this.lifecycle;
        // DESTROYED is the lowest Lifecycle.State, so this test holds only once the lifecycle is
        // destroyed.
        if (lifecycleRegistry.getCurrentState().compareTo(State.DESTROYED) <= 0) {
            // Removes itself before cancelling the Job, so no further events reach this observer.
            this.lifecycle.removeObserver(this);
            Job scope = this.context.get(AppLogger.KEY);
            if (scope != null) {
                scope.cancel(null);
            }
        }
    }
}
