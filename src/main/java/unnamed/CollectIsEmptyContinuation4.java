/*
 * Holds the suspended state of FeedWaterFallFlowFragment.collectIsEmpty. When resumed, it stores
 * the result, flags the label and calls collectIsEmpty again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.valrera.petpal.ui_feature.square.core.FeedWaterFallFlowFragment;
import kotlin.coroutines.Continuation;

public final class CollectIsEmptyContinuation4 extends ContinuationImpl {
    public final FeedWaterFallFlowFragment fragment;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so collectIsEmpty can tell it
        // apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return fragment.collectIsEmpty(this);
    }

    public CollectIsEmptyContinuation4(FeedWaterFallFlowFragment feedWaterFallFlowFragment, Continuation continuation) {
        super(continuation);
        fragment = feedWaterFallFlowFragment;
    }
}
