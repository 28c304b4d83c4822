/*
 * Holds the suspended state of AgentUIViewModel.getMatchingFormSelection. When resumed,
 * invokeSuspend stores the result, marks label and calls the method again with this object,
 * passing null for both leading arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.valrera.petpal.ui_feature.agent.AgentUIViewModel;

import java.util.List;

public final class MatchingFormSelectionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Never assigned in this class, so it stays null unless the resumed method sets it.
     */
    public List matches;
    public final AgentUIViewModel viewModel;

    public MatchingFormSelectionContinuation(AgentUIViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is OR-ed in, so the lower bits of label stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getMatchingFormSelection(null, null, this);
    }
}
