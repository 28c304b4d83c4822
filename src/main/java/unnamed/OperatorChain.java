/*
 * Contract for units that run an input with a two-argument function and combine with other chains
 * or context keys.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface OperatorChain {
    Object execute(Object input, Function2 action);

    OperatorChain chainAfter(ContextKey key);

    OperatorChain chainBefore(OperatorChain op);

    CoroutineContextElement toHandle(ContextKey key);
}
