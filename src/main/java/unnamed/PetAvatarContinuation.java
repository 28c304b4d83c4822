/*
 * Continuation frame for the fragment's pet avatar collector. On resumption it stores the result,
 * flags the label and calls the collector again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.valrera.perception.inquiry.InquiryIdentificationFragment;

public final class PetAvatarContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final InquiryIdentificationFragment fragment;

    public PetAvatarContinuation(InquiryIdentificationFragment inquiryIdentificationFragment, Continuation continuation) {
        super(continuation);
        this.fragment = inquiryIdentificationFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so the suspend function reuses this frame.
        this.label |= 0x80000000;
        return this.fragment.collectPetAvatarUrl(this);
    }
}
