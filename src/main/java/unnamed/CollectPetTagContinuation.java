/*
 * Suspend-state object for ShareImageFragment.collectPetTag3: each resume stores the outcome and
 * calls that method again with this object.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.ShareImageFragment;
import kotlin.coroutines.Continuation;

public final class CollectPetTagContinuation extends ResumableContinuation2 {
    public final ShareImageFragment fragment;
    public Object result;
    public int state;

    public CollectPetTagContinuation(ShareImageFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        // Sets the top bit of state and keeps its lower bits, so collectPetTag3 receives both the
        // stored result and the flagged state.
        state = (state | 0x80000000);
        return this.fragment.collectPetTag3(this);
    }
}
