/*
 * Keeps the suspended state of AddressSearchFragment.collectSoftKeyboardHeight, which is the
 * result and label. On resume it hands itself back to that method so the method can continue from
 * the saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.valrera.petpal.ui_feature.square.address_search.AddressSearchFragment;

/**
 * A continuation for suspend functions that extends ResumableContinuation2.
 */
public final class CollectSoftKeyboardContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;

    public final AddressSearchFragment fragment;

    public CollectSoftKeyboardContinuation(AddressSearchFragment addressSearchFragment, Continuation continuation) {
        super(continuation);
        this.fragment = addressSearchFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is ORed into label before re-entry, which flags this call as a resumption
        // rather than a fresh call.
        this.label = this.label | Integer.MIN_VALUE;
        return this.fragment.collectSoftKeyboardHeight(this);
    }
}
