/*
 * Holds the state of a suspended collectIsEmpty call on the fragment; when resumed, it records the
 * result, flags itself and calls collectIsEmpty again with itself.
 */
package unnamed;

import com.valrera.petpal.ui_feature.message_common.LikeMessageListFragment;
import kotlin.coroutines.Continuation;

public final class CollectIsEmptyContinuation3 extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final LikeMessageListFragment fragment;

    public CollectIsEmptyContinuation3(LikeMessageListFragment likeMessageListFragment, Continuation continuation) {
        super(continuation);
        this.fragment = likeMessageListFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so collectIsEmpty can tell it
        // apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectIsEmpty(this);
    }
}
