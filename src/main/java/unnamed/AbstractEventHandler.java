/*
 * Declares one abstract handler method that receives an arbitrary object and a coroutine
 * continuation base.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class AbstractEventHandler {
    public abstract void handle(Object obj, BaseContinuationImpl suspendLambdaMarker);
}
