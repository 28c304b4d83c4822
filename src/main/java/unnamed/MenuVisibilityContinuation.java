/*
 * Suspension state for a call to FlowKt.collect: it keeps the resumed value, a label, and the menu
 * state, started flag, flow and collector that must outlive a suspension. On resumption it flags
 * label and re-enters collect with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MenuVisibilityContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public MenuState state;
    public boolean started;
    public MessageChannel flow;
    public FlowCollector collector;

    public MenuVisibilityContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowKt.collect(null, null, false, this);
    }
}
