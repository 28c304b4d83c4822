package unnamed;

/**
 * Runs the action only when a transition reports an error. Start, stop, completion and progress
 * are ignored.
 */
public final class RunOnEndListener implements StatusListener {
    public final Runnable action;

    public RunOnEndListener(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onStart(Transition2 transition) {
        // no-op
    }

    @Override
    public final void onStop() {
        // no-op
    }

    @Override
    public final void onError(Transition2 transition) {
        action.run();
    }

    @Override
    public final void onComplete() {
        // no-op
    }

    @Override
    public final void onProgress(Transition2 transition) {
        // no-op
    }

}
