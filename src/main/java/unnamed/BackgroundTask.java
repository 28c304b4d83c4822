package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BackgroundTask implements Runnable {

    public final AtomicInteger state = new AtomicInteger(0);
    public volatile Thread worker;

    public abstract Object doInBackground();

    public abstract void onResult(Object result);

    public final void unregister() {
        BackgroundTaskRegistry.tasks.remove(this);
    }

    @Override
    public final void run() {
        // Only the first caller moves state from 0 to 1; repeated or concurrent runs return at
        // once.
        if (!state.compareAndSet(0, 1)) return;
        worker = Thread.currentThread();
        Throwable failure;
        try {
            Object result = doInBackground();
            // If state has left 1 while the work ran, the result is dropped and no listener is
            // queued.
            if (!state.compareAndSet(1, 3)) return;
            TaskExecutor executor = BackgroundTaskRegistry.executor;
            if (executor == null) {
                executor = new TaskExecutor(2);
                BackgroundTaskRegistry.executor = executor;
            }
            executor.execute(new ListenerTask(9, this, result, false));
            return;
        } catch (Throwable t) {
            failure = t;
        }
        // An interrupt is not reported; it only moves state 4 on to 5.
        if (failure instanceof InterruptedException) {
            state.compareAndSet(4, 5);
            return;
        }
        // Failure moves state from 1 to 2 and is delivered as kind 10. Success is delivered as
        // kind 9 above.
        if (!state.compareAndSet(1, 2)) return;
        TaskExecutor executor = BackgroundTaskRegistry.executor;
        if (executor == null) {
            executor = new TaskExecutor(2);
            BackgroundTaskRegistry.executor = executor;
        }
        executor.execute(new ListenerTask(10, this, failure, false));
    }
}
