/*
 * Resumption frame for InquiryIdentificationFragment.collectIsCurrentPet. invokeSuspend stores the
 * resumed value, sets the label's top bit to mark a resume, and calls collectIsCurrentPet again
 * with this frame.
 */
package unnamed;

import com.valrera.perception.inquiry.InquiryIdentificationFragment;
import kotlin.coroutines.Continuation;

public final class IsCurrentPetContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;

    public final InquiryIdentificationFragment this$0;

    public IsCurrentPetContinuation(InquiryIdentificationFragment inquiryIdentificationFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = inquiryIdentificationFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectIsCurrentPet(this);
    }
}
