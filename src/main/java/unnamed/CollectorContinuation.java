package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

/**
 * Flow operator whose collection runs the stored emit lambda against the downstream collector.
 */
public final class CollectorContinuation extends ToggleReader {
    public final EmitSuspendLambda collector;

    public CollectorContinuation(EmitSuspendLambda emitSuspendLambda, Flow flow, OperatorChain operatorChain, int i, ChannelContext channelContext) {
        super(flow, operatorChain, i, channelContext);
        this.collector = emitSuspendLambda;
    }

    @Override // unnamed.SettingsWriter
    public final SettingsWriter create(OperatorChain operatorChain, int i, ChannelContext channelContext) {
        return new CollectorContinuation(this.collector, this.flow, operatorChain, i, channelContext);
    }

    @Override // unnamed.ToggleReader
    public final Object flowCollect(FlowCollector downstream, Continuation continuation) {
        Object result = CoroutineScopeFactory.createCoroutine(new FlowCollectorLambda(this, downstream, null), continuation);
        // The suspended marker is passed up so the caller suspends. Any other result means
        // collection finished, which is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
