/*
 * Resumes InquiryReportFragment.collectReportListStatus: when invoked with a result, it records
 * the result and calls that method again, passing itself as the continuation.
 */
package unnamed;

import com.valrera.petpal.ui_feature.user.InquiryReportFragment;
import kotlin.coroutines.Continuation;

public final class CollectReportListStatusContinuation extends ResumableContinuation2 {
    public final InquiryReportFragment fragment;
    public Object result;
    public int state;

    public CollectReportListStatusContinuation(InquiryReportFragment inquiryReportFragment, Continuation vo) {
        super(vo);
        this.fragment = inquiryReportFragment;
    }

    @Override // unnamed.ResumableContinuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state is set before calling back in, and result carries the resumed
        // value that the method reads when it resumes.
        this.state |= Integer.MIN_VALUE;
        return this.fragment.collectReportListStatus(this);
    }
}
