/*
 * Holds a Handler, a lock object and a four-thread fixed pool for disk tasks.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HandlerExecutorHost extends TaskExecutorBase {
    /**
     * Volatile, so a handler assigned on one thread is seen by other threads.
     */
    public volatile Handler mainHandler;
    public final Object lock = new Object();
    public final ExecutorService diskExecutor = Executors.newFixedThreadPool(4, new BoundedThreadFactory(2));
}
