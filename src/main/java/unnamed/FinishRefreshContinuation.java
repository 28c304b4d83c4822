/*
 * Saves state for the suspending AgentFragment.collectFinishRefresh. On resume it stores the value
 * in result and calls that method again with itself.
 */
package unnamed;

import com.valrera.petpal.ui_feature.agent.AgentFragment;
import kotlin.coroutines.Continuation;

public final class FinishRefreshContinuation extends ResumableContinuation2 {
    public final AgentFragment fragment;
    public Object result;

    public int label;

    public FinishRefreshContinuation(AgentFragment agentFragment, Continuation continuation) {
        super(continuation);
        this.fragment = agentFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectFinishRefresh(this);
    }
}
