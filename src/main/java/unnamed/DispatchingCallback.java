/*
 * Handles a close event in one of two ways, chosen by variant. Variant 0 resolves a weakly held
 * target and posts work to its executor, doing nothing if the target has been collected. Any other
 * variant treats the target as a RefCountedCloser and releases one reference before passing the
 * event to that closer's listener.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class DispatchingCallback implements CloseListener {
    public final int variant;
    public final Object target;

    public DispatchingCallback(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClose(ClosableImageWrapper closableImageWrapper) {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The target is unwrapped as WeakHolder, then WeakReference, then ExecutorTarget;
                // a cleared reference yields null, and the event is dropped.
                ExecutorTarget executorTarget = (ExecutorTarget) ((WeakReference) ((WeakHolder) obj).ref).get();
                if (executorTarget != null) {
                    executorTarget.executor.execute(new DispatchRunnable2(executorTarget, 24));
                    break;
                }
                break;
            default:
                // Release one outstanding reference, closing once the last one is gone,
                // then forward the event outside the lock.
                RefCountedCloser refCountedCloser = (RefCountedCloser) obj;
                Dispatcher dispatcher;
                synchronized (refCountedCloser.lock) {
                    // Worked example: count 1 with closing set drops to 0 and close() runs; count
                    // 3 drops to 2 and nothing closes. When closing is unset, reaching 0 does not
                    // close.
                    int i2 = refCountedCloser.count - 1;
                    refCountedCloser.count = i2;
                    if (refCountedCloser.closing && i2 == 0) {
                        refCountedCloser.close();
                    }
                    // The listener is captured while the lock is held, so the call after the block
                    // uses the value seen together with the count update.
                    dispatcher = refCountedCloser.listener;
                }
                if (dispatcher != null) {
                    dispatcher.onClose(closableImageWrapper);
                    break;
                }
                break;
        }
    }
}
