/*
 * Resumption frame for AgentFragment.collectNutritionCustom. invokeSuspend stores the resumed
 * value, sets the label's top bit to mark a resume, and calls that method again with this frame.
 */
package unnamed;

import com.valrera.petpal.ui_feature.agent.AgentFragment;
import kotlin.coroutines.Continuation;

public final class NutritionCustomContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;

    public final AgentFragment this$0;

    public NutritionCustomContinuation(AgentFragment agentFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = agentFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectNutritionCustom(this);
    }
}
