/*
 * Continuation that saves the resumed result and re-enters
 * ReportReasonOptionsFragment.collectReportReasonOptions with itself.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.ReportReasonOptionsFragment;
import kotlin.coroutines.Continuation;

public final class ReportReasonOptionsContinuation extends ResumableContinuation2 {
    public final ReportReasonOptionsFragment fragment;
    public Object result;
    public int label;

    public ReportReasonOptionsContinuation(ReportReasonOptionsFragment reportReasonOptionsFragment, Continuation continuation) {
        super(continuation);
        this.fragment = reportReasonOptionsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that this call is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectReportReasonOptions(this);
    }
}
