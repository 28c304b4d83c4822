/*
 * Carries the resume value and a state label for AgentFragment's suspending
 * collectSelectDepartment, and re-enters that method with itself each time the suspended work
 * resumes.
 */
package unnamed;

import com.valrera.petpal.ui_feature.agent.AgentFragment;
import kotlin.coroutines.Continuation;

public final class AgentFragmentContinuation extends ResumableContinuation2 {
    public int label;
    public Object result;
    public final AgentFragment this$0;

    public AgentFragmentContinuation(AgentFragment agentFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = agentFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, so the re-entered call receives
        // both the stored result and the flagged label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectSelectDepartment(this);
    }
}
