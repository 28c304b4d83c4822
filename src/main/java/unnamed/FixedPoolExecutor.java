/*
 * Lazily creates one process-wide executor that runs every task on a fixed pool of two threads
 * from BoundedThreadFactory; extra tasks wait in the pool's queue until a thread is free.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FixedPoolExecutor implements Executor {
    public static volatile FixedPoolExecutor instance;
    public final ExecutorService threadPool = Executors.newFixedThreadPool(2, new BoundedThreadFactory(3));

    public static Executor getInstance() {
        if (instance != null) {
            return instance;
        }
        // The second check runs under the class lock, and volatile makes the fully built instance
        // visible to other threads.
        synchronized (FixedPoolExecutor.class) {
            if (instance == null) {
                instance = new FixedPoolExecutor();
            }
        }
        return instance;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.threadPool.execute(runnable);
    }
}
