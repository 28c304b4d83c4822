/*
 * Pairs a wrapped Executor with its own lock object, an empty task list and a shutdown flag
 * starting false; the options argument is not kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SerialTaskExecutor {
    public final Executor executor;
    public final Object lock;
    public final ArrayList tasks;
    public boolean shutdown = false;

    public SerialTaskExecutor(Executor executor, SerialTaskOptions serialTaskOptions) {
        this.executor = executor;
        this.lock = new Object();
        this.tasks = new ArrayList();
    }
}
