/*
 * Suspension state for AgentFragment.collectScrollToPosition. It holds the fragment, the last
 * resume value and the state label.
 */
package unnamed;

import com.valrera.petpal.ui_feature.agent.AgentFragment;
import kotlin.coroutines.Continuation;

public final class CollectScrollToPositionContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final AgentFragment fragment;

    public CollectScrollToPositionContinuation(AgentFragment agentFragment, Continuation continuation) {
        super(continuation);
        this.fragment = agentFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption, so
        // collectScrollToPosition can tell it apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectScrollToPosition(this);
    }
}
