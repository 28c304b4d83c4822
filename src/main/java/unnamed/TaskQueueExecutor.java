/*
 * Runs queued tasks one at a time in first-in, first-out order. It tracks holders in one counter
 * and calls shutdown once releases bring the count to zero or below, provided a shutdown was
 * requested.
 */
package unnamed;

public abstract class TaskQueueExecutor extends os0 {
    public static final int DEFAULT_FLAGS = 0;
    public long pendingCount;
    public gn queue;
    public boolean shutdownRequested;

    public final void releaseRef(boolean isRefCounted) {
        // Counted holders weigh 2^32 and others 1, so both kinds share one long; e.g. two counted
        // and one other give 8589934593, and releasing all three returns it to 0.
        long amount = isRefCounted ? 4294967296L : 1L;
        pendingCount -= amount;
        if (pendingCount <= 0 && shutdownRequested) {
            shutdown();
        }
    }

    public final void enqueue(h31 task) {
        gn stack = queue;
        if (stack == null) {
            stack = new gn();
            queue = stack;
        }
        stack.addLast(task);
    }

    public final void acquireRef(boolean isRefCounted) {
        pendingCount += isRefCounted ? 4294967296L : 1L;
        // A non-counted acquire sets shutdownRequested, which releaseRef needs before it calls
        // shutdown.
        if (!isRefCounted) {
            shutdownRequested = true;
        }
    }

    public abstract long nextTime();

    public final boolean runNext() {
        gn stack = queue;
        if (stack == null) {
            return false;
        }
        // An absent or empty queue returns false without running anything; enqueue creates the
        // queue on first use.
        h31 task = stack.isEmpty() ? null : (h31) stack.removeFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public abstract void shutdown();
}
