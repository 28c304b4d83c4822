/*
 * Holds the state of a suspended collectErrorInquiryTitle call on the fragment: each resume stores
 * the result, sets the sign bit of label and calls that function again with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.valrera.perception.inquiry.InquiryAnalyzeFragment;

public final class InquiryTitleContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final InquiryAnalyzeFragment fragment;

    public InquiryTitleContinuation(InquiryAnalyzeFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit of label marks a resumed call
        this.label |= 0x80000000;
        return this.fragment.collectErrorInquiryTitle(this);
    }
}
