/*
 * Resume state for IdentificationReportFragment.collectReportListStatus: it keeps the value it is
 * resumed with and re-enters that method with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.valrera.petpal.ui_feature.user.IdentificationReportFragment;

public final class IdentificationReportStatusContinuation extends ResumableContinuation2 {
    public Object result;

    public final IdentificationReportFragment fragment;
    public int label;

    public IdentificationReportStatusContinuation(IdentificationReportFragment identificationReportFragment, Continuation continuation) {
        super(continuation);
        this.fragment = identificationReportFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention for flagging a resumed
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectReportListStatus(this);
    }
}
