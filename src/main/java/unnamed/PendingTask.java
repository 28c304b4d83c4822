/*
 * Single-result task. One lock guards its completion flag, result, exception and listener list.
 * Listeners added before completion are queued, while those added after it are dispatched at once.
 * notifyListeners runs the queue and then drops it, and readers take the lock so they see values
 * written under it.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A scheduled or pending task.
 */
public final class PendingTask extends LoadOutcome {
    public boolean completed = false;
    public Exception exception;
    public final Object lock = new Object();
    public ArrayList listeners = new ArrayList();
    public Object result;

    /**
     * The decision is made under the lock, but dispatch happens after the lock is released, so a
     * listener for an already finished task runs without the lock held.
     */
    public final void addOrNotify(CompletionListener listener) {
        boolean isComplete;
        synchronized (this.lock) {
            // Java monitors are reentrant, so locking the same object again here only nests.
            synchronized (this.lock) {
                isComplete = this.completed;
            }
            if (!isComplete) {
                this.listeners.add(listener);
            }
        }
        if (isComplete) {
            listener.dispatch(this);
        }
    }

    /**
     * Dispatches each queued listener while holding the lock. A checked exception from dispatch is
     * wrapped in RuntimeException and ends the loop, leaving the remaining listeners undispatched
     * and the list in place.
     */
    public final void notifyListeners() {
        synchronized (this.lock) {
            ArrayList pendingListeners = this.listeners;
            int listenerCount = pendingListeners.size();
            for (int i = 0; i < listenerCount; i++) {
                CompletionListener listener = (CompletionListener) pendingListeners.get(i);
                try {
                    listener.dispatch(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            this.listeners = null;
        }
    }

    @Override
    public final PendingTask resolve(CompletionCallback callback) {
        BackgroundExecutor executor = DefaultExecutor.INSTANCE.dispatcher;
        addOrNotify(new CompletionListener(executor, callback));
        return this;
    }

    @Override
    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    @Override
    public final Object getValue() {
        Object obj;
        synchronized (this.lock) {
            Exception exception = this.exception;
            if (exception != null) {
                throw new RuntimeException(this.exception);
            }
            obj = this.result;
        }
        return obj;
    }

    @Override
    public final boolean isSuccess() {
        boolean success;
        synchronized (this.lock) {
            if (this.completed && this.exception == null) {
                success = true;
            } else {
                success = false;
            }
        }
        return success;
    }
}
