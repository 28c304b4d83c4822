/*
 * Continuation that re-enters DoctorAllInquiryRecordsFragment.collectFinishedCount. Each
 * invokeSuspend records the resumed value in result, sets the sign bit of label and passes itself
 * back in.
 */
package unnamed;

import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorAllInquiryRecordsFragment;
import kotlin.coroutines.Continuation;

public final class DoctorInquiryCountContinuation extends ResumableContinuation2 {
    public final DoctorAllInquiryRecordsFragment fragment;
    public Object result;
    public int label;

    public DoctorInquiryCountContinuation(DoctorAllInquiryRecordsFragment owner,
                                   Continuation completion) {
        super(completion);
        this.fragment = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR changes only bit 31, so a label of 3 reads Integer.MIN_VALUE + 3 afterwards.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectFinishedCount(this);
    }
}
