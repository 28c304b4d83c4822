/*
 * Continuation object for UserInquiryRecordsFragment.collectQuotaText: on resume it stores the
 * resumed value, flags the resumption in label and calls that method again with itself.
 */
package unnamed;

import com.valrera.petpal.ui_feature.doctorconsultation.user.UserInquiryRecordsFragment;
import kotlin.coroutines.Continuation;

public final class QuotaTextContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final UserInquiryRecordsFragment fragment;

    public QuotaTextContinuation(UserInquiryRecordsFragment userInquiryRecordsFragment, Continuation continuation) {
        super(continuation);
        this.fragment = userInquiryRecordsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows Kotlin's suspend convention and tells the
        // re-entered method that it is resuming, not starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectQuotaText(this);
    }
}
