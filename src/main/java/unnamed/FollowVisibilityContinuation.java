/*
 * Continuation for PrivateChatMoreFragment.collectFollowButtonVisible: on resume it records the
 * incoming result, sets the sign bit of label, and calls that method again on the same fragment,
 * passing itself so the suspended work continues there.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.valrera.petpal.ui_feature.message_v1.PrivateChatMoreFragment;
import kotlin.coroutines.Continuation;

public final class FollowVisibilityContinuation extends ContinuationImpl {
    public final PrivateChatMoreFragment fragment;
    public Object result;
    public int label;

    public FollowVisibilityContinuation(PrivateChatMoreFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectFollowButtonVisible(this);
    }
}
