/*
 * Lifecycle observer that forwards the ON_START, ON_STOP and ON_DESTROY events to the matching
 * onOwner methods of the held ViewModelLazy, passing on the owner that comes with each event.
 * These handlers do not use the owner stored at construction.
 */
package unnamed;

import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverAdapter3 implements LifecycleObserver {
    public final ViewModelLazy observer;
    public final LifecycleOwner owner;

    public LifecycleObserverAdapter3(LifecycleOwner lifecycleOwner, ViewModelLazy viewModelLazy) {
        this.owner = lifecycleOwner;
        this.observer = viewModelLazy;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner o) {
        this.observer.onOwnerDestroyed(o);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner o) {
        this.observer.onOwnerStarted(o);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner o) {
        this.observer.onOwnerStopped(o);
    }
}
