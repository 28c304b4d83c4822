/*
 * Continuation for OtherUserCenterEnterFragment.collectLikeQty: resuming saves the value in
 * result, sets the sign bit of label and calls that method again, passing itself.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.user.other.OtherUserCenterEnterFragment;
import kotlin.coroutines.Continuation;

public final class LikeQtyContinuation extends ResumableContinuation2 {
    public final OtherUserCenterEnterFragment fragment;
    public int label;
    public Object result;

    public LikeQtyContinuation(OtherUserCenterEnterFragment centerEnterFragment, Continuation continuation) {
        super(continuation);
        this.fragment = centerEnterFragment;
    }

    @Override
    public Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Whatever collectLikeQty returns goes straight back to the resumer.
        return this.fragment.collectLikeQty(this);
    }
}
