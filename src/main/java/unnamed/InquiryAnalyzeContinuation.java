/*
 * Holds the suspended state of InquiryAnalyzeFragment.collectBottombarHeight. On resume it saves
 * the result, sets the top bit of label and calls that method again with itself, so the method
 * continues from its saved label rather than starting over.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.valrera.perception.inquiry.InquiryAnalyzeFragment;
import kotlin.coroutines.Continuation;

/**
 * Continuation of the suspend function that collects the bottom bar height.
 */
public final class InquiryAnalyzeContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final InquiryAnalyzeFragment fragment;

    public InquiryAnalyzeContinuation(InquiryAnalyzeFragment fragment, Continuation cont) {
        super(cont);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return fragment.collectBottombarHeight(this);
    }

}
