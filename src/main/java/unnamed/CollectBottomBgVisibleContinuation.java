/*
 * Resumes AgentFragment.collectBottomBgVisible: when invoked with a result, it records the result
 * and calls that method again, passing itself as the continuation.
 */
package unnamed;

import com.valrera.petpal.ui_feature.agent.AgentFragment;
import kotlin.coroutines.Continuation;

public final class CollectBottomBgVisibleContinuation extends ResumableContinuation2 {
    public final AgentFragment fragment;
    public Object result;
    public int state;

    public CollectBottomBgVisibleContinuation(AgentFragment agentFragment, Continuation vo) {
        super(vo);
        this.fragment = agentFragment;
    }

    @Override // unnamed.ResumableContinuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state is set before re-entry, and result holds the resumed value for the
        // method to read.
        this.state |= Integer.MIN_VALUE;
        return this.fragment.collectBottomBgVisible(this);
    }
}
