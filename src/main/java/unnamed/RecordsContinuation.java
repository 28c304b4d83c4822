/*
 * Holds the suspended state of collectRecords on the doctor inquiry records fragment and re-enters
 * it when resumed.
 */
package unnamed;

import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorAllInquiryRecordListFragment;
import kotlin.coroutines.Continuation;

public final class RecordsContinuation extends ResumableContinuation2 {
  public int label;
  public Object result;
  public final DoctorAllInquiryRecordListFragment fragment;

  public RecordsContinuation(DoctorAllInquiryRecordListFragment doctorAllInquiryRecordListFragment, Continuation continuation) {
    super(continuation);
    this.fragment = doctorAllInquiryRecordListFragment;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the sign bit of label while keeping its lower bits, then passes this object so the call
    // continues from its saved state.
    this.label |= Integer.MIN_VALUE;
    return this.fragment.collectRecords(this);
  }
}
