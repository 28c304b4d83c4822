/*
 * Continuation that lets FollowMessageListFragment.collectIsEmpty resume after suspending:
 * invokeSuspend stores the resumed value in result, sets the sign bit of label, and calls
 * collectIsEmpty again with this same object, which carries label and result between calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.valrera.petpal.ui_feature.message_v1.FollowMessageListFragment;

public final class CollectIsEmptyContinuation2 extends ResumableContinuation2 {

    public Object result;
    public int label;
    public final FollowMessageListFragment that;

    public CollectIsEmptyContinuation2(FollowMessageListFragment followMessageListFragment, Continuation continuation) {
        super(continuation);
        this.that = followMessageListFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.that.collectIsEmpty(this);
    }
}
