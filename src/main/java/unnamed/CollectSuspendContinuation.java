package unnamed;

public final class CollectSuspendContinuation extends lc0 {
    @Override
    public final kc0 f(ms0 context, int i, g20 policy) {
        return new CollectSuspendContinuation(d, context, i, policy);
    }

    @Override
    public final Object h(gl1 collector, vo0 continuation) {
        Object collect = d.collect(collector, continuation);
        // The suspension marker is passed through so the caller suspends; any completed result is
        // replaced by gv4.a.
        if (collect == xs0.COROUTINE_SUSPENDED) {
            return collect;
        }
        return gv4.a;
    }

    public CollectSuspendContinuation(el1 flow, ms0 context, int i, g20 policy) {
        super(flow, context, i, policy);
    }
}
