/*
 * Builds one ThreadPoolExecutor sized from ExecutorConfig and exposes it beside ExecutorConfig's
 * dispatcher. Because the LinkedBlockingQueue is unbounded, the pool does not grow past
 * corePoolSize; the maximum would matter only if the queue refused work.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DefaultExecutor {
    public static final DefaultExecutor INSTANCE = new DefaultExecutor();
    public final ThreadPoolExecutor executor;
    public final BackgroundExecutor dispatcher;

    public DefaultExecutor() {
        ExecutorConfig config = ExecutorConfig.INSTANCE;
        int corePoolSize = ExecutorConfig.CORE_POOL_SIZE;
        int maxPoolSize = ExecutorConfig.MAX_POOL_SIZE;
        ThreadPoolExecutor poolExecutor = new ThreadPoolExecutor(
                corePoolSize,       // 核心线程数
                maxPoolSize,        // 最大线程数
                1L,                 // 空闲线程存活时间
                TimeUnit.SECONDS,   // 时间单位
                new LinkedBlockingQueue<>() // 任务队列
        );
        // Core threads also exit after one idle second, so an idle pool keeps no threads alive.
        poolExecutor.allowCoreThreadTimeOut(true);
        this.executor = poolExecutor;
        this.dispatcher = ExecutorConfig.INSTANCE.dispatcher;
    }
}
