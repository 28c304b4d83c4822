package unnamed;

public final class LifecycleCoroutineObserver extends CancelableObserver
        implements LifecycleEventObserver {
    public final Lifecycle lifecycle;
    public final CoroutineContext context;

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    public LifecycleCoroutineObserver(Lifecycle lifecycle, CoroutineContext coroutineContext) {
        this.lifecycle = lifecycle;
        coroutineContext.getClass();
        this.context = coroutineContext;
        // If the lifecycle is already destroyed at construction, the scope is cancelled at once.
        // The observer is not registered here.
        if (((LifecycleRegistry) lifecycle).state == LifecycleState.DESTROYED) {
            CancellationScope scope = (CancellationScope) coroutineContext.get(AppLogger.KEY);
            if (scope != null) {
                scope.cancel(null);
            }
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) this.lifecycle;
        // On DESTROYED, or any state ordered before it, the observer unregisters first and then
        // cancels the scope found under AppLogger.KEY. If there is no scope, nothing is cancelled.
        if (lifecycleRegistry.state.compareTo(LifecycleState.DESTROYED) <= 0) {
            this.lifecycle.removeObserver(this);
            CancellationScope scope = (CancellationScope) this.context.get(AppLogger.KEY);
            if (scope != null) {
                scope.cancel(null);
            }
        }
    }
}
