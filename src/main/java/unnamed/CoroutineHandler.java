/*
 * Declares hooks that test a throwable, process a result and start a coroutine.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface CoroutineHandler {
    boolean isRecoverable(Throwable th);

    Object processResult(Object obj);

    Object startCoroutine(Continuation continuation, Object obj);
}
