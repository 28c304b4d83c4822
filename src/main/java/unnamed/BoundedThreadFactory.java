package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread factory of the executors in ExecutorHolder, FixedPoolExecutor and HandlerExecutorHost: kind tells the pools
 * apart in the thread names ("pool-kind-n").
 */
public final class BoundedThreadFactory implements ThreadFactory {
    public final int kind;
    private final AtomicInteger count = new AtomicInteger(1);

    public BoundedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "pool-" + kind + "-" + count.getAndIncrement());
    }
}
