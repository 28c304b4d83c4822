/*
 * Flow wrapper whose collection forwards the values of the wrapped flow d to the given collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public final class CollectSuspendContinuation extends lc0 {
    /**
     * Builds a new wrapper over the same flow with the given context, int and policy.
     */
    @Override
    public final kc0 f(ms0 context, int i, g20 policy) {
        return new CollectSuspendContinuation(d, context, i, policy);
    }

    @Override
    public final Object h(gl1 collector, Continuation continuation) {
        Object collect = d.collect(collector, continuation);
        // The suspension marker passes through unchanged; otherwise Unit is returned.
        if (collect == xs0.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    public CollectSuspendContinuation(Flow flow, ms0 context, int i, g20 policy) {
        super(flow, context, i, policy);
    }
}
