/*
 * Continuation state for FlowCollectWrapper.collect: it stores the value a resume delivers and
 * calls collect again with itself, so collect can pick up from its saved label.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ResumableContinuation2 {

    public StateFlow flowState;

    public Object result;
    public int label;
    public final FlowCollectWrapper flow;

    public CollectContinuation(FlowCollectWrapper flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;

        // Setting the sign bit marks this as a resume, so the suspend method can tell it apart
        // from a fresh call.
        this.label = i | 0x80000000;
        return this.flow.collect(null, this);
    }

}
