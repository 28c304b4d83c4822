/*
 * Resume object for AgentFragment.collectEditAgent: each resumption stores the incoming value and
 * calls that method again with this same instance.
 */
package unnamed;

import com.valrera.petpal.ui_feature.agent.AgentFragment;
import kotlin.coroutines.Continuation;

public final class AgentEditContinuation extends ResumableContinuation2 {
    public final AgentFragment fragment;
    public int label;
    public Object result;

    public AgentEditContinuation(AgentFragment agentFragment, Continuation continuation) {
        super(continuation);
        this.fragment = agentFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit; any lower bits already in label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectEditAgent(this);
    }
}
