/*
 * Creates non-daemon threads at Thread.MAX_PRIORITY named "lottie-<pool>-thread-<n>". The pool
 * number is shared across all factories and n counts per factory, so the second thread of the
 * first factory is "lottie-1-thread-2".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final ThreadGroup threadGroup;
    public final AtomicInteger threadNumber;
    public final String namePrefix;

    public LottieThreadFactory() {
        this.threadNumber = new AtomicInteger(1);
        SecurityManager securityManager = System.getSecurityManager();
        // Uses the security manager's thread group when one is installed, otherwise the group of
        // the thread that constructs the factory.
        this.threadGroup = (securityManager != null ? securityManager : (SecurityManager)null) != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        this.namePrefix = "lottie-" + poolNumber.getAndIncrement() + "-thread-";
    }

    @Override
    public final Thread newThread(Runnable r) {
        // A stack size of 0 leaves the VM default.
        Thread newThread = new Thread(this.threadGroup, r, this.namePrefix + this.threadNumber.getAndIncrement(), 0L);
        newThread.setDaemon(false);
        newThread.setPriority(10);
        return newThread;
    }
}
