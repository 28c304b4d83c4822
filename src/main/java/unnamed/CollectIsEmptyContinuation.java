/*
 * Continuation for CommentMessageListFragment.collectIsEmpty: when resumed it stores the result,
 * sets the sign bit of label and calls collectIsEmpty again with itself, so the function can
 * continue from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.valrera.petpal.ui_feature.message_common.CommentMessageListFragment;
import kotlin.coroutines.Continuation;

public final class CollectIsEmptyContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final CommentMessageListFragment fragment;

    public CollectIsEmptyContinuation(CommentMessageListFragment commentMessageListFragment, Continuation continuation) {
        super(continuation);
        this.fragment = commentMessageListFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectIsEmpty(this);
    }
}
