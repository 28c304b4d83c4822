/*
 * Holds the suspend state for collectRecords on the given fragment, namely the last result and a
 * label. On each resume it stores the result and calls collectRecords again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorFinishedInquiryRecordListFragment;
import kotlin.coroutines.Continuation;

public final class DoctorRecordsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DoctorFinishedInquiryRecordListFragment fragment;

    public DoctorRecordsContinuation(DoctorFinishedInquiryRecordListFragment fragment, Continuation completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption; the lower bits keep the
        // state that collectRecords stored earlier.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectRecords(this);
    }
}
