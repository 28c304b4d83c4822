/*
 * Holds the suspended state of MineUserCenterEnterFragment.collectFollowQty. The result field
 * keeps the value the coroutine resumed with, and label keeps its resume point. invokeSuspend
 * re-enters collectFollowQty with this same object, which lets that method continue from the
 * stored label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterEnterFragment;
import kotlin.coroutines.Continuation;

public final class MineFollowQtyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MineUserCenterEnterFragment $this_collectFollowQty;

    public MineFollowQtyContinuation(MineUserCenterEnterFragment mineUserCenterEnterFragment, Continuation continuation) {
        super(continuation);
        this.$this_collectFollowQty = mineUserCenterEnterFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks that the suspend function is being resumed
        this.label |= 0x80000000;
        return this.$this_collectFollowQty.collectFollowQty(this);
    }
}
