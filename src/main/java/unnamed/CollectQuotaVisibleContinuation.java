/*
 * Holds the suspended state of UserInquiryRecordsFragment.collectQuotaVisible so it can be
 * resumed: invokeSuspend stores the result and calls back into collectQuotaVisible with this same
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.valrera.petpal.ui_feature.doctorconsultation.user.UserInquiryRecordsFragment;

public final class CollectQuotaVisibleContinuation extends ResumableContinuation2 {
    public int label;
    public Object result;
    public final UserInquiryRecordsFragment fragment;

    public CollectQuotaVisibleContinuation(UserInquiryRecordsFragment userInquiryRecordsFragment, Continuation completion) {
        super(completion);
        this.fragment = userInquiryRecordsFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before re-entering, so the callee can tell a resume apart
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectQuotaVisible(this);
    }
}
