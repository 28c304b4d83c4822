/*
 * Continuation object for BuyCenterEnterFragment.collectFilterUiData that re-enters that method
 * with itself each time it is resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.valrera.petpal.ui_feature.square.buy_center.BuyCenterEnterFragment;
import kotlin.coroutines.Continuation;

public final class BuyCenterContinuation extends ContinuationImpl {
    public final BuyCenterEnterFragment fragment;
    public Object result;
    public int flags;

    public BuyCenterContinuation(BuyCenterEnterFragment fragment, Continuation completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit is added with OR, so any other bits already held in flags stay as they
        // were.
        this.flags |= Integer.MIN_VALUE;
        return fragment.collectFilterUiData(this);
    }
}
