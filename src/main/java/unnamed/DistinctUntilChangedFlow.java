/*
 * Flow wrapper that collects its upstream through a DistinctEmitter placed in front of the
 * downstream collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

public final class DistinctUntilChangedFlow implements Flow {
    public final Flow upstream;

    public DistinctUntilChangedFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override // unnamed.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A new holder per collect call, seeded with INITIAL_VALUE, keeps each collector's tracked
        // value separate from every other collector's.
        CoroutineOwner coroutineOwner = new CoroutineOwner();
        coroutineOwner.value = ConversationKeyRelay.INITIAL_VALUE;
        Object collect = this.upstream.collect(new DistinctEmitter(this, coroutineOwner, flowCollector), continuation);
        // The suspension marker is passed through unchanged; a completed collection yields Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
