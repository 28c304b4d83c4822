/*
 * Merges several flows into one channel flow. Collecting calls e, which launches one coroutine per
 * flow in the given scope; each forwards into a single n94 built on that scope, and e returns Unit
 * without waiting for them. f makes a copy with a new context, capacity and overflow policy over
 * the same items. g creates the producer: a channel from vn.a, a context merged by pf5.s, and a
 * vt3 started with a block that wraps this flow.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * A channel flow that produces elements from a given Iterable of flows. A separate coroutine is started for each flow.
 */
public final class IterableChannelFlow extends kc0 {

    public final Iterable items;

    private final g20 overflow;

    public IterableChannelFlow(Iterable items,
                               ms0 context,
                               int capacity,
                               g20 onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.items = items;
        this.overflow = onBufferOverflow;
    }

    @Override
    public final kc0 f(ms0 context,
                       int capacity,
                       g20 onBufferOverflow) {
        // items is passed on as the same Iterable object, so the copy reads exactly the flows this
        // one does.
        return new IterableChannelFlow(this.items, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object e(wt3 scope, Continuation completion) {
        n94 collector = new n94(scope);
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            Flow flow = (Flow) iterator.next();
            // An EmptyCoroutineContext adds nothing to the scope's context, and
            // CoroutineStart.DEFAULT schedules each child at once; an empty Iterable launches
            // nothing.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DispatchingSuspendLambda(flow, collector, null, 8));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final ic0 g(ws0 scope) {
        DispatchingSuspendLambda block = new DispatchingSuspendLambda(this, null, 6);
        // The channel uses capacity this.b and the configured buffer-overflow policy.
        r20 channel = vn.a(this.b, 4, this.overflow);
        ms0 context = pf5.s(scope, this.a);
        vt3 producer = new vt3(context, channel);
        producer.k0(zs0.DEFAULT, producer, block);
        return producer;
    }

}
