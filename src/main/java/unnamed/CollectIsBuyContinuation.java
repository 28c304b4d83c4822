/*
 * Holds the suspended state of ShareImageFragment.collectIsBuy. On resume it stores the result,
 * sets the sign bit of label, and calls collectIsBuy again with this same continuation.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.ShareImageFragment;

public final class CollectIsBuyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShareImageFragment fragment;

    public CollectIsBuyContinuation(ShareImageFragment shareImageFragment, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.fragment = shareImageFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectIsBuy(this);
    }
}
