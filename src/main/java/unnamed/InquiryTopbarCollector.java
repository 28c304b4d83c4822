/*
 * Continuation object that resumes the suspending InquiryAnalyzeFragment.collectTopbarHeight,
 * holding its last result and step label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.valrera.perception.inquiry.InquiryAnalyzeFragment;
import kotlin.coroutines.Continuation;

public final class InquiryTopbarCollector extends ContinuationImpl {
    public final InquiryAnalyzeFragment fragment;
    public Object result;
    public int label;

    public InquiryTopbarCollector(InquiryAnalyzeFragment inquiryAnalyzeFragment, Continuation continuation) {
        super(continuation);
        this.fragment = inquiryAnalyzeFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags label's top bit while leaving the low bits as they were, then hands this object
        // back to collectTopbarHeight.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectTopbarHeight(this);
    }
}
