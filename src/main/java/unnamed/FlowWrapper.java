/*
 * Wraps an EventChannel as a Flow: items come straight from the channel, transform hands this
 * wrapper to CoroutineScopeFactory.fuse with the given chain, buffer size and policy, and collect
 * delegates to the channel.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

public final class FlowWrapper implements ItemListSource, Flow, ResettableFlow {
    public final EventChannel source;

    public FlowWrapper(EventChannel source) {
        this.source = source;
    }

    @Override
    public final List getItems() {
        return this.source.getItems();
    }

    @Override
    public final Flow transform(OperatorChain context, int bufferSize, OverflowPolicy fusionMode) {
        return CoroutineScopeFactory.fuse(this, context, bufferSize, fusionMode);
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        this.source.collect(flowCollector, continuation);
        // The channel's own return value is dropped; callers always receive the suspended marker.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
