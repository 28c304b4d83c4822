/*
 * Adapts a Runnable to StatusListener so that the action runs only when onError is called;
 * onStart, onStop, onComplete and onProgress do nothing.
 */
package unnamed;

import androidx.transition.Transition;

public final class RunOnEndListener implements StatusListener {
    public final Runnable action;

    public RunOnEndListener(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onStart(Transition transition) {
        // no-op
    }

    @Override
    public final void onStop() {
        // no-op
    }

    @Override
    public final void onError(Transition transition) {
        // The action runs each time onError is called.
        action.run();
    }

    @Override
    public final void onComplete() {
        // no-op
    }

    @Override
    public final void onProgress(Transition transition) {
        // no-op
    }

}
