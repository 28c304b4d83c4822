/*
 * Holds the suspended state of FansEnterFragment.collectTopbarHeight: when resumed, invokeSuspend
 * stores the result, marks label and calls collectTopbarHeight again with this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.valrera.petpal.ui_feature.square.user.fans.FansEnterFragment;

public final class CollectTopbarHeightContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FansEnterFragment fragment;

    public CollectTopbarHeightContinuation2(FansEnterFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is OR-ed in, so the lower bits of label stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectTopbarHeight(this);
    }
}
