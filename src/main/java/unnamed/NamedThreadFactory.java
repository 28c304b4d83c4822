package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;

    public NamedThreadFactory(String str) {
        threadName = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread t = new Thread(runnable, threadName);
        // Priority 10 is Thread.MAX_PRIORITY, and every thread from this factory gets the same
        // name.
        t.setPriority(10);
        return t;
    }
}
