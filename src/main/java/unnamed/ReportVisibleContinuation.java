/*
 * Continuation state for CommentMoreFragment.collectReportVisible; invokeSuspend stores the
 * resumed value in result, sets label's sign bit to mark a resume, and re-enters
 * collectReportVisible with this object.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.CommentMoreFragment;
import kotlin.coroutines.Continuation;

public final class ReportVisibleContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final CommentMoreFragment fragment;

    public ReportVisibleContinuation(CommentMoreFragment commentMoreFragment, Continuation continuation) {
        super(continuation);
        this.fragment = commentMoreFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectReportVisible(this);
    }
}
