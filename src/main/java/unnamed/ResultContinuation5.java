/*
 * Stores the resume value and a flagged label, then re-enters OtherUserCenterEnterFragment's
 * suspending collectFollowQty with itself.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.user.other.OtherUserCenterEnterFragment;
import kotlin.coroutines.Continuation;

public final class ResultContinuation5 extends ResumableContinuation2 {
    public int label;
    public Object result;
    public final OtherUserCenterEnterFragment this$0;

    public ResultContinuation5(OtherUserCenterEnterFragment fragment, Continuation continuation) {
        super(continuation);
        this.this$0 = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit, so the re-entered call sees the label marked while its lower bits
        // stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectFollowQty(this);
    }
}
