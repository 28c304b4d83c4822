/*
 * Resolves a future's completer when run: selector 0 fails it with an exception saying the
 * renderer is not ready to snapshot, and any other value completes it with null, on whichever
 * thread runs this.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SnapshotCallbackRunnable implements Runnable {
    public final int switchingField;
    public final CallbackToFutureAdapter.Completer callback;

    public SnapshotCallbackRunnable(CallbackToFutureAdapter.Completer resultCallback, int i) {
        this.switchingField = i;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        int i = this.switchingField;
        CallbackToFutureAdapter.Completer resultCallback = this.callback;
        switch (i) {
            case 0:
                resultCallback.setException(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
                return;
            default:
                resultCallback.set(null);
                return;
        }
    }
}
