/*
 * Maps an object to a FutureResult, and may throw InterruptedException or ExecutionException.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public interface ThrowingFunction {
    FutureResult apply(Object obj) throws InterruptedException, ExecutionException;
}
