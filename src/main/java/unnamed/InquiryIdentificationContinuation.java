/*
 * Suspended state of InquiryIdentificationFragment.collectPetSex: on resume it stores the result,
 * sets the top bit of label and calls collectPetSex again with itself, so the method picks up
 * where it left off.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.valrera.perception.inquiry.InquiryIdentificationFragment;
import kotlin.coroutines.Continuation;

public final class InquiryIdentificationContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final InquiryIdentificationFragment fragment;

    public InquiryIdentificationContinuation(InquiryIdentificationFragment fragment, Continuation cont) {
        super(cont);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return fragment.collectPetSex(this);
    }

}
