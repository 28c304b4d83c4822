/*
 * Abstract base for handlers that react to start and stop events and share a target held in an
 * atomic reference.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ActionHandler {
    public AtomicReference target;

    public abstract void onStart(LifecycleObserver event);

    public abstract void onStop(LifecycleObserver event);
}
