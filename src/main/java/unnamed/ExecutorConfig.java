/*
 * Holds an Executor and a Dispatcher together; the constructor stores both as given, without null
 * checks.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorConfig {
    public final Executor executor;
    public final Dispatcher dispatcher;

    public ExecutorConfig(Executor executor, Dispatcher dispatcher) {
        this.executor = executor;
        this.dispatcher = dispatcher;
    }
}
