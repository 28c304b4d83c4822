/*
 * Holds the suspended state of the fragment's collectUploadImageUri call; resuming stores the
 * result and calls that method again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.valrera.perception.inquiry.InquiryAnalyzeFragment;

public final class UploadImageUriContinuation extends ResumableContinuation2 {
    public final InquiryAnalyzeFragment fragment;
    public Object result;
    public int label;

    public UploadImageUriContinuation(InquiryAnalyzeFragment inquiryAnalyzeFragment, Continuation continuation) {
        super(continuation);
        this.fragment = inquiryAnalyzeFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the call as a resumption while keeping the step number in the
        // low bits.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectUploadImageUri(this);
    }
}
