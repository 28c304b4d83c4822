/*
 * Saves state for the suspending ShareCenterEnterFragment.collectTopbarHeight. Each resume stores
 * the value in result and re-enters that method with this object.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.daily_share.ShareCenterEnterFragment;
import kotlin.coroutines.Continuation;

public final class TopbarHeightContinuation2 extends ResumableContinuation2 {
    public final ShareCenterEnterFragment fragment;
    public Object result;

    public int label;

    public TopbarHeightContinuation2(ShareCenterEnterFragment shareCenterEnterFragment, Continuation continuation) {
        super(continuation);
        this.fragment = shareCenterEnterFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags label as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectTopbarHeight(this);
    }
}
