/*
 * Queues runnables and hands them to the background executor one dispatch at a time. execute wraps
 * each command and starts a dispatch only when no task is active. dispatchNext takes the next
 * wrapper, marks it active and passes it on. When the queue is empty, it sets active to null, so
 * the next execute starts again.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final Object lock = new Object();
    public final ArrayDeque tasks = new ArrayDeque();
    public final BackgroundExecutor delegate;
    public Runnable active;

    public SerialExecutor(BackgroundExecutor delegate) {
        this.delegate = delegate;
    }

    public final void dispatchNext() {
        synchronized (this.lock) {
            Runnable next = (Runnable) this.tasks.poll();
            this.active = next;
            if (next != null) {
                this.delegate.execute(next);
            }
        }
    }

    @Override
    public final void execute(Runnable command) {
        synchronized (this.lock) {
            // The queued item is the ActionRunnable wrapper, not the command itself.
            this.tasks.add(new ActionRunnable(1, this, command));
            if (this.active == null) {
                this.dispatchNext();
            }
        }
    }
}
