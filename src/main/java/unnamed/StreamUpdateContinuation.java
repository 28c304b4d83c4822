/*
 * Continuation for AgentFragment.collectStreamUpdateEvent: resuming stores the value, sets the
 * sign bit of label and calls that method again with itself, returning what it returns.
 */
package unnamed;

import com.valrera.petpal.ui_feature.agent.AgentFragment;
import kotlin.coroutines.Continuation;

public final class StreamUpdateContinuation extends ResumableContinuation2 {
    public final AgentFragment fragment;
    public int label;
    public Object result;

    public StreamUpdateContinuation(AgentFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectStreamUpdateEvent(this);
    }
}
