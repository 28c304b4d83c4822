/*
 * A Future that also accepts a Runnable together with the Executor to run it on.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface FutureResult extends Future {
    void execute(Runnable runnable, Executor executor);
}
