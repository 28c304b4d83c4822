/*
 * Builds one thread pool when the class loads and publishes it as both the fixed default and the
 * replaceable shared executor.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorHolder implements Runnable {
    public static final ThreadPoolExecutor DEFAULT_EXECUTOR;
    public static volatile ThreadPoolExecutor sharedExecutor;

    static {
        BoundedThreadFactory boundedThreadFactory = new BoundedThreadFactory(4);
        LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>(10);
        // The pool keeps 5 core threads, grows toward 128 only once the 10-slot queue is full, and
        // ends extra threads after 1 idle second.
        DEFAULT_EXECUTOR = new ThreadPoolExecutor(5, 128, 1L, TimeUnit.SECONDS, linkedBlockingQueue, boundedThreadFactory);
        sharedExecutor = DEFAULT_EXECUTOR;
    }
}
