/*
 * Holds the resume state for the fragment's suspending collectTopbarHeight. On resume it stores
 * the result, sets the sign bit of label while keeping its lower bits, and calls
 * collectTopbarHeight again with itself as the continuation.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.user.privatetalk.PrivateTalkEnterFragment;
import kotlin.coroutines.Continuation;

public final class CollectTopbarHeightContinuation extends ResumableContinuation2 {
    public final PrivateTalkEnterFragment fragment;
    public Object result;
    public int label;

    public CollectTopbarHeightContinuation(PrivateTalkEnterFragment privateTalkEnterFragment, Continuation continuation) {
        super(continuation);
        this.fragment = privateTalkEnterFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectTopbarHeight(this);
    }
}
