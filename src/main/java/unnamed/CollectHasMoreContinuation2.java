/*
 * Holds the suspended state of LikeMessageListFragment.collectHasMore: when resumed, invokeSuspend
 * stores the result, marks label and calls collectHasMore again with this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.valrera.petpal.ui_feature.message_common.LikeMessageListFragment;

public final class CollectHasMoreContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final LikeMessageListFragment fragment;

    public CollectHasMoreContinuation2(LikeMessageListFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is OR-ed in, so the lower bits of label stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectHasMore(this);
    }
}
