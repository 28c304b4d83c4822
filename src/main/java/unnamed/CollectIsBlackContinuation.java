/*
 * Carries the suspended state of PrivateChatMoreFragment.collectIsBlack. Each resume saves the
 * incoming result and calls that function again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.valrera.petpal.ui_feature.message_v1.PrivateChatMoreFragment;

public final class CollectIsBlackContinuation extends ContinuationImpl {
    public final PrivateChatMoreFragment fragment;
    public Object result;
    public int label;

    public CollectIsBlackContinuation(PrivateChatMoreFragment fragment, Continuation continuation3) {
        super(continuation3);
        this.fragment = fragment;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags the call as a resume in Kotlin's continuation
        // convention.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectIsBlack(this);
    }
}
