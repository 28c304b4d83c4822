/*
 * Runs cleanup for a Cleanable in two hops. Task 0 only posts a copy of itself as task 1 to the
 * scheduled executor, and task 1 calls cleanup unless the owner is already closed.
 */
package unnamed;

public final class BackgroundTaskRunnable implements Runnable {
    public final int index;
    public final Cleanable owner;

    public BackgroundTaskRunnable(Cleanable cleanable, int i) {
        this.index = i;
        this.owner = cleanable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        Cleanable cleanable = this.owner;
        switch (i) {
            case 0:
                // Hands the cleanup over to the scheduled executor as task 1
                ((ScheduledExecutorWrapper) ExecutorProvider.getScheduledExecutor()).execute(new BackgroundTaskRunnable(cleanable, 1));
                return;
            default:
                // The closed flag is read on the executor thread, so a close that happens between
                // the two hops means cleanup is skipped.
                if (!cleanable.closed) {
                    cleanable.cleanup();
                    return;
                }
                return;
        }
    }
}
