/*
 * Resume state for a suspend function of AgentFragment. On resume, it stores the result, flags the
 * label, and calls collectRequestEditTextFocus again, passing itself.
 */
package unnamed;

import com.valrera.petpal.ui_feature.agent.AgentFragment;
import kotlin.coroutines.Continuation;

// Continuation state for AgentFragment.collectRequestEditTextFocus()
public final class RequestEditFocusContinuation extends ResumableContinuation2 {

    public final AgentFragment fragment;
    public Object result;
    public int label;

    public RequestEditFocusContinuation(AgentFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume for the re-entered function, which
        // reads the label from this same object.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectRequestEditTextFocus(this);
    }
}
