package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.Job;

/**
 * The extra fields keep dispatchEvent's locals alive while it is suspended.
 */
public final class SuspendWorkContinuation extends ResumableContinuation2 {
    public EventChannel service;
    public FlowCollector scope;
    public ReadPositionSelector request;
    public Job session;
    public Object result;
    public int label;
    public final EventChannel host;

    public SuspendWorkContinuation(EventChannel rd, Continuation vo) {
        super(vo);
        this.host = rd;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        EventChannel.dispatchEvent(this.host, null, this);
        // The result of dispatchEvent is discarded, and the caller always sees a suspension.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
